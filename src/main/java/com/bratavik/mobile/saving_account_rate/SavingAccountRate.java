/*
 * Shows saving-account interest rates for one currency at a time, chosen from a list of currencies
 * that the server supplies. onCreate asks the server for the currencies and, on success, shows the
 * first one and calls loadSavingAccountRate, which asks for that currency's rates and fills the
 * rate list. The header row opens showCurrencyDialog, whose choice stores a new currency and
 * reloads the rates. The currencies, currencyCode and selectedIndex fields carry the chosen
 * currency between the callbacks, the dialog and the rate request.
 */
package com.bratavik.mobile.saving_account_rate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.adapter.AccountRateAdapter;
import app.adapter.CurrencyAdapter;
import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.currency.AccountRateRespDT;
import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.currency.CurrencyReqDT;
import com.bratavik.ws.datatransfer.currency.CurrencyRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavingAccountRate extends DrawerActivity {
    private ListView rateList;
    private ITextView currencyCodeText, errorMessageText;
    private ImageView flagImage;
    private AccountRateAdapter rateAdapter;
    /**
     * Stays null until the first currency response succeeds with at least one entry, and is then
     * replaced by a copy of the server list that the dialog reads by position.
     */
    private List<CurrencyDT> currencies;
    /**
     * Currency code sent by loadSavingAccountRate, so it must be assigned before each call to that
     * method.
     */
    private String currencyCode;
    /**
     * Position of the shown currency, starting at 0 to match the first entry that onCreate
     * displays, and handed to the dialog adapter.
     */
    private int selectedIndex = 0;

    public SavingAccountRate() {
        super(R.layout.saving_account_rate, R.string.Page_title_saving_accounts_rate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessageText = (ITextView) findViewById(R.id.errorMessagesTxt);
        flagImage = (ImageView) findViewById(R.id.imageFlag);
        currencyCodeText = (ITextView) findViewById(R.id.fromCurrencyCode);
        rateList = (ListView) findViewById(R.id.listSavingAccountRate);

        try {
            DrawerActivity.showProgress(this);

            // Language and client id come from the stored session map and are sent with the
            // currency request.
            HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();
            RequestCommonDT requestCommonDT = new CurrencyReqDT();
            requestCommonDT.setLang(sessionMap.get("language"));
            requestCommonDT.setClientId(sessionMap.get("clientID"));

            // The common fields are filled for the currency endpoint path, and the result is cast
            // back to CurrencyReqDT to match what currencySavingAccount takes.
            CurrencyReqDT fillWsCommonRequest =
                    (CurrencyReqDT) new ApiServiceFactory(this)
                            .fillWsCommonRequest(requestCommonDT, "inquiry/currencySavingAccount", "");

            ApiServiceFactory.getInstance().createApi(this)
                    .currencySavingAccount(fillWsCommonRequest)
                    .enqueue(new Callback<CurrencyRespDT>() {
                        @Override
                        public void onResponse(Call<CurrencyRespDT> call, Response<CurrencyRespDT> response) {
                            try {
                                // Success needs a body and an error code equal to "0", ignoring
                                // case; any other code, or no body, goes to the error branch.
                                if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                                    // An empty currency list changes nothing on screen, and only
                                    // the dismiss call after this block runs.
                                    if (response.body().getCurrencyDT().size() > 0) {
                                        DrawerActivity.dismissProgress();

                                        // Fill On First Loaded
                                        currencies = new ArrayList<>(response.body().getCurrencyDT());
                                        if (currencies.get(0).getAltCurCode() != null) {
                                            // The flag is looked up as a drawable named by the
                                            // lower-cased alternate code, so an alternate code of
                                            // "USD" resolves the drawable "usd".
                                            flagImage.setImageResource(getResources().getIdentifier(currencies.get(0).getAltCurCode().toLowerCase(),
                                                    "drawable", SavingAccountRate.this.getPackageName()));
                                        }
                                        currencyCodeText.setText(currencies.get(0).getDescription());
                                        currencyCode = currencies.get(0).getCurCode();
                                        // currencyCode was just set from the first entry, so the
                                        // rate request is for that currency.
                                        loadSavingAccountRate();
                                        // Session validation gets the error code and message of
                                        // the currency response.
                                        SessionHelper.validateSession(SavingAccountRate.this, response.body().getErrorCode(), response.body().getErrorMessage());
                                    }
                                } else {
                                    DrawerActivity.dismissProgress();

                                    // Handle Error
                                    errorMessageText.setText((response.body() == null) ?
                                            SavingAccountRate.this.getResources().getString(R.string.error)
                                            : response.body().getErrorMessage());
                                    DialogHelper.showErrorDialog(SavingAccountRate.this,
                                            (response.body() == null) ?
                                                    SavingAccountRate.this.getResources().getString(R.string.error)
                                                    : response.body().getErrorMessage());
                                }
                                // Runs on every branch that reaches it; an exception thrown
                                // earlier in the try skips it and is only printed.
                                DrawerActivity.dismissProgress();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<CurrencyRespDT> call, Throwable t) {
                            DrawerActivity.dismissProgress();

                            DialogHelper.showErrorDialog(SavingAccountRate.this,
                                    "Error....call:" + call);
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while building or queuing the request arrive here, since the
            // callback catches its own; they end the session through logoutOnTimeout.
            e.printStackTrace();
            SessionHelper.logoutOnTimeout(this);
        }

        RelativeLayout fromCurrencyLay = (RelativeLayout) findViewById(R.id.fromCurrencyLay);
        // Tapping the currency row opens the picker with position 0 passed as the checked item.
        fromCurrencyLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCurrencyDialog(0);
            }
        });
    }

    /**
     * Fetches the rate rows for the currency held in currencyCode and rebuilds the list adapter
     * with them, and is called both after the first currency loads and after each pick in the
     * dialog.
     */
    public void loadSavingAccountRate() {
        DrawerActivity.showProgress(this);

        HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();
        CurrencyReqDT requestCommonDT = new CurrencyReqDT();
        requestCommonDT.setLang(sessionMap.get("language"));
        requestCommonDT.setClientId(sessionMap.get("clientID"));
        requestCommonDT.setCurrencyCode(currencyCode);

        CurrencyReqDT fillWsCommonRequest =
                new ApiServiceFactory(this)
                        .fillWsCommonRequest(requestCommonDT, "inquiry/savingAccountRate", "");

        ApiServiceFactory.getInstance().createApi(this)
                .savingAccountRate(fillWsCommonRequest)
                .enqueue(new Callback<AccountRateRespDT>() {
                    @Override
                    public void onResponse(Call<AccountRateRespDT> call, Response<AccountRateRespDT> response) {
                        try {
                            // The success test is the same as for the currency request: a body
                            // plus error code "0".
                            if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                                DrawerActivity.dismissProgress();

                                // A new adapter is made on each success, so the rows of the
                                // previously chosen currency are replaced rather than appended to.
                                rateAdapter = new AccountRateAdapter(SavingAccountRate.this, response.body().getAccountRateDT());
                                rateList.setAdapter(rateAdapter);
                            } else {
                                DrawerActivity.dismissProgress();

                                // Handle Error
                                errorMessageText.setText((response.body() == null) ?
                                        SavingAccountRate.this.getResources().getString(R.string.error)
                                        : response.body().getErrorMessage());
                                DialogHelper.showErrorDialog(SavingAccountRate.this,
                                        (response.body() == null) ?
                                                SavingAccountRate.this.getResources().getString(R.string.error)
                                                : response.body().getErrorMessage());
                            }
                            DrawerActivity.dismissProgress();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<AccountRateRespDT> call, Throwable t) {
                        // A failed rate call only hides the progress indicator, with no dialog and
                        // no change to the error text.
                        DrawerActivity.dismissProgress();
                    }
                });
    }

    /**
     * Builds a single-choice dialog over the currency list, with currencyType as the checked
     * position, and applies the picked currency the same way onCreate applies the first one.
     */
    private void showCurrencyDialog(int currencyType) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = getLayoutInflater();
        View inflatedView = layoutInflater.inflate(R.layout.list, null);

        dialog.setTitle(getResources().getString(R.string._currencies));
        // The button only closes the dialog, leaving the current currency and rates as they are.
        dialog.setNegativeButton(getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        ListView listView = (ListView) inflatedView.findViewById(R.id.listV);
        // selectedIndex is given to the adapter along with the list.
        CurrencyAdapter dialogAdapter = new CurrencyAdapter(this, currencies, selectedIndex);
        listView.setAdapter(dialogAdapter);

        dialog.setSingleChoiceItems(dialogAdapter, currencyType, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The picked position is kept so that the next dialog gets it through the adapter.
                selectedIndex = which;

                CurrencyDT currencyDT = currencies.get(which);
                if (currencyDT.getAltCurCode() != null) {
                    flagImage.setImageResource(getResources().getIdentifier(currencyDT.getAltCurCode().toLowerCase(),
                            "drawable", SavingAccountRate.this.getPackageName()));
                }
                currencyCodeText.setText(currencyDT.getDescription());
                currencyCode = currencyDT.getCurCode();
                // The label, flag and code are updated first so the reload requests the currency
                // just shown, and the dialog is then closed.
                loadSavingAccountRate();
                dialog.cancel();
            }
        });

        dialog.show();
    }
}
