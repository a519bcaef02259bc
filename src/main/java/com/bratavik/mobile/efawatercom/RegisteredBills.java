/*
 * Lists the customer's registered bills fetched from the server and offers a button that opens the
 * screen for registering a new bill. A non-cancelable progress dialog covers the request. On
 * success the bill list is handed to EfawaterBillsAdapter. A null body or a network failure shows
 * an error dialog.
 */
package com.bratavik.mobile.efawatercom;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import app.util.ApiServiceFactory;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;
import com.bratavik.ws.efawatercom.GetRegBillingRespDT;

import app.base.DrawerActivity;

import app.ui.EfawaterBillsAdapter;

import app.util.DialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisteredBills extends DrawerActivity {
    private FloatingActionButton addBillsButton;
    private ListView regBillsListView;
    private GetRegBillingRespDT regBillingResp;

    public RegisteredBills() {
        super(R.layout.e_fawater_reg_bills, R.string.tabThree);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request starts before regBillsListView is looked up. This works because Retrofit
        // delivers the callback later on the main thread, after onCreate has returned and the
        // field is set.
        loadRegBills();
        regBillsListView = findViewById(R.id.regBillsListView);
        addBillsButton = findViewById(R.id.addNewBillsTV);
        addBillsButton.setOnClickListener(this::onNavigationClick);

    }

    private void onNavigationClick(View view) {
        Intent intent = new Intent(RegisteredBills.this, EfawaterComRegNewBills.class);
        startActivity(intent);
    }

    private void loadRegBills() {
        final ProgressDialog loadingDialog = new ProgressDialog(this);
        loadingDialog.setIndeterminate(true);
        // Not cancelable, so the user cannot dismiss the dialog and act on the screen before the
        // reply arrives.
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(getResources().getString(R.string.loading));
        loadingDialog.show();

        EfawateerComReqDT dt = new EfawateerComReqDT();

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(RegisteredBills.this);

        // fillCommonRequest fills the shared request fields for the given service path and returns
        // a general type, so the result is cast back.
        EfawateerComReqDT reqDT = (EfawateerComReqDT) apiServiceFactory.fillCommonRequest(dt, "madfuatCom/getRegBills", "");

        reqDT.setFunctionName("M26FBP20");
        reqDT.setConnModel("I");

        Call<GetRegBillingRespDT> request = ApiServiceFactory
                .getInstance()
                .createUnpinnedApi(RegisteredBills.this)
                .getRegBills(reqDT);

        request.enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<GetRegBillingRespDT> call, Response<GetRegBillingRespDT> response) {
                try {
                    if (response.body() != null) {
                        regBillingResp = response.body();
                        // A null or empty list sets no adapter, so the screen stays blank without
                        // any message.
                        if (regBillingResp.getRegBillsList() != null && regBillingResp.getRegBillsList().size() > 0) {
                            EfawaterBillsAdapter registeredBillsAdapter = new EfawaterBillsAdapter(RegisteredBills.this, regBillingResp.getRegBillsList());
                            regBillsListView.setAdapter(registeredBillsAdapter);
                        }

                    } else {
                        // This branch runs only when the body is null, so the ternary always
                        // yields the generic error string.
                        loadingDialog.dismiss();
                        DialogHelper.showErrorDialog(RegisteredBills.this, response.body() == null ? getResources().getString(R.string.error) : response.body().getErrorMessage());
                    }

                    // On the success path the dialog is still showing and is closed here. In the
                    // error branch it was already dismissed, and this check skips a second
                    // dismiss.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<GetRegBillingRespDT> call, Throwable t) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                DialogHelper.showErrorDialog(RegisteredBills.this, getString(R.string.generalError));
            }
        });
    }
}
