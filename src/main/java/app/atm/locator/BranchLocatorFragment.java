/*
 * Builds the branch list screen from the serialized "branchList" extra on the host activity's
 * intent. Each BranchDT gets a distance text from ViewUtils, which is parsed to a number and used
 * as a unique key in a map, so copying into a TreeMap puts the branches in ascending order. The
 * sorted rows go to a TwoLineArrayAdapter that the search field filters with lowercased text. A
 * parallel list of BranchDTs is kept in the same order, and the third string of each row holds the
 * row's index into it, which the click handler uses to open BranchDetails with that branch's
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

import androidx.fragment.app.Fragment;

import app.util.LocaleHelper;
import app.util.SessionManager;
import app.util.ViewUtils;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.main.BranchDetails;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.ws.datatransfer.branch.BranchDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import app.adapter.TwoLineArrayAdapter;

/**
 * Lists the branches sorted by distance, with a search filter.
 */
public class BranchLocatorFragment extends Fragment {

    private ListView locatorList;
    private IEditText searchView;

    /**
     * Strips "~", turns "," into "." and removes "Km" before parsing, e.g. "~1,5 Km" becomes "1.5"
     * and returns 1.5. Empty text, or text that ViewUtils.isNumeric rejects, returns 0.0, which
     * onCreateView treats as having no distance. A null argument throws NullPointerException at
     * the first replaceAll.
     */
    private double getDistanceAsFloat(String distanceText) {

        distanceText = distanceText.replaceAll("~", "");
        distanceText = distanceText.replaceAll(",", ".").replaceAll("Km", "").trim();
        
        if (!distanceText.trim().equals("") && ViewUtils.isNumeric(distanceText))
            return Double.parseDouble(distanceText.trim());
        else 
            return 0.0D;
        
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        SessionManager session = new SessionManager(getActivity());
        HashMap<String, String> user = session.getSessionMap();
        // Arabic is chosen only when the session map has a non-blank "languageLocal" containing
        // "ar"; a missing map, missing value or any other value falls back to English.
        if (user!=null && user.get("languageLocal")!=null && !user.get("languageLocal").trim().equals("") && user.get("languageLocal").contains("ar")) {
            LocaleHelper.setArabicLocale(getActivity());
        } else {
            LocaleHelper.setEnglishLocale(getActivity());
        }

        View view = inflater.inflate(R.layout.branch_locator, container, false);

        // Each row is a String[] of {branch name, distance text, sorted index}, added in ascending
        // key order.
        List transList = new ArrayList<String[]>();

        ArrayList<BranchLocation> branchLocationslist = new ArrayList<>();
        // Keys must be unique, because a second put with the same Double would replace the earlier
        // branch; the shifting below keeps every branch.
        Map<Double, BranchLocation> temMap = new HashMap<>();

        // Filled in the same order as transList, so the index in a row's third string picks the
        // matching BranchDT; the click listener reads it.
        Vector<BranchDT> branchDTs = new Vector<>();
        // Without the extra, no rows are built and the adapter gets an empty list.
        if (getActivity().getIntent().getSerializableExtra("branchList") != null) {
            ArrayList<BranchDT> srcBranchList = (ArrayList<BranchDT>) getActivity().getIntent().getSerializableExtra("branchList");
            String[] tempVal;
            ViewUtils Utils;
            for (int i = 0; i < srcBranchList.size(); i++) {

                BranchDT branchDT = srcBranchList.get(i);
                Utils = new ViewUtils();
                String distance = Utils.getDistanceText(branchDT.getLatitude(), branchDT.getLongitude(), getActivity());

                double dist = getDistanceAsFloat(distance);


                // fromBranchDT does not copy distance fields, so they are set right after it.
                BranchLocation tlocation = (new BranchLocation()).fromBranchDT(branchDT);
                tlocation.setDistance(dist);
                tlocation.setDistanceText(distance);



                //A branch without a calculated distance is keyed by its index
                if (dist == 0) {

                    // Branches without a distance are keyed by their loop index, so they sort
                    // among the real distances: index 3 falls between 2.5 and 3.5 km. If index 2
                    // is already taken, for example by a branch 2.0 km away, the key becomes 2.01.
                    if (temMap.containsKey(new Double((double) i))) {
                        dist = i + 0.01; //shift so the existing entry is kept
                    } else {
                        dist = i;
                    }

                    //Two branches with the same distance: shift the second one
                } else {

                    // Steps by 0.01 until a free key is found: three branches at 1.2 get about
                    // 1.2, 1.21 and 1.22, subject to double rounding.
                    while (temMap.containsKey(dist)) {
                        dist = dist + 0.01; //shift so the existing entry is kept
                    }

                }

                temMap.put(dist, tlocation);
                branchLocationslist.add(tlocation);
            }

            // TreeMap orders its values by ascending Double key, giving the nearest branch first.
            Map<Double, BranchLocation> sortedMap = new TreeMap<>(temMap);
            // Counts the position in sorted order; stored as text in each row and matching the
            // branch's index in branchDTs.
            Integer rawNumber = 0;
            for (BranchLocation ele : sortedMap.values()) {

                tempVal = new String[]{ele.getBranchName(), ele.getDistanceText(), rawNumber.toString()};
                transList.add(tempVal);
                branchDTs.add(ele.toBranchDT());
                rawNumber++;
            }
        }

        locatorList = (ListView) view.findViewById(R.id.LocatorList);
        searchView = (IEditText) view.findViewById(R.id.branchSearchView);

        // Puts the search icon in the right-hand slot of the field; the other slots get 0, meaning
        // no drawable.
        searchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px, 0);

        final TwoLineArrayAdapter search = new TwoLineArrayAdapter(getActivity(), R.layout.rowlist_activity, transList, "1", "I");
        locatorList.setAdapter(search);
        searchView.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                // The query is lowercased with the device's default locale before it is passed to
                // the adapter's filter.
                String text = searchView.getText().toString().toLowerCase(Locale.getDefault());
                search.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

        });
        final List finalTransList = transList;
        locatorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {


                BranchDT tempDt;

                // The clicked position indexes finalTransList, and that row's third string is
                // parsed back to the index into branchDTs.
                tempDt = branchDTs.get(Integer.parseInt(((String[]) finalTransList.get(arg2))[2]));
                // The list is positional, as the index comments mark, and slot 4 is always an
                // empty string; keep the order in step with whatever reads "BranchObj".
                List<String> branchValues = new ArrayList<String>();
                branchValues.add(tempDt.getBranchName());// 0
                branchValues.add(tempDt.getAddress());// 1
                branchValues.add(tempDt.getTelNum());// 2
                branchValues.add(tempDt.getWorkHours());// 3
                branchValues.add("");// 4
                branchValues.add(tempDt.getCorporateService());// 5
                branchValues.add(tempDt.getLatitude());// 6
                branchValues.add(tempDt.getLongitude());// 7

                Intent newScrn = new Intent(getActivity(), BranchDetails.class);
                // The cast succeeds because branchValues was created as an ArrayList.
                newScrn.putStringArrayListExtra("BranchObj", (ArrayList<String>) branchValues);
                startActivity(newScrn);

            }
        });
        
        return view;
    }
	
}
