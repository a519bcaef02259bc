/*
 * Lists the loans of the customer whose number is stored in the session and opens the details of a
 * tapped row. onCreate binds the list, attaches the click handler and requests the list through
 * Retrofit. A successful reply both fills the adapter and stores loanList, which the click handler
 * indexes by row position. It passes the chosen LoanDT to LoanDetails under "DT", and the back key
 * returns to the main dashboard.
 */
package com.bratavik.mobile.loans;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import app.adapter.LoanInquiryAdapter;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.loan.LoanDT;
import com.bratavik.ws.datatransfer.loan.LoanReqDT;
import com.bratavik.ws.datatransfer.loan.LoanRespDT;

import app.base.DrawerActivity;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanInquiry extends DrawerActivity  {

    public ListView loanListView;
    public LoanInquiryAdapter loanAdapter;
    public List<LoanDT> loanList;

    public LoanInquiry() {
        super(R.layout.loan_inquiry, R.string.Page_title_loan_inquiry);
    }

    /**
     * Does nothing while loanList is still null or is empty. Otherwise the row position indexes
     * loanList, which is read from the same response that fed the adapter.
     */
    private void openLoanDetails(AdapterView<?> adapter, View view, int poistion, long id) {

        if (loanList != null && loanList.size() > 0) {
            LoanDT loanDT = loanList.get(poistion);


            Intent intent = new Intent(getApplicationContext(), LoanDetails.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("DT", loanDT);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Unlike the details request, this one takes the customer number from the session rather than
     * from a loan.
     */
    public void loadLoanList() {
        DrawerActivity.showProgress(this);
        HashMap<String, String> userData = new SessionManager(this).getSessionMap();
        ApiServiceFactory factory = new ApiServiceFactory(this);
        LoanReqDT loanReqDT = new LoanReqDT();
        loanReqDT.setLang(userData.get("language"));
        loanReqDT.setCustomerNo(userData.get("customerNumber"));
        loanReqDT.setClientId(userData.get("clientID"));

        RequestCommonDT requestDT = factory.fillWsCommonRequest(loanReqDT,
                "loanInquiry/retrieveLoanListNew", "");
        Call<LoanRespDT> responseCall = ApiServiceFactory.getInstance()
                .createApi(LoanInquiry.this).retrieveLoanListNew((LoanReqDT) requestDT);
        responseCall.enqueue(new Callback<LoanRespDT>() {
            @Override
            public void onFailure(Call<LoanRespDT> call, Throwable t) {
                DrawerActivity.dismissProgress();
                DialogHelper.showErrorDialog(LoanInquiry.this, getString(R.string.generalError));
            }

            @Override
            public void onResponse(Call<LoanRespDT> call, Response<LoanRespDT> response) {
                try {
                    // Error code "0" marks success. An empty body shows the connection error, and
                    // any other code shows the server's message.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        loanAdapter = new LoanInquiryAdapter(LoanInquiry.this, response.body().getLoanList());
                        loanListView.setAdapter(loanAdapter);
                        loanList = response.body().getLoanList();
                    DrawerActivity.dismissProgress();
                    } else {
                        DrawerActivity.dismissProgress();

                        DialogHelper.showErrorDialog(LoanInquiry.this, (response.body() == null) ?
                                LoanInquiry.this.getResources().getString(R.string.connectionError) :
                                response.body().getErrorMessage());
                    }
                    DrawerActivity.dismissProgress();
                } catch (Exception e) {
                    // Exceptions while handling the reply are only printed, and no dialog is shown
                    // for them.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // By default super.onBackPressed finishes this activity. The intent then brings the
        // dashboard forward, and CLEAR_TOP closes any activities stacked above an existing
        // dashboard instance.
        super.onBackPressed();
        final Intent intent = new Intent(this, MainDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loanListView = findViewById(R.id.listLoanInquiry);

        // The listener is set before loading starts, which is why openLoanDetails checks for a
        // list that is still null.
        loanListView.setOnItemClickListener((parent, view, position, id) -> openLoanDetails(parent, view, position, id));

        loadLoanList();
    }

}
