/*
 * Shows the installments of one loan passed in the launching intent, fetched from the web service
 * once the screen is created. onCreate binds the views and reads the loan, then loadInstallments
 * builds a request from the session and that loan and enqueues it. The callback splits the
 * returned installments into two lists held in fields. Dated installments feed the list adapter,
 * while undated rows fill up to two summary blocks of principle, insurance and interest balances.
 * The progress indicator shown before the call is dismissed by the callback on failure, on success
 * and on an error response.
 */
package com.bratavik.mobile.loans;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.adapter.InstallmentAdapter;
import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.loan.InstallmentDT;
import com.bratavik.ws.datatransfer.loan.LoanDT;
import com.bratavik.ws.datatransfer.loan.LoanReqDT;
import com.bratavik.ws.datatransfer.loan.LoanRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanInstallments extends DrawerActivity {

    /**
     * Installments that carry a non-empty maturity date; the callback appends to this list, and it
     * is the data behind the list view's adapter.
     */
    private List<InstallmentDT> activeInstallments = new ArrayList<>();
    /**
     * Installments without a maturity date, read by position to fill the summary rows; like the
     * active list it is only appended to and never cleared.
     */
    private List<InstallmentDT> settledInstallments = new ArrayList<>();
    private InstallmentAdapter installmentAdapter;
    private ListView installmentListView;
    /**
     * The loan chosen on the previous screen; its customer number, branch code and reference key
     * identify the loan in the request.
     */
    private LoanDT loan;
    private LinearLayout totalOfActiveLayout;
    private LinearLayout totalOfSettledLayout;
    private TextView totalActiveTxt;
    private TextView totalSettledTxt;
    private TextView principleAmountTxt;
    private TextView settledPrincipleTxt;
    private TextView interestTxt;
    private TextView settledInterestTxt;
    private TextView insuranceTxt;
    private TextView settledInsuranceTxt;


    public LoanInstallments() {
        super(R.layout.loan_installments, R.string.Page_title_loan_installments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        installmentListView = findViewById(R.id.listLoanInstallment);

        // Must be read before loadInstallments runs, because the request is built from this
        // object.
        loan = (LoanDT) getIntent().getSerializableExtra("DT");

        settledPrincipleTxt = findViewById(R.id.settledPrincipleAmountTxt);
        principleAmountTxt = findViewById(R.id.principleAmountTxt);
        settledInsuranceTxt = findViewById(R.id.settledInsuranceTxt);
        insuranceTxt = findViewById(R.id.insuranceTxt);
        settledInterestTxt = findViewById(R.id.settledInterestTxt);
        interestTxt = findViewById(R.id.interestTxt);

        totalOfActiveLayout = findViewById(R.id.totalOfActive);
        totalOfSettledLayout = findViewById(R.id.totalOfSettled);
        totalSettledTxt = findViewById(R.id.totalSettledTxt);
        totalActiveTxt = findViewById(R.id.totalActiveTxt);

        // Called last so that every view the callback writes to is already bound.
        loadInstallments();
    }


    /**
     * Sends the installment request asynchronously; the callback runs later on the main thread,
     * after onCreate has returned.
     */
    public void loadInstallments() {
        showProgress(this);
        // Language and client ID come from the stored session map under the keys "language" and
        // "clientID".
        HashMap<String, String> userData = new SessionManager(LoanInstallments.this).getSessionMap();

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);

        final LoanReqDT req = new LoanReqDT();
        req.setLang(userData.get("language"));
        req.setClientId(userData.get("clientID"));
        // The loan's customer number fills both customer fields of the request.
        req.setCustNo(loan.getCustNo());
        req.setBranchCode(loan.getBranchCode());
        req.setCustomerNo(loan.getCustNo());
        req.setRefKey(loan.getRefKey());
        // Adds the common web-service fields for this operation name.
        LoanReqDT wrapperDT = apiServiceFactory.fillWsCommonRequest(req, "loanInquiry/retrieveInstallmentsNew", "");

        // enqueue returns at once; the lists, summary rows and adapter are filled only inside
        // onResponse.
        ApiServiceFactory.getInstance().createApi(LoanInstallments.this).retrieveInstallmentsNew(wrapperDT).enqueue(new Callback<LoanRespDT>() {
            @Override
            public void onFailure(Call<LoanRespDT> call, Throwable t) {
                dismissProgress();
                DialogHelper.showErrorDialog(LoanInstallments.this, getString(R.string.generalError));
            }

            @Override
            public void onResponse(Call<LoanRespDT> call, Response<LoanRespDT> response) {
                try {
                    // Success requires a body whose error code is exactly "0"; any other code, or
                    // no body, goes to the error dialog below.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        // Installments with a maturity date go to the list, the others hold the totals
                        for (int i = 0; i < response.body().getInstallmentList().size(); i++) {
                            if (response.body().getInstallmentList().get(i).getMaturityDate() != null && !response.body().getInstallmentList().get(i).getMaturityDate().equals("")) {
                                getActiveInstallments().add(response.body().getInstallmentList().get(i));
                            } else {
                                getSettledInstallments().add(response.body().getInstallmentList().get(i));
                            }
                        }

                        // Summary rows are filled only when the response's secCode is "1"; for any
                        // other value both total layouts keep the visibility set in the layout.
                        if (response.body().getSecCode().equals("1")) {
                            // The branch taken depends on the list size, not on i, and uses fixed
                            // indices, so every pass writes the same values; with a size other
                            // than 1 or 2 no summary is shown.
                            for (int i = 0; i < getSettledInstallments().size(); i++) {
                                // With one undated row only the active block is made visible and
                                // filled from it, e.g. status "Total" and principle "500" go to
                                // totalActiveTxt and principleAmountTxt.
                                if (getSettledInstallments().size() == 1) {
                                    getTotalOfActiveLayout().setVisibility(View.VISIBLE);
                                    getTotalActiveTxt().setText(getSettledInstallments().get(i).getInstallmentStatus());
                                    getPrincipleAmountTxt().setText(getSettledInstallments().get(i).getPrincipleBalance());
                                    getInsuranceTxt().setText(getSettledInstallments().get(i).getInsuranceBalance());
                                    getInterestTxt().setText(getSettledInstallments().get(i).getInterestBalance());
                                } else if (getSettledInstallments().size() == 2) {
                                    getTotalOfActiveLayout().setVisibility(View.VISIBLE);
                                    getTotalOfSettledLayout().setVisibility(View.VISIBLE);

                                    getTotalSettledTxt().setText(getSettledInstallments().get(0).getInstallmentStatus());
                                    getSettledPrincipleTxt().setText(getSettledInstallments().get(0).getPrincipleBalance());
                                    getSettledInsuranceTxt().setText(getSettledInstallments().get(0).getInsuranceBalance());
                                    getSettledInterestTxt().setText(getSettledInstallments().get(0).getInterestBalance());

                                    getTotalActiveTxt().setText(getSettledInstallments().get(1).getInstallmentStatus());
                                    getPrincipleAmountTxt().setText(getSettledInstallments().get(1).getPrincipleBalance());
                                    getInsuranceTxt().setText(getSettledInstallments().get(1).getInsuranceBalance());
                                    getInterestTxt().setText(getSettledInstallments().get(1).getInterestBalance());
                                }
                            }
                        }

                        // The adapter receives only the dated installments together with the
                        // response's secCode; the undated rows never reach the list.
                        setInstallmentAdapter(new InstallmentAdapter(LoanInstallments.this, getActiveInstallments(), response.body().getSecCode()));
                        getInstallmentListView().setAdapter(getInstallmentAdapter());

                        dismissProgress();

                    } else {
                        dismissProgress();
                        // With no body the local connection-error text is shown; otherwise the
                        // server's own error message is shown.
                        DialogHelper.showErrorDialog(LoanInstallments.this, response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the live field, so items added through this getter change the activity's state
     * directly.
     */
    public List<InstallmentDT> getActiveInstallments() {
        return activeInstallments;
    }

    public List<InstallmentDT> getSettledInstallments() {
        return settledInstallments;
    }

    public InstallmentAdapter getInstallmentAdapter() {
        return installmentAdapter;
    }

    public void setInstallmentAdapter(InstallmentAdapter installmentAdapter) {
        this.installmentAdapter = installmentAdapter;
    }


    public ListView getInstallmentListView() {
        return installmentListView;
    }

    public LinearLayout getTotalOfActiveLayout() {
        return totalOfActiveLayout;
    }

    public TextView getTotalActiveTxt() {
        return totalActiveTxt;
    }

    public TextView getPrincipleAmountTxt() {
        return principleAmountTxt;
    }

    public TextView getSettledPrincipleTxt() {
        return settledPrincipleTxt;
    }

    public TextView getInterestTxt() {
        return interestTxt;
    }

    public TextView getSettledInterestTxt() {
        return settledInterestTxt;
    }

    public TextView getInsuranceTxt() {
        return insuranceTxt;
    }

    public TextView getSettledInsuranceTxt() {
        return settledInsuranceTxt;
    }

    public LinearLayout getTotalOfSettledLayout() {
        return totalOfSettledLayout;
    }

    public TextView getTotalSettledTxt() {
        return totalSettledTxt;
    }


}
