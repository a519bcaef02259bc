/*
 * Displays one loan's details together with a bar showing how many installments are settled.
 * onCreate reads the LoanDT passed under "DT" and starts an asynchronous Retrofit request for the
 * details. It then binds the text views, wires the back and installments buttons, and sets up the
 * bar. onResponse fills the text views from the reply. The bar uses only the counts already in
 * LoanDT and is animated by theRunnable re-posting itself on handler.
 */
package com.bratavik.mobile.loans;

import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.loan.LoanDT;
import com.bratavik.ws.datatransfer.loan.LoanDetailsRespDT;
import com.bratavik.ws.datatransfer.loan.LoanReqDT;

import app.base.DrawerActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanDetails extends DrawerActivity {
    /**
     * Each view ending in L is filled from a response getter ending in LoanAcnt, and its partner
     * ending in A from the matching getter ending in ArrAcnt.
     */
    public ITextView referenceKeyText, accountNumberText,loanStatusText, loanAmountText, loanInterestRateText, interestAccAmountLText, interestAccAmountAText, commissionAccAmountLText, commissionAccAmountAText, currentBalanceLText, currentBalanceAText, vatBalanceLText, vatBalanceAText, commissionBalanceLText, commissionBalanceAText, totalSchedLText, totalSchedAText, totalAmountToBeSettledText, settledInstallmentsText, arrearsInstallmentsText, activeInstallmentsText, firstInstallmentDateText, maturityDateText;

    /**
     * This is the clip drawable of imageView1, whose level runs from 0 (nothing shown) to 10000
     * (fully shown), so the settled share is scaled to that range.
     */
    public ClipDrawable drawable;
    /**
     * Current level of the animation, raised by 100 on each run of theRunnable.
     */
    public int progress = 0;
    /**
     * Target level for the bar. It stays 0 when the settled share would exceed 10000.
     */
    public int calpros = 0;
    /**
     * Total and settled installment counts parsed from loanDT in onCreate, shown at the end as
     * "settled / total".
     */
    public int total = 0;
    public int settledInst = 0;

    public LoanDT loanDT;

    public LoanDetails() {
        super(R.layout.loan_inquiry_details, R.string.Page_title_loan_details);
    }

    /**
     * Builds the request from the session's language and client id plus the customer number,
     * reference key and branch code of loanDT, so loanDT must be set before this runs. The
     * customer number goes into both setCustomerNo and setCustNo.
     */
    public void loadLoanDetails() {
        DrawerActivity.showProgress(this);
        HashMap<String, String> userData = new SessionManager(this).getSessionMap();
        ApiServiceFactory factory = new ApiServiceFactory(this);
        LoanReqDT loanReqDT = new LoanReqDT();
        loanReqDT.setLang(userData.get("language"));
        loanReqDT.setClientId(userData.get("clientID"));
        loanReqDT.setCustomerNo(loanDT.getCustNo());
        loanReqDT.setRefKey(loanDT.getRefKey());
        loanReqDT.setBranchCode(loanDT.getBranchCode());
        loanReqDT.setCustNo(loanDT.getCustNo());

        LoanReqDT requestDT = factory.fillWsCommonRequest(loanReqDT,
                "loanInquiry/retrieveLoanDetailsNew", "");
        Call<LoanDetailsRespDT> responseCall = ApiServiceFactory.getInstance()
                .createApi(LoanDetails.this).retrieveLoanDetailsNew(requestDT);
        // Only the text fields are filled by this callback. The progress bar never waits on this
        // reply.
        responseCall.enqueue(new Callback<LoanDetailsRespDT>() {
            @Override
            public void onFailure(Call<LoanDetailsRespDT> call, Throwable t) {
                // This runs when the call could not complete at all, such as with no connection,
                // and shows the generic error.
                DrawerActivity.dismissProgress();
                DialogHelper.showErrorDialog(LoanDetails.this, getString(R.string.generalError));
            }

            @Override
            public void onResponse(Call<LoanDetailsRespDT> call, Response<LoanDetailsRespDT> response) {
                try {
                    // Error code "0" marks success, and any other code or an empty body goes to
                    // the error dialog.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {

                        referenceKeyText.setText(response.body().getReferenceKey());
                        accountNumberText.setText(response.body().getAccountNumber());
                        loanStatusText.setText(response.body().getLoanStatus());
                        // A null amount becomes empty text, and a present one is trimmed of
                        // surrounding spaces.
                        loanAmountText.setText(response.body().getLoanAmount() == null? "":response.body().getLoanAmount().trim());
                        loanInterestRateText.setText(response.body().getLoanInterestRate());
                        interestAccAmountLText.setText(response.body().getInterestAccruedAmountLoanAcnt());
                        interestAccAmountAText.setText(response.body().getInterestAccruedAmountArrAcnt());
                        commissionAccAmountLText.setText(response.body().getCommissionAccruedAmountLoanAcnt());
                        commissionAccAmountAText.setText(response.body().getCommissionAccruedAmountArrAcnt());

                        currentBalanceLText.setText(response.body().getCurrentBalanceLoanAcnt());
                        currentBalanceAText.setText(response.body().getCurrentBalanceArrAcnt());
                        vatBalanceLText.setText(response.body().getVatBalanceLoanAcnt());
                        vatBalanceAText.setText(response.body().getVatBalanceArrAcnt());
                        commissionBalanceLText.setText(response.body().getCommissionBalanceLoanAcnt());
                        commissionBalanceAText.setText(response.body().getCommissionBalanceArrAcnt());
                        totalSchedLText.setText(response.body().getTotalScheduledInterestLoanAcnt());
                        totalSchedAText.setText(response.body().getTotalScheduledInterestArrAcnt());
                        totalAmountToBeSettledText.setText(response.body().getTotalAmountToBeSettled() == null? "":response.body().getTotalAmountToBeSettled().trim());

                        settledInstallmentsText.setText(response.body().getNumberOfSettledInstallments());
                        arrearsInstallmentsText.setText(response.body().getNumberOfArrearsInstallments());
                        activeInstallmentsText.setText(response.body().getNumberOfActiveInstallments());
                        firstInstallmentDateText.setText(response.body().getFirstInstallmentDate());
                        maturityDateText.setText(response.body().getMaturityDate());
                    } else {
                        DrawerActivity.dismissProgress();
                        // An empty body shows the connection error, and otherwise the server's own
                        // error message is shown.
                        DialogHelper.showErrorDialog(LoanDetails.this, (response.body() == null) ?
                                LoanDetails.this.getResources().getString(R.string.connectionError) :
                                response.body().getErrorMessage());
                    }
                    DrawerActivity.dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loanDT = (LoanDT) getIntent().getSerializableExtra("DT");

        // The request starts before the views below are bound. Retrofit on Android delivers its
        // callbacks on the main thread, so onResponse cannot run until onCreate has returned and
        // the fields are set.
        loadLoanDetails();

        referenceKeyText = findViewById(R.id.referenceKeyTV);
        accountNumberText = findViewById(R.id.accountNumberTV);
        loanStatusText = findViewById(R.id.loanStatusTV);
        loanAmountText = findViewById(R.id.loanAmountTV);
        loanInterestRateText = findViewById(R.id.loanInterestRateTV);
        interestAccAmountLText = findViewById(R.id.interestAccAmountL);
        interestAccAmountAText = findViewById(R.id.interestAccAmountA);
        commissionAccAmountLText = findViewById(R.id.commissionAccAmountL);
        commissionAccAmountAText = findViewById(R.id.commissionAccAmountA);
        currentBalanceLText = findViewById(R.id.currentBalanceL);
        currentBalanceAText= findViewById(R.id.currentBalanceA);
        vatBalanceLText= findViewById(R.id.vatBalanceL);
        vatBalanceAText= findViewById(R.id.vatBalanceA);
        commissionBalanceLText= findViewById(R.id.commissionBalanceL);
        commissionBalanceAText= findViewById(R.id.commissionBalanceA);
        totalSchedLText= findViewById(R.id.totalSchedL);
        totalSchedAText= findViewById(R.id.totalSchedA);
        totalAmountToBeSettledText= findViewById(R.id.totalAmountToBeSettledTV);
        settledInstallmentsText= findViewById(R.id.numberOfSettledInstallmentsTV);
        arrearsInstallmentsText= findViewById(R.id.numberOfArrearsInstallmentsTV);
        activeInstallmentsText= findViewById(R.id.numberOfActiveInstallmentsTV);
        firstInstallmentDateText= findViewById(R.id.firstInstallmentDateTV);
        maturityDateText= findViewById(R.id.maturityDateTV);

        IButton backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        IButton instBtn = findViewById(R.id.installmentsBtn);
        instBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same LoanDT is passed on under the "DT" key that this screen itself reads.
                Intent intent = new Intent(getApplicationContext(), LoanInstallments.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DT",loanDT);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        /////////////////////Progress Bar ///////////////////////////////
        ImageView img = findViewById(R.id.imageView1);
        // The image must hold a ClipDrawable or this cast throws, and level 0 starts the bar
        // empty.
        drawable = (ClipDrawable) img.getDrawable();
        drawable.setLevel(0);
        // A null count is read as 0. For example, 12 installments with 3 settled give 3 * 10000 /
        // 12 = 2500, which is a quarter of the bar.
        total = Integer.parseInt((loanDT.getNumberOfInstallment() == null)?"0":loanDT.getNumberOfInstallment());
        settledInst = Integer.parseInt(loanDT.getNumberOfSettledIns() != null ? loanDT.getNumberOfSettledIns() : "0");
        // With either count at zero nothing is posted and the etPercent text is never set, and the
        // same test keeps the division from dividing by zero.
        if (settledInst != 0 && total != 0) {
            int percent = settledInst * 10000 / total;
            // A share above the full level leaves the target unchanged
            if (percent <= 10000) {
                calpros = percent;
            }
            // Animate the progress bar up to the settled share
            handler.post(theRunnable);
        }
    }
    /**
     * A Handler made with no arguments binds to the looper of the thread building the activity,
     * which is the main thread, so the runnable may touch views.
     */
    public Handler handler = new Handler();
    /**
     * Each run raises the level by 100 and re-posts itself after 30 ms while the level is at most
     * calpros. For calpros 2500 it runs 26 times and ends at level 2600 before writing a label
     * such as "3 / 12". With calpros 0 it stops after one step at level 100.
     */
    public Runnable theRunnable = new Runnable() {
        @Override
        public void run() {
            progress += 100;
            drawable.setLevel(progress);

            if (progress <= calpros) {
                handler.postDelayed(theRunnable, 30);
            } else {
                // Clears any still-queued copy of the runnable before the count label is written.
                handler.removeCallbacks(theRunnable);
                ((TextView) findViewById(R.id.etPercent)).setText(settledInst + " / " + total);
            }
        }
    };
}
