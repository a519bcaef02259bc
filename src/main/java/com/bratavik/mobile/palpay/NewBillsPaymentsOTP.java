/*
 * Collects an OTP before a bill subscription is queried for due payments. onCreate reads the
 * vendor, authCode and subscription number from the intent, asks the query-auth service to issue
 * an OTP, and inflates one amount-entry view for later use. On continue, the OTP field is
 * validated; for payment type "1" vendors whose agreement requires an amount, a dialog asks for it
 * first. The due-payment request then reuses the same vendor, authCode and subscription number,
 * and on a zero error code it opens NewBillsPayment with the response.
 */
package com.bratavik.mobile.palpay;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.palpay.dt.DuePaymentsReqDT;
import com.bratavik.mobile.palpay.dt.DuePaymentsRespDT;
import com.bratavik.mobile.palpay.dt.GetOtpReqDT;
import com.bratavik.mobile.palpay.dt.Vendor;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import app.base.DrawerActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewBillsPaymentsOTP extends DrawerActivity {


    /**
     * Intent value sent as userGenToken in both requests and passed on to the next screen.
     */
    public String authCode;
    /**
     * Inflated once in onCreate and reused for every amount dialog.
     */
    public View amountView;
    public TextInputLayout otpInputLayout, amountInputLayout;
    public TextInputEditText amountInputEditText;
    public Vendor vendor;
    public TextInputEditText otpInputEditText;
    public IButton continueButton;
    public LayoutInflater inflater = null;
    public String subscriptionNumber;

    public NewBillsPaymentsOTP() {
        super(R.layout.new_bills_payments_otp, R.string.bills_payment);
    }

    /**
     * Static accessor used inside the due-payment callback to read the subscription number.
     */
    public static String getSubscriptionNumber(NewBillsPaymentsOTP newBillsPaymentsOTP) {
        return newBillsPaymentsOTP.subscriptionNumber;
    }

    /**
     * Empty placeholders for the builder; the real button handling is installed in
     * setupDialogButtons.
     */
    public static void onPositiveClick(DialogInterface dialog, int which) {
    }

    public static void onNegativeClick(DialogInterface dialog, int which) {
    }

    /**
     * The dialog is dismissed only when the amount is non-empty; otherwise it stays open with the
     * field error showing. The raw typed text is sent as the amount.
     */
    private void onPopupConfirm(AlertDialog popupDialog, View view) {
        boolean valid = validateInput("popup");
        if (valid) {
            popupDialog.dismiss();
            requestDuePayments(vendor, "M01PBP10", authCode, amountInputEditText.getText().toString());
        }
    }

    public static void onPopupCancel(AlertDialog popupDialog, View view) {
        popupDialog.dismiss();
    }

    /**
     * Runs from the show listener because AlertDialog buttons exist only once the dialog is shown.
     * Setting the buttons' own click listeners replaces the automatic dismiss on click, which lets
     * the positive button keep the dialog open when validation fails.
     */
    private void setupDialogButtons(AlertDialog popupDialog, DialogInterface dialogInterface) {
        AlertDialog dialog = (AlertDialog) dialogInterface;
        Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        okButton.setText(getString(R.string.ok));
        okButton.setOnClickListener(view -> onPopupConfirm(popupDialog, view));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(view -> onPopupCancel(popupDialog, view));
    }

    /**
     * Checks the OTP first, then chooses between the amount dialog and a direct due-payment
     * request.
     */
    private void onSubmitClicked(View view) {
        boolean validInput = validateInput("otp");
        if (validInput) {
            // The string flags are compared literally. Type "1" with "true" opens the dialog; type
            // "1" with "false", or any other type, sends the request with a null amount. The
            // vendor and its agreement must be non-null here.
            if (vendor.getPaymentType().equals("1") && vendor.getAgreement().getRequriresAmountInQuery().equals("true")) {
                // show dialog requesting for amount
                if(amountView.getParent()!=null){
                    ((ViewGroup)amountView.getParent()).removeView(amountView);
                }
                // amountView was detached from any earlier dialog just above, because a view that
                // still has a parent cannot be set as the content of a new dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(NewBillsPaymentsOTP.this);
                builder.setView(amountView)
                        .setPositiveButton(android.R.string.yes, NewBillsPaymentsOTP::onPositiveClick)
                        .setNegativeButton(android.R.string.no, NewBillsPaymentsOTP::onNegativeClick)
                        .setIcon(android.R.drawable.ic_dialog_alert);
                AlertDialog popupDialog = builder.create();
                popupDialog.setOnShowListener(dialogInterface -> setupDialogButtons(popupDialog, dialogInterface));
                popupDialog.show();
            } else {
                // Both branches make the same call, with no amount.
                if (vendor.getPaymentType().equals("1") && vendor.getAgreement().getRequriresAmountInQuery().equals("false")) {
                    requestDuePayments(vendor, "M01PBP10", authCode, null);
                }else{
                    requestDuePayments(vendor, "M01PBP10", authCode, null);
                }

            }
        }
    }


    /**
     * Builds the due-payment request from the session branch code, authCode as the token, the
     * subscription number, the vendor id and the typed OTP as the auth code. The amount is set
     * only when it is non-null.
     */
    public void requestDuePayments(Vendor selectedVendor, String functionName, String authCode,String amount) {

        // The progress indicator shown here is dismissed from within the callbacks.
        DrawerActivity.showProgress(NewBillsPaymentsOTP.this);
        HashMap<String, String> userData = new SessionManager(this).getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        DuePaymentsReqDT reqDT = new DuePaymentsReqDT();


        reqDT.setBranchCode(userData.get("branchCode"));
        reqDT.setUserGenToken(authCode);
        reqDT.setFieldValue(subscriptionNumber);
        reqDT.setVendorId(selectedVendor.getId());
        reqDT.setAuthCode(otpInputEditText.getText().toString());
        if(amount!=null){
            reqDT.setAmounts(amount);
        }
        // The object returned by fillWsCommonRequest, not reqDT, is what gets sent.
        DuePaymentsReqDT tlsDt = apiServiceFactory.fillWsCommonRequest(reqDT, "hbtf-palpay/due-payment", functionName);
        Log.e("NewBillsPaymentsOTP", "getReqLists: req  "+tlsDt.toString() );
        // enqueue runs the call asynchronously; Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so they can touch the UI.
        ApiServiceFactory.getInstance().createApi(this).getDuePayments(tlsDt).enqueue(new Callback<DuePaymentsRespDT>() {

            public void onResponse(Call<DuePaymentsRespDT> call, Response<DuePaymentsRespDT> response) {
                try {


                    // Success means a body is present and its error code is exactly "0".
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {


                        DrawerActivity.dismissProgress();
                        // The next screen gets the vendor, the response body, the function name,
                        // authCode and the subscription number. This activity is not finished, so
                        // back returns to it.
                        Intent intent = new Intent(NewBillsPaymentsOTP.this, NewBillsPayment.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("vendor", selectedVendor);
                        bundle.putSerializable("respDT",response.body());
                        Log.e("NewBillsPaymentsOTP", "onResponse: responose is "+String.valueOf(response.body()) );
                        intent.putExtra("functionName", functionName);
                        intent.putExtra("authCode", authCode);
                        intent.putExtra("subscriptionNumber", getSubscriptionNumber(NewBillsPaymentsOTP.this));
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }else{
                        DrawerActivity.dismissProgress();
                        // Shows the server's message, falling back to the connection-error text
                        // when the message is null.
                        DialogHelper.showErrorDialog(NewBillsPaymentsOTP.this, response.body().getErrorMessage() != null ? response.body().getErrorMessage() : getResources().getString(R.string.connectionError));

                    }

                   DrawerActivity.dismissProgress();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<DuePaymentsRespDT> call, Throwable t) {
                DrawerActivity.dismissProgress();
                DialogHelper.showErrorDialog(NewBillsPaymentsOTP.this, getString(R.string.generalError));

                Log.e("onFailure... ", "getMessage:"+t.getMessage());
            }
        });

    }

    /**
     * Asks the server to issue an OTP for this vendor and subscription, sending the token, vendor
     * id, subscription number and vendor name as payee name. On success it only hides the progress
     * indicator, and the user then types the OTP they received.
     */
    public void requestOtp() {
        DrawerActivity.showProgress(NewBillsPaymentsOTP.this);
        new SessionManager(this).getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        GetOtpReqDT reqDT = new GetOtpReqDT();


        reqDT.setUserGenToken(authCode);
        reqDT.setVendorId(vendor.getId());
        reqDT.setFieldValue(subscriptionNumber);
        reqDT.setPayeeName(vendor.getName());
        GetOtpReqDT tlsDt = apiServiceFactory.fillWsCommonRequest(reqDT, "hbtf-palpay/query-auth", "M01PBP10");
        Log.e("NewBillsPaymentsOTP", "getReqLists: req  "+tlsDt.toString() );
        ApiServiceFactory.getInstance().createApi(this).getOTP(tlsDt).enqueue(new Callback<ResponseCommonDT>() {

            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {


                    if (response.body() != null && response.body().getErrorCode().equals("0")) {


                        DrawerActivity.dismissProgress();

                    }else{
                        DrawerActivity.dismissProgress();
                        // Same error handling as the due-payment call: the server message, or the
                        // connection-error text when it is null.
                        DialogHelper.showErrorDialog(NewBillsPaymentsOTP.this, response.body().getErrorMessage() != null ? response.body().getErrorMessage() : getResources().getString(R.string.connectionError));

                    }

                   DrawerActivity.dismissProgress();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                DrawerActivity.dismissProgress();
                DialogHelper.showErrorDialog(NewBillsPaymentsOTP.this, getString(R.string.generalError));

                Log.e("onFailure... ", "getMessage:"+t.getMessage());
            }
        });

    }

    /**
     * Binds only the OTP widgets and the continue button; the amount widgets belong to amountView
     * and are looked up in onCreate.
     */
    public final void initViews() {

        continueButton = findViewById(R.id.continueBtn);
        otpInputLayout = findViewById(R.id.layoutTraPass);
        otpInputEditText = findViewById(R.id.traPassET);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before requestOtp runs because that request sends vendor, authCode
        // and subscriptionNumber.
        vendor = (Vendor) getIntent().getSerializableExtra("vendor");
        authCode = getIntent().getStringExtra("authCode");
        subscriptionNumber = getIntent().getStringExtra("subscriptionNumber");

        initViews();
        // An OTP is requested each time the activity is created.
        requestOtp();
        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the layout's root parameters are not applied until a
        // dialog adds the view.
        amountView = inflater.inflate(R.layout.query_bill_amount_pal_pay, null);
        amountInputLayout = amountView.findViewById(R.id.amountLayout);
        amountInputEditText = amountView.findViewById(R.id.amountTxt);

        continueButton.setOnClickListener(this::onSubmitClicked);


    }

    /**
     * Returns false and sets an error for an empty OTP ("otp"), also moving focus there, or for an
     * empty amount ("popup"). Any other type string passes, and errors set earlier are not cleared
     * here.
     */
    public final boolean validateInput(String type) {


        if (type.equals("otp")) {
            if (otpInputEditText.getText().length() > 0) {
            } else {
                otpInputLayout.setError(getString(R.string.otp_hint_desc2));
                otpInputEditText.requestFocus();
                return false;
            }
        } else if (type.equals("popup")) {
            if (amountInputEditText.getText() != null && !amountInputEditText.getText().toString().equals("")) {
            } else {
                amountInputLayout.setError(getResources().getString(R.string.empty_field_vali));
                return false;
            }
        }
        return true;
    }
}
