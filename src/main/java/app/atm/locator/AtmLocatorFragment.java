/*
 * Builds a screen listing ATMs from an "atmList" extra on the host activity's intent, sorted by
 * nearest distance first. For each ATM it gets a distance label from ViewUtils and turns it into a
 * number with parseDistance. It then uses that number as a TreeMap key to order the rows. The
 * sorted rows feed a two-line list adapter that the search box filters as the user types. A tap
 * looks up the sorted record through the row's stored index and opens ATMDetails with that ATM's
 * fields.
 */
package app.atm.locator;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.adapter.TwoLineArrayAdapter;
import app.util.LocaleHelper;
import app.util.SessionManager;
import app.util.ViewUtils;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.main.ATMDetails;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public class AtmLocatorFragment extends Fragment {

    /**
     * Strips "~", "Km" and surrounding spaces and turns a decimal comma into a dot, so "~1,5 Km"
     * becomes "1.5" and returns 1.5. Empty text, or text ViewUtils.isNumeric rejects, returns 0,
     * which onCreateView treats as "no distance".
     */
    public final double parseDistance(String distance) {
        double result = 0;
        String text = distance.replaceAll("~", "")
                .replaceAll(",", ".")
                .replaceAll("Km", "")
                .trim();

        if (!(text.trim().equals("") || !ViewUtils.isNumeric(text)))
            result = Double.parseDouble(text.trim());

        return result;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HashMap<String, String> map = new SessionManager(this.getActivity()).getSessionMap();
        // Applies the Arabic locale only when the session's "languageLocal" value is non-blank and
        // contains "ar". A missing session map or missing key falls back to the default locale.
        // Either way this runs before the layout is inflated.
        if(map != null && map.get("languageLocal") != null && !map.get("languageLocal").trim().equals("") && map.get("languageLocal").contains("ar")) {
            LocaleHelper.applyArabicLocale(this.getActivity());
        } else {
            LocaleHelper.applyDefaultLocale(this.getActivity());
        }

        View view = inflater.inflate(R.layout.atm_locator, container, false);

        ListView atmList_obj;
        IEditText atmSearchView;

        // Each row is {name, distance label, index into dtoList}, filled in sorted order so row
        // and record indexes line up.
        List<String[]> elementsList = new ArrayList<>();       // Used in the ListView
        Vector<AtmsDT> dtoList = new Vector<>();
        ArrayList<AtmLocatorItem> atmFullList = new ArrayList<>();

        // Keyed by distance so the TreeMap copy below yields ATMs nearest first.
        Map<Double, AtmLocatorItem> atmMap = new HashMap<>();

        // The list of ATMs passed in the activity's intent
        ArrayList<AtmsDT> atmList = (ArrayList<AtmsDT>) getActivity().getIntent().getSerializableExtra("atmList");

        if (atmList != null) {
            for (int i = 0; i < atmList.size(); i++) {
                AtmsDT data = atmList.get(i);

                // Sort by distance
                String distanceLabel = (new ViewUtils()).getDistanceText(data.getLatitude(), data.getLongitude(), this.getActivity());
                double distanceValue = parseDistance(distanceLabel);

                AtmLocatorItem item = new AtmLocatorItem().populateFrom(data);
                item.setDistance(distanceValue);
                item.setDistanceLabel(distanceLabel);

                Double key;
                // An ATM with no parsed distance is keyed by its input position instead. For
                // example, the fourth entry (i = 3) gets key 3.0 and sorts among ATMs about 3 km
                // away.
                if (distanceValue == 0) {
                    key = (double)i;
                    // Duplicate keys would overwrite an ATM, so the key is bumped by 0.01 until
                    // free. For example, two ATMs at 1.5 get keys 1.5 and 1.51.
                    while (atmMap.containsKey(key)) {
                        key += 0.01;
                    }
                }
                else {
                    key = distanceValue;

                    while (atmMap.containsKey(key)) {
                        key += 0.01;
                    }
                }
                atmMap.put(key, item);

                atmFullList.add(item);
            }

            // The TreeMap iterates keys in ascending order, which gives the nearest-first
            // sequence.
            Map<Double, AtmLocatorItem> atmSortedMap = new TreeMap<>(atmMap);
            Collection<AtmLocatorItem> atmSortedList = atmSortedMap.values();

            Integer row_index = 0;
            for (AtmLocatorItem item : atmSortedList) {
                String[] strTemp = new String[3];

                strTemp[0] = item.getAtmName();
                strTemp[1] = item.getDistanceLabel();
                // Stored as text because the adapter takes string arrays. The click handler parses
                // it back to reach dtoList.
                strTemp[2] = row_index.toString();

                elementsList.add(strTemp);
                // Adds a fresh AtmsDT rebuilt from the item rather than the intent's object,
                // keeping dtoList in the same order as elementsList.
                dtoList.add(item.toAtmsDT());

                row_index++;
            }

        }

        atmList_obj = (ListView) view.findViewById(R.id.ATMLocatorList);
        atmList_obj.setItemsCanFocus(true);

        atmSearchView = (IEditText) view.findViewById(R.id.ATMSearchView);
        atmSearchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px, 0);

        final TwoLineArrayAdapter adapter = new TwoLineArrayAdapter(this.getActivity(),
                R.layout.rowlist_activity, elementsList, "1", "I");
        atmList_obj.setAdapter(adapter);

        atmSearchView.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {

                // The query is lowercased with the default locale before filtering.
                String text = atmSearchView.getText().toString().toLowerCase(Locale.getDefault());
                adapter.filter(text);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        atmList_obj.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                // Column 2 holds the record's position in dtoList, set when the rows were built.
                int listPosition = Integer.parseInt((elementsList.get(position)[2]));
                AtmsDT dt = dtoList.get(listPosition);

                // The detail list is positional, in this fixed order: name, address, dispensed
                // currency, online deposit, latitude, longitude.
                ArrayList<String> dataList = new ArrayList<>();

                dataList.add(dt.getAtmName());
                dataList.add(dt.getAddress());
                dataList.add(dt.getDispCurr());
                dataList.add(dt.getOnlineDep());
                dataList.add(dt.getLatitude());
                dataList.add(dt.getLongitude());

                Intent intent = new Intent(AtmLocatorFragment.this.getActivity(), ATMDetails.class);
                intent.putStringArrayListExtra("ATMObj", dataList);

                AtmLocatorFragment.this.startActivity(intent);

            }

        });

        return view;
    }

}
