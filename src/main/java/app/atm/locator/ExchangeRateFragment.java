/*
 * Shows the currency list from the hosting activity's intent in a ListView through
 * ExchangeRateAdapter. The list is read and bound once, when the view is created.
 */
package app.atm.locator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bratavik.mobile.ahli.R;

import java.util.List;

/**
 * Rates tab of CurrencyTabActivity: the buy and sell rate of each currency that the starting
 * screen passed in the "currList" extra.
 */
public class ExchangeRateFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exchange_rate_fragment, container, false);
        // The extra is passed on as a raw, unchecked List. It is null if the activity was started
        // without it.
        List currencies = (List) requireActivity().getIntent().getSerializableExtra("currList");
        ((ListView) view.findViewById(R.id.exchRateListView)).setAdapter(new ExchangeRateAdapter(requireActivity(), currencies));
        return view;
    }
}
