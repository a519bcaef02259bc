/*
 * Collects a subscription number, and a national number when the vendor's agreement needs one, for
 * the vendor passed in the launching intent. It checks the input against the vendor's pattern and
 * then routes the user to the next step. When the agreement requires a customer id,
 * validateCustomerId first calls the validate-id service and repeats the routing only after that
 * succeeds. The routing either opens NewBillsPaymentsOTP, asks for an amount in a dialog, or calls
 * requestDuePayments, which opens NewBillsPayment on success. The view fields filled by bindViews
 * and the vendor, functionName and authCode read in onCreate are shared by every later step, so
 * onCreate must run first.
 */
package com.bratavik.mobile.palpay;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.palpay.dt.DuePaymentsReqDT;
import com.bratavik.mobile.palpay.dt.DuePaymentsRespDT;
import com.bratavik.mobile.palpay.dt.ValidateCustomerIdRequest;
import com.bratavik.mobile.palpay.dt.Vendor;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one vendor's subscription check. It holds the bound views plus the vendor, function
 * name and token received from the previous screen.
 */
public class SubscriptionValidator extends DrawerActivity {
    public TextView subscriptionLabel;
    public TextView subscriptionHint;
    public LinearLayout nationalLayout;
    public TextInputLayout nationalNumberLayout;
    public TextInputEditText nationalNumberField;
    public TextInputLayout subscriptionLayout;
    public TextInputEditText subscriptionNumberField;
    public Button continueButton;
    public View amountView;
    public TextInputEditText amountField;
    public TextInputLayout amountLayout;
    /**
     * Set once in onCreate from the "vendor" extra; its label, pattern, payment type and agreement
     * flags decide the text shown, the validation and the routing.
     */
    public Vendor vendor;
    public String functionName;
    public String authCode;

    /**
     * Hands the screen's layout and title resource ids to DrawerActivity.
     */
    public SubscriptionValidator() {
        super(R.layout.subscription_validator_pal_pay, R.string.page_title_subscribtion_validator);
    }


    /**
     * Used once in onCreate to inflate the amount dialog's view.
     */
    public LayoutInflater inflater = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the form views before anything below reads the view fields.
        bindViews();
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the view is not attached to the screen. The same view, and
        // therefore any amount already typed, is reused every time the amount dialog is built.
        amountView = inflater.inflate(R.layout.query_bill_amount_pal_pay, null);

        amountLayout = amountView.findViewById(R.id.amountLayout);
        amountField = amountView.findViewById(R.id.amountTxt);
        // The "vendor" extra is required: it is dereferenced right away on the next lines, so
        // launching without it fails here.
        vendor = (Vendor) getIntent().getSerializableExtra("vendor");
        functionName = getIntent().getStringExtra("functionName");
        authCode = getIntent().getStringExtra("authCode");
        subscriptionLabel.setText(vendor.getFieldLabel());
        subscriptionHint.setText(vendor.getValidatorExplanation());
        // The national number row is shown only when the agreement requires a customer id. Its
        // visibility also tells validateInputs whether the national number must be filled.
        if (vendor.getAgreement() != null && vendor.getAgreement().getRequireCustomerId()) {
            nationalLayout.setVisibility(View.VISIBLE);
        }

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Customer-id vendors go through the validate-id service first, and routing
                // happens in its callback. Making the row visible again ensures validateInputs
                // checks the national number.
                if (vendor.getAgreement() != null && vendor.getAgreement().getRequireCustomerId()) {
                    nationalLayout.setVisibility(View.VISIBLE);
                    if (validateInputs("screen")) {
                        // The validate-id request is built with an empty function name. The
                        // routing after it reads the screen's own fields instead of these
                        // arguments.
                        validateCustomerId(vendor, "", authCode);
                    }
                } else {
                    if (validateInputs("screen")) {
                        // Without an agreement the vendor cannot be routed, so only the
                        // service-unavailable error is shown.
                        if (vendor.getAgreement() != null) {
                            // The agreement flags are strings compared with "true" and "false".
                            // Query-auth vendors go to the OTP screen with the vendor, function
                            // name, token and typed subscription number.
                            if (vendor.getAgreement().getRequriresQueryAuth().equals("true")) {
                                Intent intent = new Intent(SubscriptionValidator.this, NewBillsPaymentsOTP.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("vendor", vendor);
                                intent.putExtra("functionName", functionName);
                                intent.putExtra("authCode", authCode);
                                intent.putExtra("subscriptionNumber", subscriptionNumberField.getText().toString());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                // An amount is asked for only when the payment type is "1" and the
                                // agreement wants the amount in the query.
                                if (vendor.getPaymentType().equals("1") && vendor.getAgreement().getRequriresAmountInQuery().equals("true")) {
                                    // A view can have only one parent, so the reused amount view
                                    // is detached from the previous dialog. Otherwise adding it to
                                    // a new dialog would throw.
                                    if (amountView.getParent() != null) {
                                        ((ViewGroup) amountView.getParent()).removeView(amountView);
                                    }
                                    AlertDialog.Builder builder = new AlertDialog.Builder(SubscriptionValidator.this);
                                    builder.setView(amountView).setPositiveButton(android.R.string.yes, (dialog, which) -> {

                                    })
                                            .setNegativeButton(android.R.string.no, (dialog, which) -> {

                                            })
                                            .setIcon(android.R.drawable.ic_dialog_alert);
                                    final AlertDialog dialog = builder.create();
                                    // The positive button's click handler is replaced after the
                                    // dialog is shown. This keeps the dialog open when the amount
                                    // is empty, since the default button handling dismisses it on
                                    // any click.
                                    dialog.setOnShowListener(dialog1 -> {
                                        Button positiveButton = ((AlertDialog) dialog1).getButton(DialogInterface.BUTTON_POSITIVE);
                                        positiveButton.setText(getString(R.string.ok));
                                        positiveButton.setOnClickListener(view -> {
                                            if (validateInputs("popup")) {
                                                dialog.dismiss();
                                                // The typed amount is sent as text, without parsing,
                                                // and becomes the request's amounts value.
                                                requestDuePayments(vendor, functionName, authCode, amountField.getText().toString());
                                            }
                                        });

                                        Button negativeButton = ((AlertDialog) dialog1).getButton(DialogInterface.BUTTON_NEGATIVE);
                                        negativeButton.setOnClickListener(view -> {
                                            dialog.dismiss();
                                        });
                                    });
                                    dialog.show();
                                } else {
                                    // Both branches send the query with a null amount, so every
                                    // vendor not needing an amount dialog gets a query without
                                    // amounts.
                                    if (vendor.getPaymentType().equals("1") && vendor.getAgreement().getRequriresAmountInQuery().equals("false")) {
                                        requestDuePayments(vendor, functionName, authCode, null);
                                    } else {
                                        requestDuePayments(vendor, functionName, authCode, null);
                                    }
                                }
                            }
                        }else {
                            // Reached only when no agreement exists.
                            DialogHelper.showErrorDialog(SubscriptionValidator.this, getString(R.string.service_not_available));
                        }
                    }
                }
            }
        });
    }


    // "screen" checks the main form fields, "popup" checks the amount dialog field
    public final boolean validateInputs(String type) {
        // The subscription checks record failure in valid so that the field's error is still set.
        // An empty national number returns false at once.
        boolean valid = true;
        if (type.equals("screen")) {
            // Collapses doubled backslashes in the vendor's pattern to single ones before use; for
            // example a stored ^\\d{9}$ becomes ^\d{9}$.
            String validationSubscriptionNum = vendor.getFieldValidator().replace("\\\\", "\\");
            // The empty check uses the raw text, but the pattern check uses trimmed text. So input
            // of only spaces passes this check and is matched as "".
            if (subscriptionNumberField.getText() == null || subscriptionNumberField.getText().toString().equals("")) {
                subscriptionLayout.setError(getResources().getString(R.string.empty_field_vali));
                valid = false;
            } else if (!subscriptionNumberField.getText().toString().trim().matches(validationSubscriptionNum)) {
                subscriptionLayout.setError(getResources().getString(R.string.invalid_sub_number));
                valid = false;
            } else {
                subscriptionLayout.setError(null);
            }
            // The national number is required only while its row is visible, and only emptiness is
            // checked.
            if (nationalLayout.getVisibility() == View.VISIBLE) {
                if (nationalNumberField.getText() == null || nationalNumberField.getText().toString().equals("")) {
                    nationalNumberLayout.setError(getResources().getString(R.string.empty_field_vali));
                    return false;
                }
            }
        } else if (type.equals("popup")) {
            // The popup check looks only at whether the amount is empty.
            if (amountField.getText() == null || amountField.getText().toString().equals("")) {
                amountLayout.setError(getResources().getString(R.string.empty_field_vali));
                return false;
            }
        }

        // Any type other than "screen" or "popup" checks nothing and returns true.
        return valid;
    }

    /**
     * Queries due payments for the typed subscription number. On error code "0" it opens
     * NewBillsPayment with the vendor, the whole response and the caller's function name and
     * token.
     */
    public void requestDuePayments(Vendor vendor, String functionName, String authCode, String amount) {

        // The progress indicator stays up until one of the callbacks dismisses it.
        DrawerActivity.showProgress(this);
        HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        DuePaymentsReqDT req = new DuePaymentsReqDT();
        // The branch code comes from the stored session map.
        req.setBranchCode(sessionMap.get("branchCode"));
        req.setUserGenToken(authCode);
        req.setFieldValue(subscriptionNumberField.getText().toString());
        req.setVendorId(vendor.getId());
        // A null amount leaves amounts unset on the request.
        if (amount != null) {
            req.setAmounts(amount);
        }
        // The shared request fields are filled for the due-payment path and function name, and the
        // returned object replaces req.
        req = apiServiceFactory.fillWsCommonRequest(req, "hbtf-palpay/due-payment", functionName);

        Log.e("SubscriptionValidator", "getReqLists: req  " + req.toString());

        // The call runs asynchronously. The subscription number is read from the field again when
        // the response arrives, so edits made meanwhile are carried forward.
        ApiServiceFactory.getInstance().createApi(this).getDuePayments(req).enqueue(new Callback<DuePaymentsRespDT>() {
            @Override
            public void onResponse(Call<DuePaymentsRespDT> call, Response<DuePaymentsRespDT> response) {
                try {
                    // Only a body with error code "0" counts as success. A missing body falls to
                    // the error branch.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        DrawerActivity.dismissProgress();
                        Log.e("SubscriptionValidator", "onResponse: responose is " + String.valueOf(response.body()));
                        Intent intent = new Intent(SubscriptionValidator.this, NewBillsPayment.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("vendor", vendor);
                        // The full response is passed on under "respDT" for the payment screen to
                        // use.
                        bundle.putSerializable("respDT", response.body());
                        intent.putExtra("functionName", functionName);
                        intent.putExtra("authCode", authCode);
                        intent.putExtra("subscriptionNumber", subscriptionNumberField.getText().toString());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        DrawerActivity.dismissProgress();
                        // Shows the server's error message when there is one, and the connection
                        // error text when the body or its message is null.
                        DialogHelper.showErrorDialog(
                                SubscriptionValidator.this,
                                (response.body() == null || response.body().getErrorMessage() == null)
                                        ? getResources().getString(R.string.connectionError)
                                        : response.body().getErrorMessage());

                    }
                    // Runs after either branch, so the progress indicator is dismissed whichever
                    // way the response went.
                    DrawerActivity.dismissProgress();
                } catch (Exception e) {
                    // An exception while handling the response is only printed. No error dialog is
                    // shown for it.
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(Call<DuePaymentsRespDT> call, Throwable t) {
                // Network or conversion failures close the progress indicator and show the general
                // error.
                DrawerActivity.dismissProgress();
                DialogHelper.showErrorDialog(SubscriptionValidator.this, getString(R.string.generalError));
                Log.e("onFailure... ", "" + "getMessage:" + t.getMessage());
            }
        });

    }

    /**
     * Binds the main form views. The amount field is not here, because it belongs to the
     * separately inflated amount view.
     */
    public final void bindViews() {
        subscriptionLabel = findViewById(R.id.subscriptionLabel);
        subscriptionHint = findViewById(R.id.subscriptionHint);
        subscriptionLayout = findViewById(R.id.subscriptionLayout);
        subscriptionNumberField = findViewById(R.id.phoneNumbeTxt);
        continueButton = findViewById(R.id.continueBtn);
        nationalLayout = findViewById(R.id.nationalLayout);
        nationalNumberField = findViewById(R.id.nationalNumberTxt);
        nationalNumberLayout = findViewById(R.id.nationalNumberLayout);
    }

    /**
     * Sends the subscription and national numbers to the validate-id service. On error code "0" it
     * runs the same routing as the continue button for vendors without a customer-id requirement.
     */
    public void validateCustomerId(Vendor vendor, String functionName, String authCode) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        // The progress dialog cannot be cancelled, so the form stays blocked until a callback
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        new SessionManager(this).getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        ValidateCustomerIdRequest req = new ValidateCustomerIdRequest();
        req.setUserGenToken(authCode);
        req.setFieldValue(subscriptionNumberField.getText().toString());
        // The national number goes to the request as the payee id number.
        req.setPayeeIdNum(nationalNumberField.getText().toString());
        req.setVendorId(vendor.getId());

        // The shared request fields are filled for the validate-id path, using the functionName
        // argument, which the continue button passes as empty.
        req = apiServiceFactory.fillWsCommonRequest(req, "hbtf-palpay/validate-id", functionName);

        Log.e("SubscriptionValidator", "getReqLists: req  " + req.toString());

        ApiServiceFactory.getInstance().createApi(this).valitadeId(req).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    // The progress dialog is closed before routing, because routing may open the
                    // amount dialog or requestDuePayments' own progress indicator.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // the next step uses the screen's own vendor, function name and token
                        if (validateInputs("screen")) {
                            if (SubscriptionValidator.this.vendor.getAgreement() != null) {
                                if (SubscriptionValidator.this.vendor.getAgreement().getRequriresQueryAuth().equals("true")) {
                                    Intent intent = new Intent(SubscriptionValidator.this, NewBillsPaymentsOTP.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("vendor", SubscriptionValidator.this.vendor);
                                    intent.putExtra("functionName", SubscriptionValidator.this.functionName);
                                    intent.putExtra("authCode", SubscriptionValidator.this.authCode);
                                    intent.putExtra("subscriptionNumber", subscriptionNumberField.getText().toString());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    if (SubscriptionValidator.this.vendor.getPaymentType().equals("1") && SubscriptionValidator.this.vendor.getAgreement().getRequriresAmountInQuery().equals("true")) {
                                        // The same single reused amount view is detached here
                                        // before it is added to the new dialog.
                                        if (amountView.getParent() != null) {
                                            ((ViewGroup) amountView.getParent()).removeView(amountView);
                                        }
                                        AlertDialog.Builder builder = new AlertDialog.Builder(SubscriptionValidator.this);
                                        builder.setView(amountView).setPositiveButton(android.R.string.yes, (dialog, which) -> {

                                        })
                                                .setNegativeButton(android.R.string.no, (dialog, which) -> {

                                                })
                                                .setIcon(android.R.drawable.ic_dialog_alert);
                                        final AlertDialog dialog = builder.create();
                                        // As with the button path, the positive click is handled
                                        // after show so that an empty amount keeps the dialog
                                        // open.
                                        dialog.setOnShowListener(dialog1 -> {
                                            Button positiveButton = ((AlertDialog) dialog1).getButton(DialogInterface.BUTTON_POSITIVE);
                                            positiveButton.setText(getString(R.string.ok));
                                            positiveButton.setOnClickListener(view -> {
                                                if (validateInputs("popup")) {
                                                    dialog.dismiss();
                                                    requestDuePayments(SubscriptionValidator.this.vendor, SubscriptionValidator.this.functionName, SubscriptionValidator.this.authCode, amountField.getText().toString());
                                                }
                                            });

                                            Button negativeButton = ((AlertDialog) dialog1).getButton(DialogInterface.BUTTON_NEGATIVE);
                                            negativeButton.setOnClickListener(view -> {
                                                dialog.dismiss();
                                            });
                                        });
                                        dialog.show();
                                    } else {
                                        // Both branches query without an amount, matching the
                                        // button path.
                                        if (SubscriptionValidator.this.vendor.getPaymentType().equals("1") && SubscriptionValidator.this.vendor.getAgreement().getRequriresAmountInQuery().equals("false")) {
                                            requestDuePayments(SubscriptionValidator.this.vendor, SubscriptionValidator.this.functionName, SubscriptionValidator.this.authCode, null);
                                        } else {
                                            requestDuePayments(SubscriptionValidator.this.vendor, SubscriptionValidator.this.functionName, SubscriptionValidator.this.authCode, null);
                                        }
                                    }
                                }
                            }else {
                                DialogHelper.showErrorDialog(SubscriptionValidator.this, getString(R.string.service_not_available));
                            }
                        }
                    } else {
                        // A failed validation closes the progress dialog and shows the server
                        // message or the connection error.
                        progressDialog.dismiss();
                        DialogHelper.showErrorDialog(
                                SubscriptionValidator.this,
                                (response.body() == null || response.body().getErrorMessage() == null)
                                        ? getResources().getString(R.string.connectionError)
                                        : response.body().getErrorMessage());

                    }
                    // A last guard so the progress dialog is closed on every path through the
                    // response.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    // Exceptions during routing are printed and otherwise ignored.
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                // On failure the dialog is closed only if still showing, then the general error is
                // shown.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                DialogHelper.showErrorDialog(SubscriptionValidator.this, getString(R.string.generalError));
                Log.e("onFailure... ", "" + "getMessage:" + t.getMessage());
            }
        });

    }
}
