/*
 * Shows a bill handed over from an earlier inquiry screen, lets the user pick a debit account and,
 * when the bill allows partial payment, edit the amount, then sends a payment-confirmation request
 * and opens the confirmation screen on success. onCreate copies the serialized bill and intent
 * extras into fields and views. A text watcher keeps the total (entered amount plus fees) in step
 * with the amount field, and the submit listener validates in a fixed order before calling
 * requestPayBillConfirmation. The account arrives through onActivityResult with request code 100,
 * and submit refuses to go on until it is set. The static getters and setters take the activity
 * explicitly and are how the anonymous listeners read and write its fields.
 */
package com.bratavik.mobile.efawatercom;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.efawatercom.PayBillsConfReqDT;
import com.bratavik.ws.efawatercom.PayBillsConfRespDT;

import app.base.DrawerActivity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawaterComPayBills extends DrawerActivity {
    /**
     * billingNo and accountNumber go through Base64Helper.decodeBase64Variant when the request is
     * built, but are forwarded unchanged as extras to the confirmation screen. accountNumber stays
     * null until an account is picked, and submit checks for that.
     */
    public String billerCode,
            serviceType,
            serviceTypeDesc,
            billingNo,
            billNo,
            paidAmount,
            billNumber,
            inqRefNo,
            accountName,
            accountNumber;

    public TextView errorMessageView,
            serviceTypeView,
            billingNoView,
            billNoView,
            dueAmountView,
            totalAmountView,
            accountNumberView,
            accountNameView,
            currencyView;
    public IButton backButton, submitButton;
    public TextInputEditText paidAmountField;
    public TextInputLayout paidAmountLayout;
    public MyWcBill bill;
    /**
     * Parsed in onCreate from the bill's strings. totalAmount is later overwritten by the text
     * watcher and then again by submit, from the total view's text.
     */
    public double totalAmount, feesAmount, minAmount, maxAmount, dueAmount;
    /**
     * Set to true by onRestart and onStop; no code shown here reads them.
     */
    public Boolean restarted = false, stopped = false;

    /**
     * Passes the layout and title resources to DrawerActivity, which builds the screen from them.
     */
    public EfawaterComPayBills() {
        super(
                R.layout.e_fawatecom_pay_bills,
                R.string.Page_title_efawatercom_inq);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        restarted = true;
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManager session = new SessionManager(this.getApplicationContext());
        HashMap<String, String> sessionHashMap = session.getSessionMap();
        errorMessageView = findViewById(R.id.errorMessagesTxt);

        accountNumberView = findViewById(R.id.accountNumberTView);
        accountNameView = findViewById(R.id.accountNameTView);

        LinearLayout accountNumberLayout = findViewById(R.id.accountLay);
        accountNumberLayout.setOnClickListener(view -> onNavigationClick(view));

        // The whole screen depends on the "InqDT" bill extra; without it nothing is built and the
        // else branch logs out through SessionHelper.logoutOnTimeout.
        if (getIntent().getSerializableExtra("InqDT") != null) {
            bill = (MyWcBill) getIntent().getSerializableExtra("InqDT");
            TextView billerDescView = findViewById(R.id.billerDescTxt);
            // An empty billerDesc extra falls back to showing billerCode instead.
            billerDescView.setText(getIntent().getStringExtra("billerDesc").equals("") ? getIntent().getStringExtra("billerCode") : getIntent().getStringExtra("billerDesc"));
            billerCode = getIntent().getStringExtra("billerCode");

            serviceTypeView = findViewById(R.id.serviceTypeTxt);
            serviceTypeView.setText(bill.getServiceType());
            serviceType = getIntent().getStringExtra("serviceType");

            // The label prefers a non-empty serviceTypeDesc extra and otherwise falls back to
            // bill.getServiceType(). The serviceTypeDesc field is set only in the non-empty case,
            // so it stays null and is forwarded as null in the other cases.
            if (getIntent().hasExtra("serviceTypeDesc")) {
                if (getIntent().getStringExtra("serviceTypeDesc") == null || getIntent().getStringExtra("serviceTypeDesc").equals("")) {
                    serviceTypeView.setText(bill.getServiceType());
                } else {
                    serviceTypeView.setText(getIntent().getStringExtra("serviceTypeDesc"));
                    serviceTypeDesc = getIntent().getStringExtra("serviceTypeDesc");
                }
            } else {
                serviceTypeView.setText(bill.getServiceType());
            }
            // Any session language other than "1" gets right-to-left text direction on the biller
            // and service type labels.
            if (!Objects.equals(sessionHashMap.get("language"), "1")) {
                billerDescView.setTextDirection(View.TEXT_DIRECTION_RTL);
                serviceTypeView.setTextDirection(View.TEXT_DIRECTION_RTL);
            }

            billingNoView = findViewById(R.id.billingNoTxt);
            billingNoView.setText(getIntent().getStringExtra("billingNo"));
            billingNo = getIntent().getStringExtra("billingNo");
            billNumber = getIntent().getStringExtra("billNumber");

            // Left null when the extra is absent, and passed on as null to the confirmation
            // screen.
            if (getIntent().hasExtra("inqRefNo") == true) {
                inqRefNo = getIntent().getStringExtra("inqRefNo");
            }

            billNoView = findViewById(R.id.billNoTxt);
            billNoView.setText(bill.getBillNo());

            dueAmountView = findViewById(R.id.dueAmountTxt);
            // The due amount is shown rounded half-up to three decimals, then the currency; for
            // example "12.3456" becomes "12.346".
            BigDecimal number = new BigDecimal(bill.getDueAmount()).setScale(3, BigDecimal.ROUND_HALF_UP);
            dueAmountView.setText(number + " " + bill.getmCurrency());

            TextView feesAmountView = findViewById(R.id.feesAmountTxt);
            feesAmountView.setText(String.valueOf(new BigDecimal(bill.getFeesAmt()).setScale(3, BigDecimal.ROUND_HALF_UP)));

            TextView minAmountView = findViewById(R.id.minAmountTxt);
            String lower = bill.getLower();
            minAmountView.setText(lower);

            TextView maxAmountView = findViewById(R.id.maxAmountTxt);
            String upper = bill.getUpper();
            maxAmountView.setText(upper);

            // Each bill string must be numeric, or Double.parseDouble throws here before any
            // listener is attached.
            dueAmount = Double.parseDouble(bill.getDueAmount());
            feesAmount = Double.parseDouble(bill.getFeesAmt());
            minAmount = Double.parseDouble(lower);
            maxAmount = Double.parseDouble(upper);

            // The suggested payment is |due - fees| and the total adds the fees back. For example,
            // due 10 and fees 0.5 give 9.5 and a total of 10.0, while due 0.3 and fees 0.5 give
            // -0.2, flipped to 0.2, and a total of 0.7.
            double tempAmount = 0.0;
            tempAmount = dueAmount - feesAmount;
            if (tempAmount < 0.0) {
                tempAmount = Math.abs(tempAmount);
            }
            totalAmount = tempAmount + feesAmount;
            paidAmountField = findViewById(R.id.paidAmountTxt);
            paidAmountLayout = findViewById(R.id.paidAmountLayout);
            // The amount is editable only when the bill allows partial payment; otherwise the
            // prefilled value is what gets paid.
            paidAmountField.setEnabled(bill.isAllowPart());

            totalAmountView = findViewById(R.id.totalAmountTxt);

            // new BigDecimal(double) takes the exact binary value, and rounding to three places
            // yields the displayed text, so 9.5 shows as "9.500".
            BigDecimal tempAmountDecimal = new BigDecimal(tempAmount).setScale(3, BigDecimal.ROUND_HALF_UP);
            BigDecimal totalAmountDecimal = new BigDecimal(totalAmount).setScale(3, BigDecimal.ROUND_HALF_UP);

            // This setText runs before the watcher is attached, so it does not recompute the
            // total; the next line sets the total view directly.
            paidAmountField.setText(String.valueOf(tempAmountDecimal));
            totalAmountView.setText(String.valueOf(totalAmountDecimal));

            currencyView = findViewById(R.id.currTxt);
            currencyView.setText(bill.getmCurrency());

            // beforeTextChanged clears the total view and onTextChanged appends the new total, so
            // together they replace it. When parsing fails, the view stays empty, and submit then
            // reports the amount as out of range.
            paidAmountField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    getTotalAmountView(EfawaterComPayBills.this).setText("");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The total is the entered amount plus fees, and an empty field counts as 0,
                    // so the total shows the fees alone. Non-empty text that does not parse as a
                    // double leaves the total view empty.
                    double temp = 0.0;
                    if (getPaidAmountField(EfawaterComPayBills.this).getText().length() > 0 && !s.toString().equals("")) {
                        try {
                            temp = Double.parseDouble(s.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                    }
                    // For example, typing "5" with fees 0.5 gives 5.5, appended as "5.500", and
                    // totalAmount becomes 5.5.
                    temp += getFeesAmount(EfawaterComPayBills.this);
                    BigDecimal tempDecimal = new BigDecimal(temp).setScale(3, BigDecimal.ROUND_HALF_UP);
                    getTotalAmountView(EfawaterComPayBills.this).append(String.valueOf(tempDecimal));
                    setTotalAmount(EfawaterComPayBills.this, temp);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // nothing due and no payable range: the bill is already settled
            if (Math.abs(dueAmount) < 1.0E-7f && Math.abs(maxAmount - minAmount) < 1.0E-7f) {
                // This setText fires the watcher, which shows the fees alone as the total; the
                // next line then overwrites the total view with "0.0". The 1.0E-7f float literal
                // is widened to double for the comparison.
                paidAmountField.setText("0.0");
                totalAmountView.setText("0.0");
            }

            backButton = findViewById(R.id.backBtn);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            submitButton = findViewById(R.id.submitBtn);
            // The checks run in this order: account, biller code, service type, billing number,
            // bill number, due amount, paid amount, total. The first one that fails shows its
            // message and stops the submit.
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAccountNumber(EfawaterComPayBills.this) == null) {
                        getErrorMessageView(EfawaterComPayBills.this).setText(R.string.selectAccountNumber);
                        DialogHelper.showResourceMessageDialog(EfawaterComPayBills.this,R.string.selectAccountNumber);
                        getErrorMessageView(EfawaterComPayBills.this).requestFocus();
                        // The account error is scrolled to the top so it is visible. post defers
                        // the scroll until after the current UI message has been handled.
                        final ScrollView scrollView = findViewById(com.an.biometric.R.id.scrollView);
                        scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.fullScroll(ScrollView.FOCUS_UP);
                            }
                        });
                        // The return is needed because the validation chain below is a separate
                        // if.
                        return;
                    }
                    if (getBillerCode(EfawaterComPayBills.this) == null || getBillerCode(EfawaterComPayBills.this).equalsIgnoreCase("")) {
                        getErrorMessageView(EfawaterComPayBills.this).setText(R.string.selectBillerCode);
                        DialogHelper.showResourceMessageDialog(EfawaterComPayBills.this, R.string.selectBillerCode);
                    }
                    else if (getServiceTypeView(EfawaterComPayBills.this).getText().length() <= 0) {
                        getErrorMessageView(EfawaterComPayBills.this).setText(R.string.selectServiceType);
                        DialogHelper.showResourceMessageDialog(EfawaterComPayBills.this,R.string.selectServiceType);
                    }
                    else if (getBillingNoView(EfawaterComPayBills.this).getText().length() <= 0) {
                        getErrorMessageView(EfawaterComPayBills.this).setText(R.string.enterBillingNumber);
                        DialogHelper.showResourceMessageDialog(EfawaterComPayBills.this,R.string.enterBillingNumber);
                    }
                    else if (getBillNoView(EfawaterComPayBills.this).getText().length() <= 0) {
                        getErrorMessageView(EfawaterComPayBills.this).setText(R.string.enterBillNumber);
                        DialogHelper.showResourceMessageDialog(EfawaterComPayBills.this,R.string.enterBillNumber);
                    }
                    else if (getDueAmountView(EfawaterComPayBills.this).getText().length() < 0) {
                        getErrorMessageView(EfawaterComPayBills.this).setText(R.string.dueAmount);
                        DialogHelper.showResourceMessageDialog(EfawaterComPayBills.this,R.string.dueAmount);
                        getDueAmountView(EfawaterComPayBills.this).requestFocus();
                    }
                    else if (getPaidAmountField(EfawaterComPayBills.this).getText().length() <= 0) {
                        // An empty amount is reported as an inline error on the input layout
                        // rather than as a dialog.
                        getPaidAmountLayout(EfawaterComPayBills.this).setError(getString(R.string.enterPaidAmount));
                        getPaidAmountField(EfawaterComPayBills.this).requestFocus();
                    }
                    else if (getTotalAmountView(EfawaterComPayBills.this).getText().length() <= 0) {
                        getErrorMessageView(EfawaterComPayBills.this).setText(R.string.msgAmountOutOfRange);
                        DialogHelper.showResourceMessageDialog(EfawaterComPayBills.this, R.string.msgAmountOutOfRange);
                    }

                    else {
                        // The total is re-read from the view, which the watcher filled with a
                        // three-decimal string, so the range checks compare the rounded value.
                        if (!getTotalAmountView(EfawaterComPayBills.this).getText().toString().equals(""))
                            setTotalAmount(EfawaterComPayBills.this, Double.parseDouble(getTotalAmountView(EfawaterComPayBills.this).getText().toString()));
                        else
                            setTotalAmount(EfawaterComPayBills.this, 0.0);
                        // The bounds are inclusive and apply to the total including fees: with min
                        // 1 and max 100, a total of 100.000 passes and 100.001 fails.
                        if (getTotalAmount(EfawaterComPayBills.this) > getMaxAmount(EfawaterComPayBills.this) || getTotalAmount(EfawaterComPayBills.this) < getMinAmount(EfawaterComPayBills.this)) {
                            getErrorMessageView(EfawaterComPayBills.this).setText(R.string.msgAmountOutOfRange);
                            DialogHelper.showResourceMessageDialog(EfawaterComPayBills.this,R.string.msgAmountOutOfRange);
                        }
                        else if (Math.abs(getDueAmount(EfawaterComPayBills.this)) < 1.0E-7f && Math.abs(getMaxAmount(EfawaterComPayBills.this) - getMinAmount(EfawaterComPayBills.this)) < 1.0E-7f) {
                            getErrorMessageView(EfawaterComPayBills.this).setText(R.string.msgBillSettled);
                            DialogHelper.showResourceMessageDialog(EfawaterComPayBills.this,R.string.msgBillSettled);
                        } else {
                            // billNo and paidAmount are stored only now, because
                            // requestPayBillConfirmation reads these fields to build the request;
                            // paidAmount is the raw field text.
                            setBillNo(EfawaterComPayBills.this, getBillNoView(EfawaterComPayBills.this).getText().toString());
                            setPaidAmount(EfawaterComPayBills.this, getPaidAmountField(EfawaterComPayBills.this).getText().toString());
                            requestPayBillConfirmation();
                        }
                    }
                }
            });
        } else SessionHelper.logoutOnTimeout(this);
    }

    public static String setBillNo(EfawaterComPayBills payBills, String v) {
        payBills.billNo = v;
        return v;
    }

    /**
     * Shows a non-cancelable progress dialog, builds the request from the activity's fields, lets
     * fillCommonRequest add the shared request fields for the given path and function name, and
     * enqueues the call asynchronously. Retrofit on Android runs the callback on the main thread,
     * so the callback can touch views and start activities directly.
     */
    public void requestPayBillConfirmation() {
        final ProgressDialog progressDoalog;
        progressDoalog = new ProgressDialog(this);
        progressDoalog.setCancelable(false);
        progressDoalog.setMessage(getString(R.string.loading));
        progressDoalog.show();

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        SessionManager session = new SessionManager(this);
        HashMap<String, String> sessionHashMap = session.getSessionMap();

        PayBillsConfReqDT payRequest = new PayBillsConfReqDT();
        payRequest.setBranchCode(sessionHashMap.get("branchCode"));
        payRequest.setBillerCode(billerCode);
        payRequest.setServiceType(serviceType);
        payRequest.setBillingNo(Base64Helper.decodeBase64Variant(billingNo));
        payRequest.setAccountNum(Base64Helper.decodeBase64Variant(accountNumber));
        payRequest.setPaidAmount(paidAmount);
        // Fees and due are sent as Java's double text, so 0.5 becomes "0.5", while the paid amount
        // is sent as the user typed it.
        payRequest.setFeesAmount(String.valueOf(feesAmount));
        payRequest.setDueAmount(dueAmount + "");
        payRequest.setConnModel("I");
        payRequest.setProjectModel("Postpaid");
        payRequest.setFunctionName("M26FBP10");
        final PayBillsConfReqDT payReqDT = (PayBillsConfReqDT) apiServiceFactory.fillCommonRequest(payRequest, "madfuatCom/payBillConf", "M26FBP10");
        ApiServiceFactory.getInstance().createUnpinnedApi(this).payBillConfDiffCurr(payReqDT).enqueue(new Callback<PayBillsConfRespDT>() {
            @Override
            public void onResponse(Call<PayBillsConfRespDT> call, Response<PayBillsConfRespDT> response) {
                try {
                    if (response.body() != null) {
                        // Error codes "0" and "509" both open the confirmation screen; any other
                        // code shows the server's message in a dialog and stays on this screen.
                        if (response.body().getErrorCode().equals("0") || response.body().getErrorCode().equals("509")) {
                            progressDoalog.dismiss();
                            Intent payBillsConfActivity = new Intent(EfawaterComPayBills.this, EfawaterComPayBillsConf.class);
                            Bundle b = new Bundle();
                            // Both the response and the completed request travel as Serializable
                            // extras, so the next screen has the data it needs to complete the
                            // payment.
                            b.putSerializable("payRespDT", response.body());
                            b.putSerializable("payReqDT", payReqDT);
                            payBillsConfActivity.putExtras(b);
                            payBillsConfActivity.putExtra("billerCode", getIntent().getStringExtra("billerCode"));
                            payBillsConfActivity.putExtra("billerDesc", getIntent().getStringExtra("billerDesc"));
                            payBillsConfActivity.putExtra("serviceType", getServiceType(EfawaterComPayBills.this));
                            payBillsConfActivity.putExtra("serviceTypeDesc", getServiceTypeDesc(EfawaterComPayBills.this));
                            payBillsConfActivity.putExtra("accountName", getAccountName(EfawaterComPayBills.this));
                            payBillsConfActivity.putExtra("billingNo", getBillingNo(EfawaterComPayBills.this));
                            payBillsConfActivity.putExtra("billNoStr", getBillNo(EfawaterComPayBills.this));
                            payBillsConfActivity.putExtra("inqRefNo", getInqRefNo(EfawaterComPayBills.this));
                            payBillsConfActivity.putExtra("errorMessage", response.body().getErrorMessage());
                            payBillsConfActivity.putExtra("accNum", getAccountNumber(EfawaterComPayBills.this));
                            payBillsConfActivity.putExtra("currency", getBill(EfawaterComPayBills.this).getmCurrency());
                            payBillsConfActivity.putExtra("fromReg", getIntent().getBooleanExtra("fromReg", false));
                            payBillsConfActivity.putExtra("billNumber", getBillNumber(EfawaterComPayBills.this));
                            payBillsConfActivity.putExtra("selectedBill", getBill(EfawaterComPayBills.this));
                            startActivity(payBillsConfActivity);
                        } else {
                            DialogHelper.showErrorDialog(EfawaterComPayBills.this, response.body().getErrorMessage());
                        }
                    }
                    // This dismissal covers the error-dialog branch and a null body; with a null
                    // body, nothing else is shown to the user.
                    if (progressDoalog.isShowing()) progressDoalog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PayBillsConfRespDT> call, Throwable t) {
                // A network failure only dismisses the dialog and logs the message; the user gets
                // no dialog.
                if (progressDoalog.isShowing()) progressDoalog.dismiss();
                Log.e("onFailure.....", " getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * Opens the account list for debit accounts with request code 100, which onActivityResult
     * matches.
     */
    private void onNavigationClick(View view) {
        Intent listIntent = new Intent(this, AccountsList.class);
        listIntent.putExtra("Link", "accountsToBeDebited/getAccounts");
        listIntent.putExtra("Method", "accountsToBeDebited");
        listIntent.putExtra("FromAccountSelected", true);
        startActivityForResult(listIntent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 that carries a "DT" extra updates the account. The
        // error view is cleared because it may still show the missing-account message from submit.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data.getSerializableExtra("DT") != null) {
                AccountPickerDT accountPickerDT = (AccountDT) data.getSerializableExtra("DT");
                accountNumber = accountPickerDT.getAccountNumber();
                accountName = accountPickerDT.getDesEng();
                accountNumberView.setText(accountNumber);
                accountNameView.setText(accountName);
                errorMessageView.setText("");
            }
        }
    }

    /**
     * These static accessors take the activity as a parameter; the anonymous listeners call them
     * with EfawaterComPayBills.this.
     */
    public static double getDueAmount(EfawaterComPayBills payBills) {
        return payBills.dueAmount;
    }

    public static double getMinAmount(EfawaterComPayBills payBills) {
        return payBills.minAmount;
    }

    public static double getMaxAmount(EfawaterComPayBills payBills) {
        return payBills.maxAmount;
    }

    public static TextInputLayout getPaidAmountLayout(EfawaterComPayBills payBills) {
        return payBills.paidAmountLayout;
    }

    public static TextView getDueAmountView(EfawaterComPayBills payBills) {
        return payBills.dueAmountView;
    }

    public static TextInputEditText getPaidAmountField(EfawaterComPayBills payBills) {
        return payBills.paidAmountField;
    }

    public static TextView getTotalAmountView(EfawaterComPayBills payBills) {
        return payBills.totalAmountView;
    }

    public static TextView getBillNoView(EfawaterComPayBills payBills) {
        return payBills.billNoView;
    }

    public static TextView getBillingNoView(EfawaterComPayBills payBills) {
        return payBills.billingNoView;
    }

    public static TextView getServiceTypeView(EfawaterComPayBills payBills) {
        return payBills.serviceTypeView;
    }

    public static String getBillerCode(EfawaterComPayBills payBills) {
        return payBills.billerCode;
    }

    public static TextView getErrorMessageView(EfawaterComPayBills payBills) {
        return payBills.errorMessageView;
    }

    /**
     * Only delegates to the superclass; the back button calls it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public static String getAccountNumber(EfawaterComPayBills payBills) {
        return payBills.accountNumber;
    }

    /**
     * Returns the value it stored, as the other setters do.
     */
    public static String setPaidAmount(EfawaterComPayBills payBills, String v) {
        payBills.paidAmount = v;
        return v;
    }

    public static String getServiceType(EfawaterComPayBills payBills) {
        return payBills.serviceType;
    }

    public static String getServiceTypeDesc(EfawaterComPayBills payBills) {
        return payBills.serviceTypeDesc;
    }

    public static String getAccountName(EfawaterComPayBills payBills) {
        return payBills.accountName;
    }

    public static double getFeesAmount(EfawaterComPayBills payBills) {
        return payBills.feesAmount;
    }

    public static String getBillingNo(EfawaterComPayBills payBills) {
        return payBills.billingNo;
    }

    public static String getInqRefNo(EfawaterComPayBills payBills) {
        return payBills.inqRefNo;
    }

    public static String getBillNo(EfawaterComPayBills payBills) {
        return payBills.billNo;
    }

    public static MyWcBill getBill(EfawaterComPayBills payBills) {
        return payBills.bill;
    }

    public static String getBillNumber(EfawaterComPayBills payBills) {
        return payBills.billNumber;
    }

    public static double getTotalAmount(EfawaterComPayBills payBills) {
        return payBills.totalAmount;
    }

    /**
     * Called both by the text watcher, with the unrounded sum, and by submit, with the parsed
     * rounded text.
     */
    public static double setTotalAmount(EfawaterComPayBills payBills, double v) {
        payBills.totalAmount = v;
        return v;
    }
}
