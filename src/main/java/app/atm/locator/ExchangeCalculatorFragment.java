/*
 * Lets the user pick a source and a target currency from the list in the hosting activity's
 * intent, enter an amount, and get the converted amount from the exchangeCalculatorNew service.
 * The chosen pair lives in fromIndex and toIndex: the pick dialog updates them and showCurrencies
 * draws them. calculate builds a CurrencyDT request from the pair, fills in the common request
 * fields, and shows either the returned amount or an error dialog. Every action returns early when
 * the list is empty, so the indexes are only used against a non-empty list.
 */
package app.atm.locator;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.CurrencyCalcRespDT;
import com.bratavik.ws.datatransfer.CurrencyDT;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calculator tab of CurrencyTabActivity: converts an amount between two of the currencies passed
 * in the "currList" extra. The bank computes the result.
 */
public class ExchangeCalculatorFragment extends Fragment {

    /**
     * Never null after onCreateView, because a missing extra becomes an empty list.
     */
    public List<CurrencyDT> currencies;
    /**
     * Index into currencies of the source currency. Both indexes stay 0 for an empty list and are
     * only read when the list has entries.
     */
    public int fromIndex = 0;
    public int toIndex = 0;
    public ImageView fromFlag, toFlag;
    public TextView fromCurrencyCode, toCurrencyCode, resultView;
    public EditText amountInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exchange_calculator_fragment, container, false);
        // This cast is unchecked: if the extra holds a list of some other type, the
        // ClassCastException only appears later, when an element is read as CurrencyDT.
        currencies = (List<CurrencyDT>) requireActivity().getIntent().getSerializableExtra("currList");
        if (currencies == null) {
            currencies = new ArrayList<>();
        }
        // The second currency starts as the target, so the first result is a real conversion.
        toIndex = currencies.size() > 1 ? 1 : 0;

        fromFlag = view.findViewById(R.id.imageFlag);
        fromCurrencyCode = view.findViewById(R.id.fromCurrencyCode);
        toFlag = view.findViewById(R.id.toImageFlag);
        toCurrencyCode = view.findViewById(R.id.toCurrencyCode);
        amountInput = view.findViewById(R.id.amountEditText);
        resultView = view.findViewById(R.id.resultTextView);
        Button calculateButton = view.findViewById(R.id.calculateBtn);

        // Must come after the view lookups above, because it writes into the flag and code views.
        showCurrencies();
        view.findViewById(R.id.fromCurrencyLay).setOnClickListener(v -> pickCurrency(true));
        view.findViewById(R.id.toCurrencyLay).setOnClickListener(v -> pickCurrency(false));
        calculateButton.setOnClickListener(v -> calculate());
        return view;
    }

    private void showCurrencies() {
        if (currencies.isEmpty()) {
            return;
        }
        showCurrency(currencies.get(fromIndex), fromFlag, fromCurrencyCode);
        showCurrency(currencies.get(toIndex), toFlag, toCurrencyCode);
    }

    /**
     * Same flag rule as the currency lists: a non-numeric code names a drawable in lower case.
     */
    private void showCurrency(CurrencyDT currency, ImageView flag, TextView code) {
        code.setText(currency.getAltCurCode());
        // The pattern matches plain numbers such as 400 or -1.5. Those codes get no flag, and the
        // ImageView keeps whatever image it already had.
        if (!currency.getAltCurCode().matches("-?\\d+(\\.\\d+)?")) {
            // The lower-cased code is used as a drawable name, e.g. code USD looks up drawable
            // usd. getIdentifier returns 0 when no drawable has that name.
            flag.setImageResource(getResources().getIdentifier(currency.getAltCurCode().toLowerCase(), "drawable", requireActivity().getPackageName()));
        }
    }

    /**
     * Single-choice list of the currencies; choosing one sets the source or the target currency.
     */
    private void pickCurrency(boolean from) {
        // The current index is both preselected in the dialog and passed to CurrencyRadioAdapter,
        // so the marked row matches the choice.
        int selected = from ? fromIndex : toIndex;
        new AlertDialog.Builder(requireActivity())
                .setTitle(R.string._currencies)
                .setSingleChoiceItems(new CurrencyRadioAdapter(requireActivity(), currencies, selected), selected, (dialog, position) -> {
                    // With an empty list there is nothing to choose, so the dialog is only
                    // dismissed.
                    if (!currencies.isEmpty()) {
                        if (from) {
                            fromIndex = position;
                        } else {
                            toIndex = position;
                        }
                        // The previous result is cleared because it belongs to the old currency
                        // pair.
                        resultView.setText("");
                        showCurrencies();
                    }
                    dialog.dismiss();
                })
                .show();
    }

    private void calculate() {
        if (currencies.isEmpty()) {
            return;
        }
        // Only an empty or blank amount is refused here. Any other text, numeric or not, is
        // trimmed and sent as typed.
        if (amountInput.getText().toString().trim().length() <= 0) {
            DialogHelper.showErrorDialog(requireActivity(), getString(R.string.amountMandatory));
            return;
        }
        // The target currency is captured now, so the result is labelled with this request's
        // currency even if the user changes the pair before the response arrives.
        final CurrencyDT to = currencies.get(toIndex);
        CurrencyDT request = new CurrencyDT();
        request.setFromCurrency(currencies.get(fromIndex).getCurCode());
        request.setToCurrency(to.getCurCode());
        request.setFromAmount(amountInput.getText().toString().trim());
        // fillWsCommonRequest returns the object to send, so the reference is reassigned to its
        // result.
        request = new ApiServiceFactory(requireActivity()).fillWsCommonRequest(request, "currencies/exchangeCalculatorNew", "");

        final ProgressDialog progressDialog = new ProgressDialog(requireActivity());
        // The dialog cannot be cancelled, so no second calculation can start while one is pending.
        // Both callbacks dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();
        ApiServiceFactory.getInstance().createApi(requireActivity()).exchangeCalculatorNew(request).enqueue(new Callback<CurrencyCalcRespDT>() {
            @Override
            public void onResponse(Call<CurrencyCalcRespDT> call, Response<CurrencyCalcRespDT> response) {
                progressDialog.dismiss();
                // Error code "0" means success. A null body, as for an HTTP error status, is
                // reported as a connection error; any other code shows the server's message.
                if (response.body() != null && "0".equals(response.body().getErrorCode())) {
                    resultView.setText(response.body().getToAmount() + " " + to.getAltCurCode());
                } else {
                    // getActivity is used here instead of requireActivity because the callback can
                    // run after the fragment has left its activity.
                    DialogHelper.showErrorDialog(getActivity(), response.body() == null ? getString(R.string.connectionError) : response.body().getErrorMessage());
                }
            }

            @Override
            public void onFailure(Call<CurrencyCalcRespDT> call, Throwable t) {
                progressDialog.dismiss();
                DialogHelper.showErrorDialog(getActivity(), getString(R.string.connectionError));
            }
        });
    }
}
