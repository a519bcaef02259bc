/*
 * Shows a searchable list of payment vendors for one category chosen by the screen that launched
 * it. onCreate reads the "indicator" extra and starts a two-step chain. fetchAuthCode requests an
 * access token, and only when its callback sees error code "0" does it store the token in authCode
 * and call fetchVendorList with it. The vendor-list callback sorts every vendor into three lists
 * by payment type, then builds the adapter over the list that matches the indicator. The open*
 * methods forward a chosen vendor, a function name and the stored authCode to the next screen.
 */
package com.bratavik.mobile.palpay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.palpay.dt.AuthCodeReqDT;
import com.bratavik.mobile.palpay.dt.AuthCodeRespDT;
import com.bratavik.mobile.palpay.dt.Companies;
import com.bratavik.mobile.palpay.dt.Vendor;
import com.bratavik.mobile.palpay.dt.VendorsListReqDT;
import com.bratavik.mobile.palpay.dt.VendorsListRespDT;

import ui.adapter.ProvidersAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProvidersList extends DrawerActivity {

    /**
     * Filled by fetchVendorList by payment type. "2" goes here, "1" or "3" goes to billVendors,
     * "4" goes to voucherVendors, and any other type is dropped. The lists are only appended to,
     * never cleared.
     */
    public ArrayList<Vendor> topUpVendors = new ArrayList<>();
    public ArrayList<Vendor> billVendors = new ArrayList<>();
    public ArrayList<Vendor> voucherVendors = new ArrayList<>();

    /**
     * Null until the vendor list loads and the indicator matches one of the three known values.
     */
    public ProvidersAdapter adapter;
    public RecyclerView providersView;

    /**
     * The "indicator" extra from the launching intent, which selects which vendor list is shown.
     */
    public String indicator;
    /**
     * Token from the auth call. It is sent with the vendor-list request and forwarded by every
     * open* method, and stays null until that call succeeds.
     */
    public String authCode;

    /**
     * Passes the layout and page title to DrawerActivity.
     */
    public ProvidersList() {
        super(R.layout.providers_list, R.string.page_title_providers);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        providersView = findViewById(R.id.providersList);
        SearchView searchView = findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter only exists once the vendor list has loaded
                if (adapter != null) {
                    adapter.getFilter().filter(newText);
                }
                return false;
            }
        });

        indicator = getIntent().getStringExtra("indicator");
        Log.e("ProvidersList", "onCreate: ind is " + indicator);
        // The indicator is passed as the lang argument, so the same value reaches both request
        // builders and the adapter.
        fetchAuthCode(indicator);
    }

    /**
     * Requests an access token for the user's branch and, on success, chains into fetchVendorList;
     * the progress indicator shown here is dismissed in every callback path.
     */
    public void fetchAuthCode(final String lang) {
        showProgress(this);
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> userDetails = sessionManager.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        AuthCodeReqDT authCodeReqDT = new AuthCodeReqDT();
        authCodeReqDT.setBranchCode(userDetails.get("branchCode"));

        // The returned request is reassigned because fillWsCommonRequest hands back the filled
        // object for the "hbtf-palpay/get-auth" service.
        authCodeReqDT = apiServiceFactory.fillWsCommonRequest(authCodeReqDT, "hbtf-palpay/get-auth", lang);
        Log.e("ProvidersList", "getReqLists: req  "+ authCodeReqDT.toString());

        ApiServiceFactory.getInstance().createApi(this).getAuthenticateCode(authCodeReqDT).enqueue(new Callback<AuthCodeRespDT>() {
            @Override
            public void onResponse(Call<AuthCodeRespDT> call, Response<AuthCodeRespDT> response) {
                try {
                    Log.e("ProvidersList", "onResponse: res is " + String.valueOf(response.body()));
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        dismissProgress();
                        authCode = response.body().getAccessToken();
                        // The vendor request is only sent after the token arrives, because it
                        // carries that token.
                        fetchVendorList(response.body().getAccessToken(), lang);
                    }else{
                        dismissProgress();
                        // Falls back to the connectionError string when there is no body or the
                        // server sent no message.
                        DialogHelper.showErrorDialog(ProvidersList.this, response.body() == null || response.body().getErrorMessage() == null ? getResources().getString(R.string.connectionError):response.body().getErrorMessage());

                    }
                    dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AuthCodeRespDT> call, Throwable t) {
                // Runs on network or conversion failure, where no response body exists, so a
                // generic error is shown instead of a server message.
                dismissProgress();
                DialogHelper.showErrorDialog(ProvidersList.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });

    }

    /**
     * Requests the companies and their vendors with the token from fetchAuthCode, buckets the
     * vendors by payment type, then shows the bucket for the current indicator.
     */
    public void fetchVendorList(String accessToken, final String lang){

        showProgress(this);
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> userDetails = sessionManager.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        VendorsListReqDT vendorsListReqDT = new VendorsListReqDT();
        vendorsListReqDT.setBranchCode(userDetails.get("branchCode"));
        // Token obtained by fetchAuthCode, required for this request.
        vendorsListReqDT.setUserGenToken(accessToken);

        vendorsListReqDT = apiServiceFactory.fillWsCommonRequest(vendorsListReqDT, "hbtf-palpay/vendor-list", lang);
        Log.e("ProvidersList", "getReqLists: req  " + vendorsListReqDT.toString());

        ApiServiceFactory.getInstance().createApi(this).getVendorsList(vendorsListReqDT).enqueue(new Callback<VendorsListRespDT>() {
            @Override
            public void onResponse(Call<VendorsListRespDT> call, Response<VendorsListRespDT> response) {
                try {
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        dismissProgress();
                        // The outer loop walks the companies and the inner loop walks each
                        // company's vendors, so vendors from all companies are merged into the
                        // same three lists.
                        for (int i = 0; i < response.body().getVendorList().size(); i++){
                            Companies companies = response.body().getVendorList().get(i);
                            // Companies whose vendor list is null are skipped; a vendor with a
                            // null paymentType is dropped like any other unknown type.
                            if (companies.getVendors() != null){
                                for (int x = 0; x < companies.getVendors().size(); x++){
                                    // The constant is on the left of equals so a null type simply
                                    // fails each test. For example, a vendor with type "3" fails
                                    // the "2" test and lands in billVendors.
                                    if ("2".equals(companies.getVendors().get(x).getPaymentType())){
                                        topUpVendors.add(companies.getVendors().get(x));
                                    }else if ("1".equals(companies.getVendors().get(x).getPaymentType()) || "3".equals(companies.getVendors().get(x).getPaymentType())){
                                        billVendors.add(companies.getVendors().get(x));
                                    }else if ("4".equals(companies.getVendors().get(x).getPaymentType())){
                                        voucherVendors.add(companies.getVendors().get(x));
                                    }
                                }
                            }
                        }
                        // Only the three known indicators build an adapter; for example "M01PTU10"
                        // shows topUpVendors. Any other value leaves adapter null, so the list
                        // stays empty and the search listener does nothing.
                        if (indicator.equals("M01PBP10")){
                            adapter = new ProvidersAdapter(ProvidersList.this,billVendors,lang);
                            // Vertical, non-reversed layout; each branch sets it before attaching
                            // the adapter.
                            providersView.setLayoutManager(new LinearLayoutManager(ProvidersList.this,LinearLayoutManager.VERTICAL,false));
                            providersView.setAdapter(adapter);
                        }else if (indicator.equals("M01PTU10")){
                            adapter = new ProvidersAdapter(ProvidersList.this,topUpVendors,lang);
                            providersView.setLayoutManager(new LinearLayoutManager(ProvidersList.this,LinearLayoutManager.VERTICAL,false));
                            providersView.setAdapter(adapter);
                        }
                        else if (indicator.equals("M01PVP10")){
                            adapter = new ProvidersAdapter(ProvidersList.this,voucherVendors,lang);
                            providersView.setLayoutManager(new LinearLayoutManager(ProvidersList.this,LinearLayoutManager.VERTICAL,false));
                            providersView.setAdapter(adapter);
                        }
                    }else{
                        dismissProgress();
                        DialogHelper.showErrorDialog(ProvidersList.this, response.body() == null || response.body().getErrorMessage() == null ? getResources().getString(R.string.connectionError):response.body().getErrorMessage());

                    }
                    // Runs after either branch, so progress is dismissed even when a branch above
                    // already did.
                    dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<VendorsListRespDT> call, Throwable t) {
                dismissProgress();
                DialogHelper.showErrorDialog(ProvidersList.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });

    }

    /**
     * Opens TopUpPalPayment. The vendor travels as a Serializable in a bundle merged by putExtras,
     * alongside the functionName and authCode extras.
     */
    public void openTopUpPayment(Vendor vendor, String functionName){
        Intent intent = new Intent(this, TopUpPalPayment.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("vendor",vendor);
        intent.putExtra("functionName",functionName);
        intent.putExtra("authCode",authCode);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Same extras as openTopUpPayment, but opens VouchersPayment.
     */
    public void openVouchersPayment(Vendor vendor, String functionName){
        Intent intent = new Intent(this, VouchersPayment.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("vendor",vendor);
        intent.putExtra("functionName",functionName);
        intent.putExtra("authCode",authCode);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Same extras again, but opens SubscriptionValidator; the receiver gets authCode as null if
     * the token call never succeeded.
     */
    public void openSubscriptionValidator(Vendor vendor, String functionName){
        Intent intent = new Intent(this, SubscriptionValidator.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("vendor",vendor);
        intent.putExtra("functionName",functionName);
        intent.putExtra("authCode",authCode);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
