/*
 * Shows the details screen for one account. onCreate reads the AccountDT passed as the "DT" extra,
 * starts an asynchronous fetch of balances, IBAN and recent transactions, and binds the buttons
 * that open the QR, chart, history, share and quick-action flows. When the response arrives,
 * loadAccountDetails fills the view fields and the shared transactions, iban and currencyDesc
 * fields, and later clicks read those fields. Quick actions go through performQuickAction, which
 * calls the blocking checkAuthority and reads authorityResult before it either starts a transfer,
 * rename or QR screen or shows the server's message. setListViewHeight sizes the transaction list
 * to fit its rows.
 */
package com.bratavik.mobile.accountdetails;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.adapter.TransactionAdapter;
import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.more.RenameAccount;
import com.bratavik.mobile.transactionhistory.TransactionDetails;
import com.bratavik.mobile.transactionhistory.TransactionHistoryTab;
import com.bratavik.mobile.transfer.TransferBetweenMyAccount;
import com.bratavik.mobile.transfer.TransferInsideTheBank;
import com.bratavik.mobile.transfer.TransferInternational;
import com.bratavik.mobile.transfer.TransferLocal;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.transaction.TransactionAccountRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;
import com.bratavik.ws.datatransfer.transaction.TransactionReqDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountDetails extends DrawerActivity {

    /**
     * Set once in onCreate from the "DT" extra. loadAccountDetails and every click handler read
     * the account number or description from it, so the activity needs that extra to be present.
     */
    public AccountDT accountDT = null;
    public ITextView accountNumberView, availableAmountView, accountStatusView, transAmountView, transDateView,
            branchNameView, accountNicknameView, openingDateView, accDescView, accNumberView;
    public ListView accountDetailsList;
    /**
     * Starts as an empty list in onCreate and is replaced by the server's list on a successful
     * response. The same instance is handed to TransactionAdapter, so list positions and adapter
     * rows match.
     */
    public List<TransactionDT> transactions;
    /**
     * Read by performQuickAction only after checkAuthority returns true, because that is the only
     * path on which both entries are filled from a response.
     */
    public String[] authorityResult;
    public ImageButton shareButton;
    /**
     * Both stay empty until loadAccountDetails succeeds. The share, QR and transaction-detail
     * intents send whatever value they hold at click time, so clicks made before the response
     * arrives send "".
     */
    public String iban = "", currencyDesc = "";
    public TextView ibanText, ibanTextSecondary;
    public LinearLayout ibanLayout;

    /**
     * Opens QRCode with the same three extras as the quick-action QR branch. CLEAR_TOP brings an
     * existing QRCode instance to the top and closes the activities above it instead of stacking a
     * second one.
     */
    private void openQrCode(View v) {
        Intent myIntent = new Intent(this, QRCode.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        myIntent.putExtra("AccountNumber", accountDT.getAccountNumber());
        myIntent.putExtra("AccountDesc", accountDT.getDesEng());
        myIntent.putExtra("IBAN", iban);
        startActivity(myIntent);

    }

    private void openCharts(View view) {

        Intent myIntent = new Intent(this, Charts.class);
        myIntent.putExtra("AccountNumber", accountDT.getAccountNumber());
        startActivity(myIntent);
    }

    /**
     * AlertDialog closes itself after any of its buttons is clicked, so this handler and the other
     * empty dismiss*Error handlers have nothing left to do.
     */
    public static void dismissGenericError(DialogInterface dialog, int which) {
    }

    public static void toggleLayoutVisibility(LinearLayout layout, View view) {
        // Flips between shown and hidden: VISIBLE becomes GONE, and GONE or INVISIBLE becomes
        // VISIBLE. GONE also frees the layout space, so the rows below move up.
        layout.setVisibility(layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Used by the "less" button, so a second press on it keeps the section hidden rather than
     * toggling it.
     */
    public static void hideLayout(LinearLayout layout, View view) {
        layout.setVisibility(View.GONE);
    }

    private void openTransactionHistory(View view) {

        // The history screen gets the currency code from accountDT, while TransactionDetails gets
        // currencyDesc from the server response.
        Intent myIntent = new Intent(this, TransactionHistoryTab.class);
        myIntent.putExtra("AccountNum", accountDT.getAccountNumber());
        myIntent.putExtra("CurrDesc", accountDT.getCurrencyCode());
        myIntent.putExtra("DesEng", accountDT.getDesEng());
        startActivity(myIntent);
    }

    /**
     * Shares the IBAN as plain text through the system chooser.
     */
    private void onNavigationClick(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);


        // Spaces are stripped so that the shared text is a continuous IBAN. For example, "AB12
        // 3456 7890" is shared as "AB1234567890". A null iban shares an empty text.
        String trimIBAN = iban == null ? "" : iban.replace(" ", "");

        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sendIntent.putExtra(Intent.EXTRA_TEXT, trimIBAN);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    private void onTransactionItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Guards clicks that arrive before the list is filled. The adapter was built from this
        // same list after its first entry was removed, so the clicked position indexes the
        // matching transaction.
        if (transactions != null && transactions.size() > 0) {
            TransactionDT trans = transactions.get(position);

            Intent myIntentT = new Intent(this, TransactionDetails.class);
            Bundle basket = new Bundle();
            // The transaction travels as a Serializable under "DT", alongside the account number
            // and the currency description from the last successful response.
            basket.putSerializable("DT", trans);
            myIntentT.putExtra("AccountNum", accountDT.getAccountNumber());
            myIntentT.putExtra("CurrDesc", currencyDesc);
            myIntentT.putExtras(basket);

            startActivity(myIntentT);
        }
    }

    public static void dismissInsideBankError(DialogInterface dialog, int which) {
    }

    public static void dismissLocalError(DialogInterface dialog, int which) {
    }

    public static void dismissInternationalError(DialogInterface dialog, int which) {
    }

    public static void dismissRenameError(DialogInterface dialog, int which) {
    }

    public static void dismissQrError(DialogInterface dialog, int which) {
    }

    /**
     * Unlike the error dialogs, the quick-action list closes explicitly on Cancel.
     */
    public static void dismissDialog(DialogInterface dialog1, int item) {
        dialog1.dismiss();

    }

    private void onQuickActionSelected(ArrayAdapter<String> stringArrayAdapter, DialogInterface dialog, int item) {
        // Maps the clicked row back to its display string, which performQuickAction compares
        // against localized titles.
        String o = stringArrayAdapter.getItem(item);
        performQuickAction(o);
    }

    public AccountDetails() {
        // Passes the layout and title resources to DrawerActivity, which builds the screen before
        // onCreate binds the views below.
        super(R.layout.account_deails_activity, R.string.Page_title_account_details);
    }

    /**
     * Synchronously asks the server whether the client may use the given function.
     * On a response, authorityResult holds the error code ("0" when allowed) and message.
     */
    public final boolean checkAuthority(String functionCode) {

        // Every exit below, whether true, false or an exception, calls dismissProgress to match
        // this call.
        DrawerActivity.showProgress(this);

        HashMap<String, String> session = new SessionManager(this).getSessionMap();
        ApiServiceFactory apiServiceUtils = new ApiServiceFactory(this);
        RequestCommonDT requestCommon = new RequestCommonDT();
        requestCommon.setLang(session.get("language"));
        requestCommon.setClientId(session.get("clientID"));
        requestCommon.setCustomerNo(session.get("customerNumber"));
        requestCommon.setFunctionName(functionCode);

        // The common fields are filled for the given endpoint and function code.
        requestCommon = apiServiceUtils.fillWsCommonRequest(requestCommon,
                "clientAuthority/getClientAuthorityN", functionCode);

        Call<ResponseCommonDT> call = ApiServiceFactory.getInstance().createApi(this).getClientAuthorityN(requestCommon);

        try {
            // execute() blocks the calling thread until the response or an exception arrives. An
            // I/O or parsing exception lands in the catch block and returns false.
            Response<ResponseCommonDT> response = call.execute();

            // A fresh array is created on each call, so a new response never reuses an older code
            // or message. If execute() throws, this line is skipped and the previous array stays
            // in place.
            authorityResult = new String[2];



                if (response.body() != null) {

                    // A missing error code counts as "0", so callers treat a body without a code
                    // as permission granted.
                    authorityResult[0] = (response.body().getErrorCode() == null) ? "0" : response.body().getErrorCode();


                    authorityResult[1] = response.body().getErrorMessage();

                    DrawerActivity.dismissProgress();


                    // true means only that a body arrived. The caller still has to check
                    // authorityResult[0] to learn whether the function is allowed.
                    return true;
                }

            DrawerActivity.dismissProgress();
            return false;

        } catch (Exception e) {
            e.printStackTrace();
            DrawerActivity.dismissProgress();


            return false;
        }
    }

    /**
     * Fetches the account summary and its transactions asynchronously and fills the views in the
     * callback. Retrofit on Android delivers enqueue callbacks on the main thread, so the views
     * are updated on the UI thread after onCreate has bound them.
     */
    public final void loadAccountDetails() {


        DrawerActivity.showProgress(this);

        HashMap<String, String> session = new SessionManager(this).getSessionMap();


        TransactionReqDT traPayReq = new TransactionReqDT();
        traPayReq.setLang(session.get("language"));
        traPayReq.setClientId(session.get("clientID"));
        traPayReq.setCustomerNo(session.get("customerNumber"));
        traPayReq.setDebitAccount(accountDT.getAccountNumber());
        traPayReq.setTraFilter("1");
        traPayReq.setNumOfTransaction("5");


        // fillWsCommonRequest returns the object to send. That object, not traPayReq, is the one
        // passed to the call.
        TransactionReqDT traPayReqWSCommon = new ApiServiceFactory(this).fillWsCommonRequest(traPayReq,
                "accountsNew/getAccountDetails", "");

        Call<TransactionAccountRespDT> call = ApiServiceFactory.getInstance().createApi(this).getTransactionList(traPayReqWSCommon);

        call.enqueue(new Callback<TransactionAccountRespDT>() {
            @Override
            public void onResponse(Call<TransactionAccountRespDT> call, Response<TransactionAccountRespDT> response) {

                try {

                    if (response.body() != null) {


                        // Only an error code of "0" fills the screen. Any other code shows the
                        // server's message. A null code throws here, and the catch block below
                        // only clears the progress indicator.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            accountNumberView.setText(response.body().getAccountNumber());
                            // The available balance is trimmed and suffixed with the currency. For
                            // example, "  1500.00 " with "USD" shows "1500.00 USD".
                            availableAmountView.setText(response.body().getAvailableBalance().trim() + " " + response.body().getCurrencyDesc());
                            iban = response.body().getIbanBban();
                            accountStatusView.setText(response.body().getAccountStatus());
                            // The current balance goes into the transaction-amount view and uses
                            // an empty string when it is null.
                            transAmountView.setText((response.body().getCrentBal() == null ? "" : response.body().getCrentBal().trim()) + " " + response.body().getCurrencyDesc());

                            ibanText.setText(iban == null ? "" : iban);
                            ibanTextSecondary.setText(iban == null ? "" : iban);
                            // Nothing else in this class sets ibanLayout visible again, so the
                            // IBAN section stays hidden for this screen once the response lacks an
                            // IBAN.
                            if (iban == null || iban.equals("")) {
                                ibanLayout.setVisibility(View.GONE);
                            }


                            // The date view shows the available balance plus currency, the same
                            // value as availableAmountView, but with a null check.
                            transDateView.setText((response.body().getAvailableBalance() != null ? response.body().getAvailableBalance().trim() : "") + " " + response.body().getCurrencyDesc());
                            accountNicknameView.setText(response.body().getAccountNickname());
                            openingDateView.setText(response.body().getOpeningDate());
                            branchNameView.setText(response.body().getBranchName());
                            // Stored for onTransactionItemClick, which forwards it to
                            // TransactionDetails.
                            currencyDesc = response.body().getCurrencyDesc();
                            transactions = response.body().getAccountTransactionDt();
                            accDescView.setText(response.body().getAccountDesc());
                            accNumberView.setText(response.body().getAccountNumber());

                            // Drops the first returned transaction before display. For example, a
                            // list of three entries becomes two rows. The list is changed in
                            // place, which keeps click positions aligned with the adapter.
                            if (accountDetailsList != null && transactions.size() > 0) {
                                transactions.remove(0);
                            }


                            AccountDetails accountDetails = AccountDetails.this;
                            Activity activity = Objects.requireNonNull(accountDetails);
                            // The adapter receives the transactions list itself, so later changes
                            // to that field's list would show up in it.
                            TransactionAdapter transactionAdapter = new TransactionAdapter(activity, transactions);
                            accountDetailsList.setAdapter(transactionAdapter);
                            // Runs after setAdapter because setListViewHeight measures through the
                            // adapter and returns false when there is none.
                            setListViewHeight(accountDetailsList);




                        } else {
                            DrawerActivity.dismissProgress();
                            DialogHelper.showErrorDialog(AccountDetails.this, response.body().getErrorMessage());


                        }

                        // Reached after both the success and the error-code branches, so the
                        // progress indicator is cleared on either outcome.
                        DrawerActivity.dismissProgress();


                    } else {
                        DrawerActivity.dismissProgress();
                        // A null body is reported with a local string resource, because there is
                        // no server message to show.
                        DialogHelper.showErrorDialog(AccountDetails.this, getString(R.string.responseIsNull));
                    }

                } catch (Exception e) {
                    DrawerActivity.dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<TransactionAccountRespDT> call, Throwable t) {

                DrawerActivity.dismissProgress();
                // Network failures and conversion errors both end here and show a generic
                // connection-error message.
                DialogHelper.showResourceMessageDialog(AccountDetails.this, R.string.connectionError);

            }
        });


    }

    /**
     * Sizes the list to its content so it does not scroll on its own, for example inside an outer
     * scrolling layout. It returns false and changes nothing when no adapter is set.
     */
    public boolean setListViewHeight(ListView listView) {
        Adapter listAdapter = listView.getAdapter();

        //retrieve adapter for listview
        if (listAdapter != null) {

            int noOfItems = listAdapter.getCount();

            int totalRowsHeight = 0;
            //Calculate total height

            for (int itemPos = 0; itemPos < noOfItems; itemPos++) {
                // Each row is built fresh with no recycled view and measured alone. Views that
                // TransactionAdapter does not size this way can affect the total.
                View listItem = listAdapter.getView(itemPos, null, listView);
                // Measuring with 0, 0 passes MeasureSpec.UNSPECIFIED for both axes, so each row
                // reports its natural height regardless of the list's width.
                listItem.measure(0, 0);
                totalRowsHeight += listItem.getMeasuredHeight();
            }


            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // The summed height is divided by 1.5 and truncated. For example, rows of 100, 120 and
            // 80 pixels total 300, giving a height of 200. Divider heights are not counted.
            params.height = (int) (totalRowsHeight / 1.5);

            //Adjust height accordingly
            listView.setLayoutParams(params);
            // requestLayout makes the new height take effect on the next layout pass.
            listView.requestLayout();

            return true;

        } else {
            return false;
        }

    }

    /**
     * Matches the chosen row's text against localized resource strings in turn. A title that
     * matches none of them does nothing. Each branch asks checkAuthority for its own function
     * code, then opens its screen when authorityResult[0] is "0", or shows authorityResult[1] in
     * an alert otherwise.
     */
    public void performQuickAction(String quickActionTitle) {
        Intent transIntent;
        String accountDesc = accountDT.getDesEng();
        String accountNumber = accountDT.getAccountNumber();
        if (quickActionTitle.equals(getResources().getString(R.string.QRCode))) {


            // Because checkAuthority blocks until the server answers, the screen waits for the
            // result before anything opens.
            if (checkAuthority("M01MON35")) {

                // The code is compared as a string. A missing code was already mapped to "0" by
                // checkAuthority, so this check cannot see null after a true result.
                if (authorityResult[0].equals("0")) {

                    transIntent = new Intent(this, QRCode.class);

                    transIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    transIntent.putExtra("AccountNumber", accountNumber);
                    transIntent.putExtra("IBAN", iban);
                    transIntent.putExtra("AccountDesc", accountDesc);
                    startActivity(transIntent);
                } else {
                    AlertDialog errorDialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.app_name)
                            .setMessage(authorityResult[1])
                            .setNegativeButton(android.R.string.ok, (dialog, which) -> AccountDetails.dismissQrError(dialog, which))
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .create();
                    errorDialog.show();

                }
            }

        } else if (quickActionTitle.equals(getResources().getString(R.string.Page_title_trans_my_account))) {


            if (checkAuthority("M01MON60")) {

                if (authorityResult[0].equals("0")) {

                    transIntent = new Intent(this, TransferBetweenMyAccount.class);
                    // The "addAccountFromQuickAction" flag and the account extras tell the target
                    // screen to start from this account. currencyCode is always sent empty from
                    // this class.
                    transIntent.putExtra("addAccountFromQuickAction", true);

                    transIntent.putExtra("AccountDesc", accountDesc);
                    transIntent.putExtra("AccountNumber", accountNumber);
                    transIntent.putExtra("positionFrom", "positionFrom");
                    transIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    transIntent.putExtra("currencyCode", "");
                    startActivity(transIntent);
                } else {
                    AlertDialog errorDialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.app_name)
                            .setMessage(authorityResult[1])
                            .setNegativeButton(android.R.string.ok, (dialog, which) -> AccountDetails.dismissGenericError(dialog, which))
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .create();
                    errorDialog.show();

                }
            } else {
                // A false result means no body or an exception, so no server message is available
                // and a general error is shown.
                DialogHelper.showErrorDialog(AccountDetails.this, getString(R.string.generalError));
            }


        } else if (quickActionTitle.equals(getResources().getString(R.string.Page_title_trans_inside_bank))) {


            if (checkAuthority("M01MON35")) {

                if (authorityResult[0].equals("0")) {
                    // Uses the same function code as the QR branch above.
                    transIntent = new Intent(this, TransferInsideTheBank.class);
                    transIntent.putExtra("addAccountFromQuickAction", true);
                    transIntent.putExtra("AccountDesc", accountDesc);
                    transIntent.putExtra("AccountNumber", accountNumber);
                    transIntent.putExtra("currencyCode", "");
                    transIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(transIntent);
                } else {
                    AlertDialog errorDialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.app_name)
                            .setMessage(authorityResult[1])
                            .setNegativeButton(android.R.string.ok, (dialog, which) -> AccountDetails.dismissInsideBankError(dialog, which))
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .create();
                    errorDialog.show();
                }
            } else {
                DialogHelper.showErrorDialog(AccountDetails.this, getString(R.string.generalError));
            }


        } else if (quickActionTitle.equals(getResources().getString(R.string.Page_title_local_trans))) {


            if (checkAuthority("M11REM50")) {

                if (authorityResult[0].equals("0")) {
                    // The local and international transfer branches use the M11REM codes, while
                    // the other branches use M01 codes.
                    transIntent = new Intent(this, TransferLocal.class);
                    transIntent.putExtra("addAccountFromQuickAction", true);
                    transIntent.putExtra("AccountDesc", accountDesc);
                    transIntent.putExtra("AccountNumber", accountNumber);
                    transIntent.putExtra("currencyCode", "");
                    transIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(transIntent);
                } else {
                    AlertDialog errorDialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.app_name)
                            .setMessage(authorityResult[1])
                            .setNegativeButton(android.R.string.ok, (dialog, which) -> AccountDetails.dismissLocalError(dialog, which))
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .create();
                    errorDialog.show();
                }
            } else {
                DialogHelper.showErrorDialog(AccountDetails.this, getString(R.string.generalError));
            }


        } else if (quickActionTitle.equals(getResources().getString(R.string.Page_title_international_trans))) {


            if (checkAuthority("M11REM60")) {

                if (authorityResult[0].equals("0")) {
                    transIntent = new Intent(this, TransferInternational.class);
                    transIntent.putExtra("addAccountFromQuickAction", true);
                    transIntent.putExtra("AccountDesc", accountDesc);
                    transIntent.putExtra("AccountNumber", accountNumber);
                    transIntent.putExtra("currencyCode", "");
                    transIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(transIntent);
                } else {
                    AlertDialog errorDialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.app_name)
                            .setMessage(authorityResult[1])
                            .setNegativeButton(android.R.string.ok, (dialog, which) -> AccountDetails.dismissInternationalError(dialog, which))
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .create();
                    errorDialog.show();
                }
            } else {
                DialogHelper.showErrorDialog(AccountDetails.this, getString(R.string.generalError));
            }
        } else if (quickActionTitle.equals(getResources().getString(R.string.Page_title_rename_account))) {


            if (checkAuthority("M01ANN10")) {

                if (authorityResult[0].equals("0")) {
                    // The rename screen receives the same extras as the transfer screens,
                    // including the quick-action flag.
                    transIntent = new Intent(this, RenameAccount.class);
                    transIntent.putExtra("addAccountFromQuickAction", true);
                    transIntent.putExtra("AccountDesc", accountDesc);
                    transIntent.putExtra("AccountNumber", accountNumber);
                    transIntent.putExtra("currencyCode", "");
                    transIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(transIntent);
                } else {
                    AlertDialog errorDialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.app_name)
                            .setMessage(authorityResult[1])
                            .setNegativeButton(android.R.string.ok, (dialog, which) -> AccountDetails.dismissRenameError(dialog, which))
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .create();
                    errorDialog.show();
                }
            } else {
                DialogHelper.showErrorDialog(AccountDetails.this, getString(R.string.generalError));
            }
        }


    }

    /**
     * Builds the quick-action list from the acc_quick_actions string array. Its entries have to
     * equal the resource strings that performQuickAction compares against, or a selection does
     * nothing.
     */
    public void showQuickActionsDialog() {
        new ContextThemeWrapper(AccountDetails.this, R.style.CustomDialogTheme);
        AlertDialog.Builder builder = new AlertDialog.Builder(AccountDetails.this);


        View dialogView = View.inflate(this, R.layout.custom_header_dialog, null);

        // The custom header view replaces the standard dialog title.
        builder.setCustomTitle(dialogView);
        final ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this,
                R.layout.select_dialog_item,
                getResources().getStringArray(R.array.acc_quick_actions)
        );


        builder.setNegativeButton(R.string.cancel, (dialog1, item) -> dismissDialog(dialog1, item));

        // setAdapter closes the dialog after a row is picked, and only then is the choice handed
        // to performQuickAction.
        builder.setAdapter(stringArrayAdapter, (dialog, which) -> onQuickActionSelected(stringArrayAdapter, dialog, which));
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be present, because loadAccountDetails, called next, reads the account number from
        // it at once.
        accountDT = (AccountDT) getIntent().getSerializableExtra("DT");

        // An empty list keeps onTransactionItemClick from indexing into null before the response
        // arrives.
        transactions = new ArrayList<TransactionDT>();

        // Starting the request before the views are looked up works because the callback is posted
        // to the main thread and runs after onCreate returns, by which time every view field below
        // has been assigned.
        loadAccountDetails();


        accountNumberView = (ITextView) findViewById(R.id.accountNumberTxt);
        availableAmountView = (ITextView) findViewById(R.id.availableAmountTxt);
        ImageButton qrBtn = findViewById(R.id.QRBtn);
        ImageButton chartBtn = findViewById(R.id.chartBtn);
        ImageButton infoBtn = findViewById(R.id.infoBtn);
        ImageButton quickActionBtn = findViewById(R.id.quickActionBtn);
        IButton lessBtn = findViewById(R.id.lessBtn);
        ITextView transactionHistoryBtn = findViewById(R.id.transactionHistoryBtn);

        LinearLayout accountDetailsLy = findViewById(R.id.accountDetailsLy);


        accountStatusView = (ITextView) findViewById(R.id.accountStatusTV);
        transAmountView = (ITextView) findViewById(R.id.transAmtTxt);
        transDateView = (ITextView) findViewById(R.id.transDateTxt);
        branchNameView = (ITextView) findViewById(R.id.branchNameTxt);
        accountNicknameView = (ITextView) findViewById(R.id.accountNicknameTxtView);
        openingDateView = (ITextView) findViewById(R.id.openingDateTxtView);
        accountDetailsList = (ListView) findViewById(R.id.accountDetailsListView);
        ibanText = (TextView) findViewById(R.id.ibanText);
        ibanTextSecondary = (TextView) findViewById(R.id.ibanText1);
        shareButton = (ImageButton) findViewById(R.id.shareButton);
        ibanLayout = findViewById(R.id.IBANLayout1);


        accDescView = (ITextView) findViewById(R.id.accDescTxt);
        accNumberView = (ITextView) findViewById(R.id.accNumberTxt);

        shareButton.setOnClickListener(this::onNavigationClick);
        qrBtn.setOnClickListener(this::openQrCode);
        chartBtn.setOnClickListener(this::openCharts);

        // The info button toggles the details section, while the "less" button below only hides
        // it.
        infoBtn.setOnClickListener(v -> toggleLayoutVisibility(accountDetailsLy, v));

        quickActionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showQuickActionsDialog();

            }
        });
        lessBtn.setOnClickListener(v -> hideLayout(accountDetailsLy, v));
        transactionHistoryBtn.setOnClickListener(this::openTransactionHistory);
        // Row clicks open TransactionDetails only once transactions holds entries from a
        // successful response.
        accountDetailsList.setOnItemClickListener(this::onTransactionItemClick);

    }
}
