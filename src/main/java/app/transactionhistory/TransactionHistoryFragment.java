/*
 * Shows an account's transaction history and lets the user narrow it through a filter dialog. The
 * dialog's spinners write the amount mode and the debit/credit type code into fragment fields. Its
 * OK handler checks the inputs, updates the summary labels and calls fetchTransactionHistory,
 * which reads those same fields, the session and the "AccountNum" argument to build the request.
 * The asynchronous response replaces the transaction list and its adapter, and the list view is
 * stretched to fit every row. The search box filters the current adapter as the user types, and
 * tapping a row opens TransactionDetails for that transaction.
 */
package app.transactionhistory;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.adapter.StringArrayAdapter;
import app.adapter.TransactionAdapter;
import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.transactionhistory.TransactionDetails;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;
import com.bratavik.ws.datatransfer.transaction.TransactionHistoryReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionHistoryRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * No history is requested when the view is created; the only fetch comes from confirming the
 * filter dialog with a transaction count, so the list stays empty until then.
 */
public class TransactionHistoryFragment extends Fragment {

    private ListView transactionListView;
    private TransactionAdapter transactionAdapter;
    /**
     * Holds the rows from the last successful response and is null before the first one; row taps
     * index into this list by position.
     */
    private ArrayList<TransactionDT> transactions;
    private EditText searchEditText;
    private TextView periodTextView;
    private TextView amountFilterTextView;
    private TextView transactionTypeTextView;
    private TextView balanceLabelTextView;

    /**
     * Set by the type spinner listener and read by the OK handler, which shows it in the type
     * label and picks that label's color from its first letter or its length.
     */
    String transactionTypeLabel = null;
    /**
     * Holds the code of the chosen type item ("0", "1" or "2"); fetchTransactionHistory sends "0"
     * while it is still null.
     */
    String transactionTypeFilter;
    /**
     * Starts as "0", but the amount spinner listener replaces it with ALL, BETWEEN, LESS, GREATER
     * or EQUAL, and that word is sent as the request's amount filter.
     */
    String amountFilterMode = "0";

    EditText numberOfTransEditText;
    EditText amountEditText;
    EditText toAmountEditText;
    Spinner amountFilterSpinner;
    Spinner transTypeSpinner;

    /**
     * These three copy the dialog inputs at the moment OK is pressed and are passed straight to
     * fetchTransactionHistory.
     */
    String transactionCount;
    String fromAmount;
    String toAmount;


    /**
     * Defaults to 10 and is replaced by the parsed count from the dialog; it is used only to fill
     * the period label.
     */
    int transactionLimit = 10;
    LinearLayout amountFilterLayout;
    LinearLayout toAmountLayout;
    TextView firstAmountLabel;
    TextView secondAmountLabel;


    /**
     * Inflates the layout and wires the search box, filter button and row taps; the type and
     * amount labels start at the "all" texts that match the spinners' first items.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View myFragmentView = inflater.inflate(R.layout.transaction_history_number, container, false);
        searchEditText = myFragmentView.findViewById(R.id.searchTextView);
        searchEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px, 0);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The search text is lower-cased with the device locale before being passed to the
                // adapter's filter; before the first fetch there is no adapter, so typing has no
                // effect.
                Editable eText = searchEditText.getText();
                Objects.requireNonNull(eText);
                String text = eText.toString().toLowerCase(Locale.getDefault());
                if (transactionAdapter != null) {
                    transactionAdapter.filter(text);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        periodTextView = myFragmentView.findViewById(R.id.peroidTransTV);
        amountFilterTextView = myFragmentView.findViewById(R.id.amountFilterTV);
        amountFilterTextView.setText(R.string.all);
        transactionTypeTextView = myFragmentView.findViewById(R.id.transactionTypeTV);
        transactionTypeTextView.setText(getString(R.string.allDebitCredit));
        balanceLabelTextView = myFragmentView.findViewById(R.id.balanchLableTV);


        Button filterButton = myFragmentView.findViewById(R.id.filterBtn);
        filterButton.setOnClickListener(view -> onFilterClicked(view));


        transactionListView = myFragmentView.findViewById(R.id.listTransHistory);
        transactionListView.setOnItemClickListener((parent, view, position, id) -> onTransactionClicked(parent, view, position, id));

        return myFragmentView;

    }

    /**
     * Sends the tapped transaction under the "DT" key and an account number under "AccountNum",
     * using the same choice rule as fetchTransactionHistory: a non-empty "AccountNum" argument
     * wins, otherwise the saved selection's "customerNumber" entry is used. getArguments() is
     * called directly, so the fragment must be created with an arguments Bundle.
     */
    private void onTransactionClicked(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored until a response has filled the list.
        if (transactions != null && transactions.size() > 0) {
            TransactionDT transaction = transactions.get(position);
            Context context = getActivity();
            Objects.requireNonNull(context);
            Context applicationContext = context.getApplicationContext();
            Intent intent = new Intent(applicationContext, TransactionDetails.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("DT", transaction);
            String accNumber;
            if (getArguments().getString("AccountNum", "").equalsIgnoreCase("") || getArguments().getString("AccountNum", "") == null) {
                AccountSelectionSaver accountSelectionSaver = new AccountSelectionSaver(getActivity());
                accNumber = accountSelectionSaver.getAccountData().get("customerNumber");
            } else {
                accNumber = getArguments().getString("AccountNum", "");

            }

            intent.putExtra("AccountNum", accNumber);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void onFilterClicked(View view) {
        showFilterDialog();
    }

    /**
     * Each call inflates a fresh dialog view and rebinds the input fields, so the fields always
     * point at the dialog currently on screen.
     */
    private void showFilterDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Activity activity = getActivity();
        Objects.requireNonNull(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        @SuppressLint("InflateParams") final View dialogView = inflater.inflate(R.layout.filter_no_dialog, null);
        numberOfTransEditText = dialogView.findViewById(R.id.numberOfTransactionsEditText);
        amountEditText = dialogView.findViewById(R.id.amountEditText);
        toAmountEditText = dialogView.findViewById(R.id.toAmountEditText);
        amountFilterLayout = dialogView.findViewById(R.id.amountFilterLay);
        toAmountLayout = dialogView.findViewById(R.id.toAmountLay);
        firstAmountLabel = dialogView.findViewById(R.id.firsAmountLable);
        secondAmountLabel = dialogView.findViewById(R.id.secondAmountLable);


        builder.setTitle(R.string.transactionsFilter);
        builder.setCancelable(false);


        // A one-element array lets the spinner listener store the chosen option's label where the
        // OK lambda can read it later, since lambdas may only capture effectively final locals.
        String[] selectedAmount = new String[1];


        amountFilterSpinner = dialogView.findViewById(R.id.filterAmountSpinner);
        // Each item is a {code, label} pair; the adapter shows the label and the listener turns
        // the code into a mode word.
        ArrayList<String[]> amountItems = new ArrayList<>();
        amountItems.add(new String[]{"0", getResources().getString(R.string.all)});
        amountItems.add(new String[]{"1", getResources().getString(R.string.between)});
        amountItems.add(new String[]{"2", getResources().getString(R.string.lessThan)});
        amountItems.add(new String[]{"3", getResources().getString(R.string.greaterThan)});
        amountItems.add(new String[]{"4", getResources().getString(R.string.equal)});
        StringArrayAdapter adapter = new StringArrayAdapter(getActivity(), amountItems);
        amountFilterSpinner.setAdapter(adapter);
        amountFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any new amount option clears both amount fields, so a value typed for one mode
                // never carries over to another.
                amountEditText.setText("");
                amountEditText.requestFocus();
                toAmountEditText.setText("");
                String[] selectedAmountOption = amountItems.get(position);
                // For example, picking "2" sets LESS, shows only the first amount field and labels
                // it with that option's own text, while "1" shows both fields labeled from and to.
                if (selectedAmountOption[0].equalsIgnoreCase("0")) {
                    amountFilterMode = "ALL";
                    amountFilterLayout.setVisibility(View.GONE);
                }
                if (selectedAmountOption[0].equalsIgnoreCase("1")) {
                    amountFilterMode = "BETWEEN";
                    amountFilterLayout.setVisibility(View.VISIBLE);
                    toAmountLayout.setVisibility(View.VISIBLE);
                    firstAmountLabel.setText(R.string.fromAmt);
                    secondAmountLabel.setText(R.string.toAmt);
                }
                if (selectedAmountOption[0].equalsIgnoreCase("2")) {
                    amountFilterMode = "LESS";
                    amountFilterLayout.setVisibility(View.VISIBLE);
                    toAmountLayout.setVisibility(View.GONE);
                    firstAmountLabel.setText(selectedAmountOption[1]);
                }
                if (selectedAmountOption[0].equalsIgnoreCase("3")) {
                    amountFilterMode = "GREATER";
                    amountFilterLayout.setVisibility(View.VISIBLE);
                    toAmountLayout.setVisibility(View.GONE);
                    firstAmountLabel.setText(selectedAmountOption[1]);
                }
                if (selectedAmountOption[0].equalsIgnoreCase("4")) {
                    amountFilterMode = "EQUAL";
                    amountFilterLayout.setVisibility(View.VISIBLE);
                    toAmountLayout.setVisibility(View.GONE);
                    firstAmountLabel.setText(selectedAmountOption[1]);
                }

                // The chosen option's label is remembered for the amount summary built in the OK
                // handler.
                selectedAmount[0] = selectedAmountOption[1];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        transTypeSpinner = dialogView.findViewById(R.id.transTypeSpinner);

        ArrayList<String[]> typeItems = new ArrayList<>();
        typeItems.add(new String[]{"0", getResources().getString(R.string.all)});


        // Concatenating with an empty string turns the parsed Spanned into its plain text, so the
        // stored label starts with the debit or credit word itself.
        String deb = "" + Html.fromHtml("<font color='#E7492E'>" + getString(R.string.debit) + "</font>");
        String cred = "" + Html.fromHtml("<font color='#32AC71'>" + getString(R.string.credit) + "</font>");

        typeItems.add(new String[]{"1", deb});
        typeItems.add(new String[]{"2", cred});

        StringArrayAdapter typeAdapter = new StringArrayAdapter(getActivity(), typeItems);
        transTypeSpinner.setAdapter(typeAdapter);

        transTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String[] selectedAmountOption = typeItems.get(position);
                transactionTypeFilter = selectedAmountOption[0];
                transactionTypeLabel = selectedAmountOption[1];
                // For the "all" item, the label is swapped for the combined debit-and-credit text
                // so the summary matches what the screen shows on first display.
                if (selectedAmountOption[0].equalsIgnoreCase("0")) {
                    transactionTypeLabel = getResources().getString(R.string.allDebitCredit);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The OK handler checks the amount inputs first and returns early on a missing value; only
        // the count check comes after the labels are updated.
        builder.setView(dialogView)
                .setPositiveButton(R.string.ok, (dialog, id) -> {
                    // LESS, GREATER and EQUAL require the first amount field; for BETWEEN the
                    // check is made on the second (to) field.
                    if (amountFilterMode.equalsIgnoreCase("LESS") || amountFilterMode.equalsIgnoreCase("GREATER") || amountFilterMode.equalsIgnoreCase("EQUAL")) {
                        if (amountEditText.getText().length() <= 0) {
                            amountEditText.requestFocus();
                            DialogHelper.showErrorDialog(getActivity(), getString(R.string.amountMandatory));
                            return;
                        }
                    } else if (amountFilterMode.equalsIgnoreCase("BETWEEN")) {
                        if (toAmountEditText.getText().length() <= 0) {
                            toAmountEditText.requestFocus();
                            DialogHelper.showErrorDialog(getActivity(), getString(R.string.amountMandatory));
                            return;
                        }
                    }
                    transactionTypeTextView.setText(transactionTypeLabel);
                    // Debit labels (English "D..." or Arabic) are red; otherwise the color depends on the label length
                    if (transactionTypeLabel.startsWith("D") || transactionTypeLabel.startsWith("م"))
                        transactionTypeTextView.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.red_color));
                    else if (transactionTypeTextView != null && transactionTypeTextView.getText().length() > 8) {
                        transactionTypeTextView.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.myPrimaryColor));
                    } else {
                        transactionTypeTextView.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.myGreenColor));
                    }


                    // When a list is already shown, the balance label gives way to the period
                    // label.
                    if (transactions != null && transactions.size() > 0) {
                        balanceLabelTextView.setVisibility(View.GONE);
                        periodTextView.setVisibility(View.VISIBLE);
                    }
                    // The format receives the option label, the first amount and the second amount
                    // in that order; modes that leave a field empty produce a trailing separator,
                    // which the next step trims.
                    String text = String.format(getString(R.string.amountFilterVal), selectedAmount[0], amountEditText.getText().toString(), toAmountEditText.getText().toString());

                    // Cut the trailing separator when the formatted text ends with a comma
                    if (text.trim().substring(text.length() - 2, text.length() - 1).contains(",")) {
                        text = text.substring(0, text.length() - 2);
                    }
                    amountFilterTextView.setText(text);


                    // The transaction count is mandatory; without it no request is made and focus
                    // returns to that field.
                    if (numberOfTransEditText.getText().length() > 0) {
                        transactionLimit = Integer.parseInt(numberOfTransEditText.getText().toString());
                        periodTextView.setText(getString(R.string.theLastTraVal, "" + transactionLimit));
                        transactionCount = numberOfTransEditText.getText().toString();
                        fromAmount = amountEditText.getText().toString();
                        toAmount = toAmountEditText.getText().toString();

                        // The request is built synchronously inside this call, so the filters are
                        // read before the spinners are reset on the next two lines.
                        fetchTransactionHistory(transactionCount, fromAmount, toAmount);
                        amountFilterSpinner.setSelection(0);
                        transTypeSpinner.setSelection(0);
                    } else {
                        numberOfTransEditText.requestFocus();
                        DialogHelper.showErrorDialog(getActivity(), getString(R.string.numberOfTransMandetory));
                    }
                })
                .setNegativeButton(R.string.cancel, null);

        builder.create();


        builder.show();
    }

    /**
     * Measures each row at its natural size (measure(0, 0) passes unspecified specs), adds the
     * dividers between rows, and sets the total as the list's fixed height so every row is laid
     * out at once. For example, three rows of 100 px with 2 px dividers give 300 + 2 × 2 = 304 px.
     */
    private void setListHeightToContent(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        listView.setLayoutParams(params);
    }

    /**
     * Builds and sends one history request from the session, the chosen account and the filter
     * fields, then handles the reply on the callback. The progress indicator shown first is
     * dismissed on every exit: a missing account, a null body, an error code, an exception in the
     * handler, or a network failure.
     */
    private void fetchTransactionHistory(String transactionCount, String fromAmount, String toAmount) {
        DrawerActivity.showProgress(getActivity());

        SessionManager session = new SessionManager(getContext());
        HashMap<String, String> sessionHashMap = session.getSessionMap();

        TransactionHistoryReqDT transactionHistoryReqDT = new TransactionHistoryReqDT();
        // Language, client ID and customer number come from the session map under these keys.
        transactionHistoryReqDT.setLang(sessionHashMap.get("language"));
        transactionHistoryReqDT.setClientId(sessionHashMap.get("clientID"));
        transactionHistoryReqDT.setCustomerNo(sessionHashMap.get("customerNumber"));
        // The "AccountNum" argument takes priority; otherwise the saved selection's
        // "customerNumber" entry is used, and if that is empty too the user is asked to choose an
        // account and nothing is sent.
        if (getArguments().getString("AccountNum", "").equalsIgnoreCase("") || getArguments().getString("AccountNum", "") == null) {
            AccountSelectionSaver accountSelectionSaver = new AccountSelectionSaver(getActivity());
            transactionHistoryReqDT.setAccountNumber(accountSelectionSaver.getAccountData().get("customerNumber"));
            if (transactionHistoryReqDT.getAccountNumber() == null || transactionHistoryReqDT.getAccountNumber().equals("")) {
                DialogHelper.showErrorDialog(getActivity(), getString(R.string.selectAccountNumberFirstPage));
                DrawerActivity.dismissProgress();
                return;
            }
        } else
            transactionHistoryReqDT.setAccountNumber(getArguments().getString("AccountNum", ""));


        // An empty or null count falls back to "10" transactions.
        String noOfTransaction = (transactionCount == null || transactionCount.length() <= 0) ? "10" : transactionCount;
        transactionHistoryReqDT.setNumOfTra(noOfTransaction);
        transactionHistoryReqDT.setTraFilter("1");

        if (amountFilterMode != null) {
            transactionHistoryReqDT.setAmountFilter(amountFilterMode);
            // Only the request fields for the current mode are filled: BETWEEN sends both amounts,
            // while LESS, GREATER and EQUAL each put the first amount into their own field. ALL
            // adds no amount fields.
            if (amountFilterMode.equalsIgnoreCase("BETWEEN")) {
                transactionHistoryReqDT.setFromAmount(fromAmount);
                transactionHistoryReqDT.setToAmount(toAmount);
            }
            if (amountFilterMode.equalsIgnoreCase("LESS")) transactionHistoryReqDT.setAmountLess(fromAmount);
            if (amountFilterMode.equalsIgnoreCase("GREATER"))
                transactionHistoryReqDT.setAmountGreater(fromAmount);

            if (amountFilterMode.equalsIgnoreCase("EQUAL")) transactionHistoryReqDT.setAmountEqual(fromAmount);

        }

        String trType = (transactionTypeFilter == null) ? "0" : transactionTypeFilter;

        transactionHistoryReqDT.setTraType(trType);


        // fillWsCommonRequest returns the request object that is then sent, with the common fields
        // for the "accountsNew/retrieveTransHistory" service filled in.
        transactionHistoryReqDT = new ApiServiceFactory(getActivity()).fillWsCommonRequest(transactionHistoryReqDT, "accountsNew/retrieveTransHistory", "");
        Call<TransactionHistoryRespDT> transactionHistoryRespDTCall = ApiServiceFactory.getInstance().createApi(getActivity()).retrieveTransHistory(transactionHistoryReqDT);
        transactionHistoryRespDTCall.enqueue(new Callback<TransactionHistoryRespDT>() {
            @Override
            public void onResponse(Call<TransactionHistoryRespDT> call, Response<TransactionHistoryRespDT> response) {

                try {
                    // A reply without a body is shown as an error and leaves the current list as
                    // it was.
                    if (response.body() == null) {
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(getActivity(), getString(R.string.responseIsNull));
                        return;
                    }
                    // An error code of "0" means success; any other code shows the server's own
                    // message and keeps the previous list.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        // The old list is replaced, not merged, so each fetch shows only the
                        // latest result.
                        transactions = new ArrayList<>();
                        transactions.addAll(response.body().getTransactionDt());

                        // An empty result clears the period label.
                        if (transactions == null || transactions.size() <= 0) {
                            periodTextView.setText("");
                        }

                        // A new adapter is built over the new list, so later searches filter the
                        // latest results; after it is set, the list height is recalculated.
                        transactionAdapter = new TransactionAdapter(Objects.requireNonNull(getActivity()), transactions);
                        transactionListView.setAdapter(transactionAdapter);
                        setListHeightToContent(transactionListView);


                    } else {
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(getActivity(), response.body().getErrorMessage());
                    }
                    DrawerActivity.dismissProgress();
                } catch (Exception e) {
                    DrawerActivity.dismissProgress();
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call<TransactionHistoryRespDT> call, Throwable t) {
                // A network or conversion failure shows the generic connection error instead of a
                // server message.
                DrawerActivity.dismissProgress();
                DialogHelper.showResourceMessageDialog(getActivity(), R.string.connectionError);

            }
        });


    }
}
