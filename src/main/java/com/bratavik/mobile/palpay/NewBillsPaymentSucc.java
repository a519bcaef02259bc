/*
 * Shows the outcome of a finished bill payment, using five serialized objects that the launching
 * screen puts in the intent: the confirmation response, an earlier confirm-payment response, the
 * request, the debited account and the bill. onCreate fills the fixed rows (message, account,
 * reference) and then each optional row, hiding any row whose source value is null or blank. Both
 * the submit button and the back key lead to the dashboard and finish this screen.
 */
package com.bratavik.mobile.palpay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.palpay.dt.ConfirmBillsPaymentReqDT;
import com.bratavik.mobile.palpay.dt.ConfirmBillsPaymentRespDT;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentRespDT;
import com.bratavik.mobile.palpay.dt.Payments;
import com.bratavik.ws.datatransfer.account.AccountDT;

import app.base.DrawerActivity;

public class NewBillsPaymentSucc extends DrawerActivity {


    public AccountDT    account    ;
    public Payments     bill       ;
    public ConfirmBillsPaymentReqDT req       ;
    public ConfirmBillsPaymentRespDT     resp       ;
    /**
     * Earlier confirm-payment response; it supplies the amount, exchange rate, equivalent amount
     * and total rows, none of which come from resp.
     */
    public ConfirmPaymentRespDT     oldResp       ;
    public TextView errorMessageText,fromAccountText,amountText,exchangeRateText,equivalentAmountText
            , bankCommissionText, totalDebtAmountText, billingNumberText, billNumberText, refNumberText;
    public LinearLayout fromAccountLayout,amountLayout,exchangeRateLayout,equivalentAmountLayout
            , bankCommissionLayout,totalDebtAmountLayout,billingNumberLayout,billNumberLayout;
    public Button submitButton;

    /**
     * Hands the success layout and the bills-payment title to DrawerActivity.
     */
    public NewBillsPaymentSucc(){
        super(R.layout.bills_payment_pal_pay_succ, R.string.bills_payment);
    }


    /**
     * Binds every view field; onCreate calls it before any field is used, and findViewById returns
     * null for an id that is absent from the layout.
     */
    public final void initViews() {
        errorMessageText = findViewById(R.id.errorMessagesTxt);
        fromAccountText = findViewById(R.id.fromAccountTxt);
        billingNumberText = findViewById(R.id.billingNumberTv);
        billNumberText = findViewById(R.id.billNumberTxt);
        amountText = findViewById(R.id.amountTxt);
        exchangeRateText = findViewById(R.id.exchangeRateTxt);
        equivalentAmountText = findViewById(R.id.equivalentAmountTxt);
        bankCommissionText = findViewById(R.id.bankCommissionTxt);
        totalDebtAmountText = findViewById(R.id.totalDebtAmtTxt);
        submitButton = findViewById(R.id.submitsBTN);

        fromAccountLayout= findViewById(R.id.fromAccountLay);
        amountLayout = findViewById(R.id.amountLay);
        exchangeRateLayout = findViewById(R.id.exchangeRateLay);
        equivalentAmountLayout = findViewById(R.id.equivalentAmountLay);
        bankCommissionLayout = findViewById(R.id.bankCommissionLay);
        totalDebtAmountLayout = findViewById(R.id.totalDebtAmtLay);
        billingNumberLayout = findViewById(R.id.billingNumberLay);
        billNumberLayout = findViewById(R.id.billNumberLay);
        refNumberText = findViewById(R.id.refNumTxt);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the dashboard is started with NEW_TASK and CLEAR_TOP,
        // so an existing dashboard in the task comes forward with the activities above it cleared,
        // and this screen finishes.
        super.onBackPressed();
        Intent i = new Intent(NewBillsPaymentSucc.this, MainDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(i, 10001);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();

        // Precondition: the caller must put all five extras under exactly these keys and types,
        // because each object is dereferenced below without a null check and a wrong type fails
        // the cast.
        resp   = (ConfirmBillsPaymentRespDT) (getIntent().getSerializableExtra("resp"));
        oldResp   = (ConfirmPaymentRespDT) (getIntent().getSerializableExtra("oldResp"));
        req   = (ConfirmBillsPaymentReqDT) (getIntent().getSerializableExtra("req"));
        account  = (AccountDT) (getIntent().getSerializableExtra("acc"));
        bill    = (Payments) (getIntent().getSerializableExtra("bill"));

        Log.e("NewBillsPaymentConf", "onCreate: respDT  "+resp );
        Log.e("NewBillsPaymentConf", "onCreate:bill   "+bill );

        // The message text from the confirmation response is shown as it is, and the transaction
        // id becomes the reference number.
        errorMessageText.setText(resp.getErrorMessage());
        fromAccountText.setText(account.getAccountNumber().trim());
        refNumberText.setText(resp.getOutTraID().trim());


        // Each optional row follows the same rule: it is shown only when the value is non-null and
        // not blank after trimming, so " " hides the row. For example, "100.00" with target
        // currency "USD" displays "100.00 USD".
        if (oldResp.getFormatedAmt() != null && !oldResp.getFormatedAmt().trim().equals("")) {
            amountText.setText(oldResp.getFormatedAmt().trim()+" "+oldResp.getToCurDesc());
            amountLayout.setVisibility(View.VISIBLE);
        } else {
            amountLayout.setVisibility(View.GONE);
        }


        if (oldResp.getExchRate() != null && !oldResp.getExchRate().trim().equals("")) {
            exchangeRateText.setText(oldResp.getExchRate().trim());
            exchangeRateLayout.setVisibility(View.VISIBLE);
        } else {
            exchangeRateLayout.setVisibility(View.GONE);
        }


        // The equivalent and total amounts carry the source currency description, unlike the
        // amount above, which carries the target currency.
        if (oldResp.getTotEquFormated() != null && !oldResp.getTotEquFormated().trim().equals("")) {
            equivalentAmountText.setText(oldResp.getTotEquFormated().trim()+" "+oldResp.getFromCurDesc());
            equivalentAmountLayout.setVisibility(View.VISIBLE);
        } else {
            equivalentAmountLayout.setVisibility(View.GONE);
        }



        if (oldResp.getTotFormated() != null && !oldResp.getTotFormated().trim().equals("")) {
            totalDebtAmountText.setText(oldResp.getTotFormated().trim()+" "+oldResp.getFromCurDesc());
            totalDebtAmountLayout.setVisibility(View.VISIBLE);
        } else {
            totalDebtAmountLayout.setVisibility(View.GONE);
        }


        // The bill number row shows the field value taken from the request, not from either
        // response.
        if (req.getFieldValue() != null && !req.getFieldValue().trim().equals("")) {
            billNumberText.setText(req.getFieldValue().trim());
            billNumberLayout.setVisibility(View.VISIBLE);
        } else {
            billNumberLayout.setVisibility(View.GONE);
        }


        // Commission comes from the bill and is shown without a currency suffix.
        if (bill.getCommission() != null && !bill.getCommission().trim().equals("")) {
            bankCommissionText.setText(bill.getCommission().trim());
            bankCommissionLayout.setVisibility(View.VISIBLE);
        } else {
            bankCommissionLayout.setVisibility(View.GONE);
        }

        Log.e("NewBillsPaymentConf", "onCreate: bill.getBillingCycle() != null && !bill.getBillingCycle().trim().equals(\"\") "+bill.getBillingCycle()+(bill.getBillingCycle() != null && !bill.getBillingCycle().trim().equals("")));
        // The billing cycle fills the row named billingNumber.
        if (bill.getBillingCycle() != null && !bill.getBillingCycle().trim().equals("")) {
            billingNumberText.setText(bill.getBillingCycle().trim());
            billingNumberLayout.setVisibility(View.VISIBLE);
        } else {
            billingNumberLayout.setVisibility(View.GONE);
        }



        // Submit reuses onBackPressed, so it takes the same route to the dashboard.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }
}
