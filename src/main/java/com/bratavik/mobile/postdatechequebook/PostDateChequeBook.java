/*
 * Search screen for post-dated cheques. The user picks a from date, a to date and a cheque status,
 * and the search button checks them in that order before calling requestPostDateCheques, which
 * fills the list view from the service. Tapping a list row stores that row's account number and
 * cheque sequence in fields, and requestChequeDetails then fetches that one cheque. On success it
 * opens PostDateBookRequestData with the response. Both calls run through Retrofit callbacks and
 * show a progress indicator that every callback path dismisses.
 */
package com.bratavik.mobile.postdatechequebook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;

import app.adapter.FilterableTextTabAdapter;
import app.adapter.PostDateChequeAdapter;
import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;
import app.util.ViewUtils;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeReqDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeRespDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeSuccRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import app.repository.TextTabRepository;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostDateChequeBook extends DrawerActivity {
    /** The list view . */

    public ListView chequeListView;
    /**
     * The fields on the following lines act as the screen's state. fromDate, toDate and
     * chequeStatus stay null until the user sets them, and the search button checks for null.
     * accountNo and chequeSeq are written by the row click just before requestChequeDetails reads
     * them.
     */
    public ITextView fromDateView;
    public ITextView toDateView;
    public String chequeStatus;
    public ITextView errorMessageView;
    public String accountNo;
    public String chequeSeq;
    /**
     * Holds the results of the latest successful search. Row positions in the list view index into
     * it, because the adapter is built from this same list.
     */
    public ArrayList<PostDateChequeDT> postDateCheques;
    public String fromDate;
    public String toDate;




    public PostDateChequeBook() {
        super(R.layout.post_date_cheque_book,R.string.Page_title_post_date_chq_book);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessageView = (ITextView) findViewById(R.id.errorMessagesTxt);
        //start date
        fromDateView = (ITextView) findViewById(R.id.fromDateTV);
        fromDateView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // fromDate only receives the value that this call returns. The search request
                // itself reads the text of fromDateView.
                fromDate = ViewUtils.showDatePicker(PostDateChequeBook.this,fromDateView);
            }
        });

        // In a new instance fromDate is still null at this point, because only the click listener
        // assigns it.
        fromDateView.setText(fromDate);
        //end start date

        toDateView = (ITextView) findViewById(R.id.toDateTV);
        toDateView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // toDate works the same way: it acts as the "date chosen" flag, and toDateView's
                // text supplies the value that is sent.
                toDate = ViewUtils.showDatePicker(PostDateChequeBook.this,toDateView);
            }
        });
        toDateView.setText(toDate);


        //list
        final ArrayList<TextTabAllParamsDT> tabs = TextTabRepository.getTextTabParams(	"153",
                getResources().getString(R.string.hintChequeStatus));
        Spinner searchType = (Spinner) findViewById(R.id.chequeStatusList);
        FilterableTextTabAdapter searchTypeAdapter = new FilterableTextTabAdapter(this,tabs);
        searchType.setAdapter(searchTypeAdapter);
        searchType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextTabAllParamsDT tempDt = tabs.get(position);
                // The selected entry's getTabEnt value is what is sent as the cheque status.
                chequeStatus = tempDt.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //end list

        //search button
        IButton searchPstDatBtn = (IButton) findViewById(R.id.searchPstDatBtn);
        searchPstDatBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The checks run from date, to date, date range, then status. The first failure
                // writes its message and stops without sending a request.
                if (fromDate == null) {
                    errorMessageView.setText(R.string.duration_date_mandatory);
                    return;
                }
                if (toDate  == null) {
                    errorMessageView.setText(R.string.duration_date_mandatory);
                    return;
                }
                else
                {
                    // Both dates are parsed as dd/MM/yyyy from the view text. For example, a from
                    // day of 10 and a to day of 5 in the same month and year makes
                    // firstDate.after(secondDate) true, so invalidDateRange is shown.
                    SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                    Date firstDate;
                    try {
                        firstDate = sdf.parse(fromDateView.getText().toString());
                        Date secondDate=sdf.parse(toDateView.getText().toString());
                        if(firstDate.after(secondDate)){
                            errorMessageView.setText(R.string.invalidDateRange);
                            return;
                        }


                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                if (chequeStatus == null) {
                    errorMessageView.setText(R.string.msgChequeStatus);
                    return;
                } else {
                    // Clears any earlier error message once every check has passed.
                    errorMessageView.setText("");
                }
                requestPostDateCheques();
            }
        });
        //end search button

        //clear button
        IButton clearBtn = (IButton) findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reset works by finishing this activity and starting it again with the same
                // intent, so every field and view returns to its initial state.
                finish();
                startActivity(getIntent());

            }
        });
        //end clear btn

        chequeListView = (ListView)findViewById(R.id.postDateListView);
        chequeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // Row clicks do nothing until a successful search has filled postDateCheques.
                if(postDateCheques != null && postDateCheques.size() > 0)
                {
                    PostDateChequeDT dt = postDateCheques.get(position);
                    accountNo = dt.getAccountNo();
                    chequeSeq = dt.getChequeSeq();
                    requestChequeDetails();
                }
            }
        });
    }

    /**
     * Builds the list request from the session values language, customerNumber and clientID, plus
     * the chosen status and the two date texts. It passes the request through fillWsCommonRequest
     * with the postDataChequeBook/getPostDataCheque path and sends it asynchronously.
     */
    public final void requestPostDateCheques() {
        showProgress(this);
        SessionManager sessionMngr = new SessionManager(this);
        HashMap<String, String> userDetails = sessionMngr.getSessionMap();// retrieving
        PostDateChequeReqDT requestPostDateCheque = new PostDateChequeReqDT();
        requestPostDateCheque.setLang(userDetails.get("language"));
        requestPostDateCheque.setCustomerNo(userDetails.get("customerNumber"));
        requestPostDateCheque.setChannelId(userDetails.get("clientID"));
        requestPostDateCheque.setChequeStatus(chequeStatus);
        requestPostDateCheque.setFromDate(fromDateView.getText().toString());
        requestPostDateCheque.setToDate(toDateView.getText().toString());
        ApiServiceFactory serviceCaller = new ApiServiceFactory(this);

        PostDateChequeReqDT wsReqdt = serviceCaller.fillWsCommonRequest(requestPostDateCheque, "postDataChequeBook/getPostDataCheque", "");

        // Retrofit on Android delivers these callbacks on the main thread, so they can update the
        // list view and show dialogs directly.
        ApiServiceFactory.getInstance().createApi(PostDateChequeBook.this).getPostDataChequeNew(wsReqdt).enqueue(new Callback<PostDateChequeRespDT>() {
            @Override
            public void onFailure(Call<PostDateChequeRespDT> call, Throwable t) {
                dismissProgress();
                DialogHelper.showResourceMessageDialog(PostDateChequeBook.this, R.string.connectionError);
            }

            @Override
            public void onResponse(Call<PostDateChequeRespDT> call, Response<PostDateChequeRespDT> response) {
                try {

                    // Retrofit leaves the body null when a response is not successful, and that
                    // case gets the generic responseIsNull dialog.
                    if (response.body() == null) {
                        dismissProgress();
                        DialogHelper.showCommonDialog(PostDateChequeBook.this, getString(R.string.responseIsNull));
                        return;
                    }


                    // An error code of "0", compared without regard to case, means success. Any
                    // other code shows the server's error message instead.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        // A new list replaces the previous results, so later row clicks index the
                        // latest search.
                        postDateCheques = new ArrayList<>();
                        postDateCheques.addAll(response.body().getPostDatrChequeDt());
                        chequeListView.setVisibility(View.VISIBLE);
                        PostDateChequeAdapter adapter = new PostDateChequeAdapter(PostDateChequeBook.this,postDateCheques);
                        chequeListView.setAdapter(adapter);
                        ViewUtils.setListViewHeight(PostDateChequeBook.this, chequeListView);
                    } else {
                        dismissProgress();
                        DialogHelper.showCommonDialog(PostDateChequeBook.this, response.body().getErrorMessage());

                    }
                    dismissProgress();
                } catch (Exception e) {
                    // Any exception while handling the body, such as a missing error code, only
                    // dismisses the progress indicator and prints the trace.
                    dismissProgress();
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Fetches one cheque, using the accountNo and chequeSeq stored by the last row click and the
     * postDataChequeBook/getSepChequeData path. It is called only from that click handler, after
     * both fields have been set.
     */
    public final void requestChequeDetails() {
        showProgress(this);
        SessionManager sessionMngr = new SessionManager(this);
        HashMap<String, String> userDetails = sessionMngr.getSessionMap();// retrieving
        PostDateChequeReqDT requestPostDateCheque = new PostDateChequeReqDT();
        requestPostDateCheque.setLang(userDetails.get("language"));
        requestPostDateCheque.setCustomerNo(userDetails.get("customerNumber"));
        requestPostDateCheque.setChannelId(userDetails.get("clientID"));
        requestPostDateCheque.setAccountNo(accountNo);
        requestPostDateCheque.setChequeSeq(chequeSeq);
        ApiServiceFactory serviceCaller = new ApiServiceFactory(this);

        PostDateChequeReqDT wsReqdt = serviceCaller.fillWsCommonRequest(requestPostDateCheque, "postDataChequeBook/getSepChequeData", "");

        ApiServiceFactory.getInstance().createApi(PostDateChequeBook.this).getSepChequeData(wsReqdt).enqueue(new Callback<PostDateChequeSuccRespDT>() {
            @Override
            public void onFailure(Call<PostDateChequeSuccRespDT> call, Throwable t) {
                dismissProgress();
                DialogHelper.showResourceMessageDialog(PostDateChequeBook.this, R.string.connectionError);
            }

            @Override
            public void onResponse(Call<PostDateChequeSuccRespDT> call, Response<PostDateChequeSuccRespDT> response) {
                try {

                    if (response.body() == null) {
                        dismissProgress();
                        DialogHelper.showCommonDialog(PostDateChequeBook.this, getString(R.string.responseIsNull));
                        return;
                    }


                    // On success the whole response body is passed on, not copied field by field.
                    // The detail screen reads each value from it.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        Intent gotoPostDateBook = new Intent(PostDateChequeBook.this,PostDateBookRequestData.class);
                        Bundle extra = new Bundle();
                        // The key "DT" is the one PostDateBookRequestData looks up in
                        // getSerializableExtra.
                        extra.putSerializable("DT",response.body());
                        gotoPostDateBook.putExtras(extra);
                        startActivity(gotoPostDateBook);


                    } else {
                        dismissProgress();
                        DialogHelper.showCommonDialog(PostDateChequeBook.this, response.body().getErrorMessage());

                    }
                    dismissProgress();
                } catch (Exception e) {
                    dismissProgress();
                    e.printStackTrace();
                }

            }
        });

    }

}
