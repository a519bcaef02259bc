/*
 * Shows one account's transaction history in a list, with a text search over the loaded rows and a
 * filter dialog for date period, amount condition and debit/credit type. onCreateView binds the
 * summary labels, the list and the filter button, and the button opens showFilterDialog. The
 * dialog's spinner listeners record the amount mode and type code in fields. Its OK handler checks
 * the input, updates the summary labels and calls fetchTransactionHistory, which builds a request
 * from session data, the account number and those fields and sends it through Retrofit. On success
 * the stored transactions are replaced, a new TransactionAdapter is installed and the list is
 * stretched to its full height; tapping a row opens TransactionDetails for that transaction.
 */
package app.transactionhistory;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

import androidx.fragment.app.Fragment;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;
import app.util.ViewUtils;
import app.base.DrawerActivity;
import app.adapter.StringArrayAdapter;
import app.adapter.TransactionAdapter;
import androidx.core.content.ContextCompat;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.transactionhistory.TransactionDetails;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;
import com.bratavik.ws.datatransfer.transaction.TransactionHistoryReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionHistoryRespDT;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both the fetch and the row click read "AccountNum" from getArguments() without a null check, so
 * the fragment has to be created with an arguments Bundle. showFilterDialog also uses labels bound
 * in onCreateView, so that method must run first.
 */
public class TransactionHistoryFragment2 extends Fragment {

    private EditText searchEditText, amountEditText, toAmountEditText;
    private ListView listView;
    private TextView periodView, fromDateView, toDateView, firstAmountLabel, secondAmountLabel;
    private TextView amountFilterView, transactionTypeView;
    private TextView balanceView;
    private Button filterButton;
    private Spinner amountFilterSpinner;
    private LinearLayout amountFilterLayout, toAmountLayout;
    private Spinner transTypeSpinner;
    /**
     * Display label of the chosen transaction type. It stays null until the type spinner's
     * listener runs in the dialog, and the OK handler reads it.
     */
    private String transactionTypeText = null;
    /**
     * amountFilter starts as "0". The amount spinner replaces it with ALL, BETWEEN, LESS, GREATER
     * or EQUAL, which fetchTransactionHistory sends unchanged. transactionType holds the type code
     * "0", "1" or "2".
     */
    private String amountFilter = "0", transactionType;
    /**
     * Replaced on each successful fetch. The search watcher skips filtering while it is null.
     */
    private TransactionAdapter adapter;
    private String dateRange;
    /**
     * Rows from the latest successful response. Row clicks index into it by list position, and the
     * OK handler checks its size to swap the balance label for the period label.
     */
    private ArrayList<TransactionDT> transactions;
    /**
     * Written only by the row click handler, when it falls back to the saved account selection.
     */
    private HashMap<String, String> userData;

    /**
     * Each call builds and shows a new dialog and binds the dialog's views into fields again.
     * Nothing is fetched until OK passes validation and the date range checks out.
     */
    public void showFilterDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.filter_period_dialog, null);
        builder.setTitle(R.string.transactionsFilter);
        builder.setCancelable(false);
        /************************** Period Filter Part **************************/
        fromDateView = view.findViewById(R.id.fromDateET);
        fromDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtils.showDatePicker(getActivity(), fromDateView);
            }
        });
        // Sets the current date upon open
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        toDateView = view.findViewById(R.id.toDateET);
        if (toDateView.getText().length() <= 0) {
            toDateView.setText(day + "/" + (month + 1) + "/" + year);
        }
        toDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtils.showDatePicker(getActivity(), toDateView);
            }
        });
        /************************** Period Filter Part **************************/

        /************************** Amount Filter Part **************************/
        firstAmountLabel = view.findViewById(R.id.firsAmountLable);
        secondAmountLabel = view.findViewById(R.id.secondAmountLable);
        amountEditText = view.findViewById(R.id.amountEditText);
        toAmountEditText = view.findViewById(R.id.toAmountEditText);

        amountFilterLayout = view.findViewById(R.id.amountFilterLay);
        toAmountLayout = view.findViewById(R.id.toAmountLay);

        // A one-element array lets the anonymous listener write the chosen amount label back into
        // this method's scope. The OK handler then places it in the amount summary.
        final String[] amountLabel = new String[1];
        amountFilterSpinner = view.findViewById(R.id.filterAmountSpinner);
        // Each option is {code, label}. The listener branches on the code, and StringArrayAdapter
        // shows the label.
        final ArrayList<String[]> amountOptions = new ArrayList<>();
        amountOptions.add(new String[]{"0", getResources().getString(R.string.all)});
        amountOptions.add(new String[]{"1", getResources().getString(R.string.between)});
        amountOptions.add(new String[]{"2", getResources().getString(R.string.lessThan)});
        amountOptions.add(new String[]{"3", getResources().getString(R.string.greaterThan)});
        amountOptions.add(new String[]{"4", getResources().getString(R.string.equal)});
        amountFilterSpinner.setAdapter(new StringArrayAdapter(getActivity(), amountOptions));

        amountFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Both amount fields are cleared on every selection, so a value typed for an
                // earlier mode is not sent with the new one.
                amountEditText.setText("");
                amountEditText.requestFocus();
                toAmountEditText.setText("");


                String[] selected = amountOptions.get(i);
                // Code "0" hides the whole amount input area. "1" shows both inputs with from/to
                // labels. "2" to "4" show a single input labelled with the option's own text.
                if (selected[0].equalsIgnoreCase("0")) {
                    amountFilter = "ALL";
                    amountFilterLayout.setVisibility(View.GONE);
                }

                if (selected[0].equalsIgnoreCase("1")) {
                    amountFilter = "BETWEEN";
                    amountFilterLayout.setVisibility(View.VISIBLE);
                    toAmountLayout.setVisibility(View.VISIBLE);

                    firstAmountLabel.setText(R.string.fromAmt);
                    secondAmountLabel.setText(R.string.toAmt);
                }

                if (selected[0].equalsIgnoreCase("2")) {
                    amountFilter = "LESS";
                    amountFilterLayout.setVisibility(View.VISIBLE);
                    toAmountLayout.setVisibility(View.GONE);
                    firstAmountLabel.setText(selected[1]);
                }

                if (selected[0].equalsIgnoreCase("3")) {
                    amountFilter = "GREATER";
                    amountFilterLayout.setVisibility(View.VISIBLE);
                    toAmountLayout.setVisibility(View.GONE);
                    firstAmountLabel.setText(selected[1]);
                }

                if (selected[0].equalsIgnoreCase("4")) {
                    amountFilter = "EQUAL";
                    amountFilterLayout.setVisibility(View.VISIBLE);
                    toAmountLayout.setVisibility(View.GONE);
                    firstAmountLabel.setText(selected[1]);
                }

                amountLabel[0] = selected[1];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        /************************** Amount Filter Part **************************/

        /************************** Trans Type Filter Part **************************/
        transTypeSpinner = view.findViewById(R.id.transTypeSpinner);
        final ArrayList<String[]> typeOptions = new ArrayList<>();
        typeOptions.add(new String[]{"0", getResources().getString(R.string.all)});

        // Html.fromHtml parses the font-colour markup around the localized word. Appending ""
        // turns the result into a String for the option array.
        String debitTitle = Html.fromHtml("<font color='#E7492E'>" + getString(R.string.debit) + "</font>") + "";
        String creditTitle = Html.fromHtml("<font color='#32AC71'>" + getString(R.string.credit) + "</font>") + "";

        typeOptions.add(new String[]{"1", debitTitle});
        typeOptions.add(new String[]{"2", creditTitle});

        transTypeSpinner.setAdapter(new StringArrayAdapter(getActivity(), typeOptions));
        transTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The type code goes into the request as traType. For code "0", the summary text
                // becomes the all-debit-credit string instead of the option label.
                String[] selected = typeOptions.get(i);
                transactionType = selected[0];
                transactionTypeText = selected[1];

                if (selected[0].equalsIgnoreCase("0")) {
                    transactionTypeText = getResources().getString(R.string.allDebitCredit);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        /************************** Trans Type Filter Part **************************/

        //Add negative button
        builder.setView(view).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            // A failed check returns early. The builder's button has already closed the dialog, so
            // the user must open the filter again to correct the input.
            public void onClick(DialogInterface dialog, int id) {

                // The single-value modes require the first amount. For BETWEEN, only the second
                // amount field is checked here.
                if (amountFilter.equalsIgnoreCase("LESS") || amountFilter.equalsIgnoreCase("GREATER") || amountFilter.equalsIgnoreCase("EQUAL")) {
                    if (amountEditText.getText().length() <= 0) {
                        amountEditText.requestFocus();
                        DialogHelper.showErrorDialog(getActivity(), getString(R.string.amountMandatory));
                        return;
                    }
                }

                if (amountFilter.equalsIgnoreCase("BETWEEN")) {
                    if (toAmountEditText.getText().length() <= 0) {
                        toAmountEditText.requestFocus();
                        DialogHelper.showErrorDialog(getActivity(), getString(R.string.amountMandatory));
                        return;
                    }
                }

                /************************** Trans Type Filter Part **************************/
                transactionTypeView.setText(transactionTypeText);
                // Text starting with "D" or with the listed Arabic letter is coloured red. Any
                // other text of at most 8 characters is green, and longer text gets the primary
                // colour.
                if (transactionTypeText.startsWith("D") || transactionTypeText.startsWith("م")) {
                    transactionTypeView.setTextColor(ContextCompat.getColor(getActivity(), R.color.red_color));
                } else {
                    if (transactionTypeView != null) {
                        if (transactionTypeView.getText().length()<=8) {
                            transactionTypeView.setTextColor(ContextCompat.getColor(getActivity(), R.color.myGreenColor));
                        } else {
                            transactionTypeView.setTextColor(ContextCompat.getColor(getActivity(), R.color.myPrimaryColor));
                        }
                    }

                }
                /************************** Trans Type Filter Part **************************/

                if (transactions != null && transactions.size() > 0) {
                    balanceView.setVisibility(View.GONE);
                    periodView.setVisibility(View.VISIBLE);
                }
                /************************** Amount Type Filter Part **************************/
                String text = String.format(getString(R.string.amountFilterVal), amountLabel[0], amountEditText.getText().toString(), toAmountEditText.getText().toString());
                if (text.trim().substring(text.length() - 2, text.length() - 1).contains(",")) {

                    amountFilterView.setText(text.substring(0, (text.length() - 2)));
                } else {
                    amountFilterView.setText(text);
                }
                /************************** Amount Filter Part **************************/


                if (fromDateView.getText().length() > 0 && toDateView.getText().length() > 0) {
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                        Date fromDate = dateFormat.parse(fromDateView.getText().toString());
                        Date toDate = dateFormat.parse(toDateView.getText().toString());
                        if (!fromDate.after(toDate)) {

                            // Formats again with the English locale, so the request carries ASCII
                            // digits in dd/MM/yyyy whatever digits the device locale would use.
                            // For example, 5/3 becomes 05/03.
                            dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                            String fromDateText = dateFormat.format(fromDate);
                            String toDateText = dateFormat.format(toDate);

                            fetchTransactionHistory(fromDateText, toDateText, amountEditText.getText().toString(), toAmountEditText.getText().toString());

                        } else {
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(R.string.error).setMessage(R.string.invalidDateRange)
                                    .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    }).setIcon(android.R.drawable.ic_dialog_alert).show();

                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The period summary shows the dates as typed, not the reformatted ones.
                    dateRange = getString(R.string.from) + " " + fromDateView.getText().toString() + "  " + getString(R.string.to) + " " + toDateView.getText().toString();
                    periodView.setText(dateRange);
                    amountFilterSpinner.setSelection(0);
                    transTypeSpinner.setSelection(0);
                }
            }
        }).setNegativeButton(getResources().getString(R.string.cancel), null);

        // Create the AlertDialog
        builder.create();
        builder.show();
    }

    /**
     * Gives the list a fixed height equal to all its rows, so it shows every row without scrolling
     * itself. Each row is built through the adapter and measured with unspecified specs (0, 0),
     * and dividers are counted between rows. For example, 3 rows of 100 px with a 2 px divider
     * give 300 + 2 × 2 = 304 px. Without an adapter it returns unchanged.
     */
    public void setListHeightToContent(ListView listView) {

        // Get adapter
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int calculatedHeight = 0;

        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            calculatedHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams lpListview = listView.getLayoutParams();
        lpListview.height = calculatedHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        listView.setLayoutParams(lpListview);
    }

    /**
     * Sends one history request. The progress indicator shown first is dismissed on each exit
     * path: the missing-account return, every response branch and network failure. fromAmount also
     * serves as the single amount for LESS, GREATER and EQUAL.
     */
    private void fetchTransactionHistory(String fromDate, String toDate, String fromAmount, String toAmount) {

        DrawerActivity.showProgress(getActivity());
        SessionManager session = new SessionManager(getContext());
        HashMap<String, String> sessionData = session.getSessionMap();

        TransactionHistoryReqDT reqDt = new TransactionHistoryReqDT();
        reqDt.setLang(sessionData.get("language"));
        reqDt.setClientId(sessionData.get("clientID"));
        reqDt.setCustomerNo(sessionData.get("customerNumber"));
        // Starts from the hosting activity's intent extra, but both branches below replace it.
        reqDt.setAccountNumber(getActivity().getIntent().getStringExtra("AccountNum"));

        // Fragment Case
        if (getArguments().getString("AccountNum", "").equalsIgnoreCase("") || getArguments().getString("AccountNum", "") == null) {
            AccountSelectionSaver selectedAccount = new AccountSelectionSaver(getActivity());
            reqDt.setAccountNumber((selectedAccount.getAccountData().get("customerNumber")));

            if (reqDt.getAccountNumber() == null || reqDt.getAccountNumber().equals("")) {
                DialogHelper.showErrorDialog(getActivity(), getString(R.string.selectAccountNumberFirstPage));
                DrawerActivity.dismissProgress();
                return;
            }
        } else {
            reqDt.setAccountNumber(getArguments().getString("AccountNum", ""));
        }


        reqDt.setFromDate(fromDate);
        reqDt.setToDate(toDate);

        //fixed Filter from UI
        reqDt.setTraFilter("2");

        // Only the amount fields that match the mode are set, so ALL sends the keyword alone.
        if (amountFilter != null) {
            reqDt.setAmountFilter(amountFilter);

            if (amountFilter.equalsIgnoreCase("BETWEEN")) {
                reqDt.setFromAmount(fromAmount);
                reqDt.setToAmount(toAmount);
            }

            if (amountFilter.equalsIgnoreCase("LESS")) {
                reqDt.setAmountLess(fromAmount);
            }

            if (amountFilter.equalsIgnoreCase("GREATER")) {
                reqDt.setAmountGreater(fromAmount);
            }

            if (amountFilter.equalsIgnoreCase("EQUAL")) {
                reqDt.setAmountEqual(fromAmount);
            }
        }

        reqDt.setTraType(transactionType);

        //Fill request with the common data
        ApiServiceFactory sf = new ApiServiceFactory(getActivity());
        // This adds the common request fields for the "accountsNew/retrieveTransHistory" service.
        reqDt = sf.fillWsCommonRequest(reqDt, "accountsNew/retrieveTransHistory", "");

        // enqueue runs the call off the main thread. Retrofit on Android delivers these callbacks
        // on the main thread, so they can update views directly.
        ApiServiceFactory.getInstance().createApi(getActivity()).retrieveTransHistory(reqDt).enqueue(new Callback<TransactionHistoryRespDT>() {
            @Override
            public void onResponse(Call<TransactionHistoryRespDT> call, Response<TransactionHistoryRespDT> response) {
                try {

                    // A missing body, such as on a non-2xx response, is reported with the
                    // null-response message.
                    if (response.body() == null) {
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(getActivity(), getString(R.string.responseIsNull));
                        return;
                    }

                    // Error code "0" means success. The stored list is replaced rather than
                    // appended to, and a new adapter is installed so search filtering starts from
                    // the new rows. An empty result also clears the period label. Any other code
                    // shows the server's error message.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        transactions = new ArrayList<>();
                        transactions.addAll(response.body().getTransactionDt());

                        if (transactions == null || transactions.size() <= 0) {
                            periodView.setText("");
                        }
                        adapter = new TransactionAdapter(getActivity(), transactions);
                        listView.setAdapter(adapter);

                        setListHeightToContent(listView);

                    } else {
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(getActivity(), response.body().getErrorMessage());
                    }
                    DrawerActivity.dismissProgress();
                } catch (Exception ex) {
                    DrawerActivity.dismissProgress();
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TransactionHistoryRespDT> call, Throwable t) {
                DrawerActivity.dismissProgress();
                DialogHelper.showResourceMessageDialog(getActivity(), R.string.connectionError);
            }
        });

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup contenter,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.transaction_history_number, contenter, false);


        // The search filters only rows already loaded. It lowercases the text with the default
        // locale and does nothing before the first successful fetch.
        searchEditText = (EditText) view.findViewById(R.id.searchTextView);
        searchEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px, 0);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // get the text in the EditText
                String searchString = searchEditText.getText().toString().toLowerCase(Locale.getDefault());
                if (adapter != null)
                    adapter.filter(searchString);

            }
        });


        periodView = (TextView) view.findViewById(R.id.peroidTransTV);

        amountFilterView = (TextView) view.findViewById(R.id.amountFilterTV);
        // The summary labels start at their "all" values until a filter is applied.
        amountFilterView.setText(R.string.all);

        transactionTypeView = (TextView) view.findViewById(R.id.transactionTypeTV);
        transactionTypeView.setText(getString(R.string.allDebitCredit));

        balanceView = (TextView) view.findViewById(R.id.balanchLableTV);

        filterButton = (Button) view.findViewById(R.id.filterBtn);
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });

        listView = (ListView) view.findViewById(R.id.listTransHistory);
        // The click position indexes the full transactions list. The row opens TransactionDetails
        // with the transaction serialized under "DT". The account number is resolved the same way
        // as in fetchTransactionHistory: the argument if present, otherwise the saved selection's
        // "customerNumber".
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

                if (transactions != null && transactions.size() > 0) {
                    TransactionDT trDt = transactions.get(position);

                    Intent intent = new Intent(getActivity(), TransactionDetails.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DT", trDt);


                    if (getArguments().getString("AccountNum", "").equalsIgnoreCase("") || getArguments().getString("AccountNum", "") == null) {
                        AccountSelectionSaver selectedAccount = new AccountSelectionSaver(getActivity());
                        userData = selectedAccount.getAccountData();
                        intent.putExtra("AccountNum", userData.get("customerNumber"));
                    } else {
                        intent.putExtra("AccountNum", getArguments().getString("AccountNum", ""));
                    }

                    intent.putExtras(bundle);

                    startActivity(intent);
                }
            }
        });


        return view;
    }
}
