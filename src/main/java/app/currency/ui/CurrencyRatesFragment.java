/*
 * Shows fixed rates for one currency in an expandable accordion and lets the user switch currency.
 * onCreateView sets up the accordion's collapsed and expanded view-holder factories and restores
 * the expanded item. It then requests the currency list; the first currency in a successful reply
 * becomes the selection and triggers fetchCurrencyRate. fetchCurrencyRate requests that currency's
 * rates, groups them by period and passes the groups to populateAccordion. Tapping the currency
 * row opens showCurrencyPicker, whose choice updates the flag, label and selectedCurCode and
 * fetches again, so these fields are shared between the network callbacks and the picker.
 */
package app.currency.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.LocaleHelper;
import app.util.SessionHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.applicationinfo.RatesReqDT;
import com.bratavik.ws.datatransfer.applicationinfo.RatesRespDT;
import com.bratavik.ws.datatransfer.currency.FixdRateDT;
import com.sysdata.widget.accordion.AccordionItemHolder;
import com.sysdata.widget.accordion.FancyAccordionView;
import com.sysdata.widget.accordion.ItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrencyRatesFragment extends Fragment {

    public ImageView flagImage;
    public View rootView;
    /**
     * Position in currencies of the current selection, handed to CurrencyListAdapter each time the
     * picker opens; it starts at 0, which matches the first currency chosen automatically after
     * loading.
     */
    public int selectedIndex = 0;
    public ITextView fromCurrencyCode;
    public RelativeLayout fromCurrencyLayout;
    /**
     * Stays null until the currency-list reply succeeds with at least one entry; until then the
     * picker closes itself on any click.
     */
    public List<CurrencyDT> currencies;
    public int lastIndex = 0;
    public String[] sectionTitles;
    public LayoutInflater inflater;
    public CurrencyListAdapter currencyAdapter;
    /**
     * Currency code of the current selection, sent as the currency code of each rate request.
     */
    public String selectedCurCode;

    public FancyAccordionView accordionView;

    /**
     * Shared by the collapsed and expanded view-holder factories; its body is empty, so clicks run
     * no fragment logic.
     */
    public ItemAdapter.OnItemClickedListener accordionListener = new ItemAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(ItemAdapter.ItemViewHolder<?> item, int i) {
        }
    };

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Stored under "expandedId" so onCreateView can restore the same expanded item, reading -1
        // when the key is missing.
        bundle.putLong("expandedId", accordionView.getExpandedItemId());
    }

    /**
     * Queues an asynchronous rate request for one currency code and returns at once; the progress
     * shown here is dismissed on each callback path: failure, error reply, success or exception.
     */
    public void fetchCurrencyRate(String currencyCode) {
        DrawerActivity.showProgress(getActivity());
        final RatesReqDT ratesReqDT = new RatesReqDT();
        // Language code comes from the session's "languageLocal": "2" when it contains "ar",
        // otherwise "1", the same rule onCreateView uses.
        ratesReqDT.setLang(new SessionManager(getActivity()).getSessionMap().get("languageLocal").contains("ar") ? "2" : "1");
        // Data mode "4" is the request whose reply is read through getFixdRateList below;
        // onCreateView uses "3" to get the currency list.
        ratesReqDT.setDataMode("4");
        ratesReqDT.setCurCode(currencyCode);
        ApiServiceFactory.getInstance().createApi(getActivity()).getCurrRate(new ApiServiceFactory(requireActivity()).fillWsCommonRequest(ratesReqDT, "", "")).enqueue(new Callback<RatesRespDT>() {
            @Override
            public void onFailure(Call<RatesRespDT> call, Throwable t) {
                DrawerActivity.dismissProgress();
            }

            @Override
            public void onResponse(Call<RatesRespDT> call, Response<RatesRespDT> response) {
                try {
                    // A missing body, or any error code other than "0" (ignoring case), ends here
                    // with an error dialog: the generic error string when the body is null,
                    // otherwise the server's message.
                    if (response.body() == null || !response.body().getErrorCode().equalsIgnoreCase("0")) {
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(CurrencyRatesFragment.this.getActivity(), response.body() == null ? CurrencyRatesFragment.this.getResources().getString(R.string.error) : response.body().getErrorMessage());
                        DrawerActivity.dismissProgress();
                        return;
                    }
                    ArrayList<List<FixdRateDT>> groups = new ArrayList<>();
                    String periodDesc = "";
                    int size = response.body().getFixdRateList().size();
                    CurrencyRatesFragment.this.sectionTitles = new String[0];
                    ArrayList<FixdRateDT> group = null;
                    // Group consecutive rates with the same period into one accordion section
                    for (int i = 0; i < size; i++) {
                        // A new group starts whenever a row's period description differs from the
                        // previous row's, so only consecutive rows merge: periods A, A, B, A give
                        // three groups [A, A], [B], [A].
                        if (!response.body().getFixdRateList().get(i).getPeriodDesc().equals(periodDesc)) {
                            // Null only on the first row, when there is no open group to close
                            // yet.
                            if (group != null) {
                                groups.add(group);
                            }
                            group = new ArrayList<>();
                            periodDesc = response.body().getFixdRateList().get(i).getPeriodDesc();
                        }
                        // Each row is copied into a fresh FixdRateDT carrying only the upper band
                        // value, the minimum and maximum rate and the period code and description.
                        FixdRateDT fixdRateDT = new FixdRateDT();
                        fixdRateDT.setBandValUpp(response.body().getFixdRateList().get(i).getBandValUpp());
                        fixdRateDT.setMinRate(response.body().getFixdRateList().get(i).getMinRate());
                        fixdRateDT.setMaxRate(response.body().getFixdRateList().get(i).getMaxRate());
                        fixdRateDT.setPeriodCode(response.body().getFixdRateList().get(i).getPeriodCode());
                        fixdRateDT.setPeriodDesc(response.body().getFixdRateList().get(i).getPeriodDesc());
                        group.add(fixdRateDT);
                        // No later period change closes the final group, so it is added after the
                        // last row; an empty rate list skips the loop and leaves groups empty.
                        if (i == size - 1) {
                            groups.add(group);
                        }
                    }
                    DrawerActivity.dismissProgress();
                    CurrencyRatesFragment.this.populateAccordion(groups);
                    DrawerActivity.dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                    DrawerActivity.dismissProgress();
                }
            }
        });
    }

    /**
     * Builds one accordion item per group, titled with the period description of the group's first
     * rate, and passes the list to the accordion. Every inner list must be non-empty, since get(0)
     * would throw otherwise; the grouping in fetchCurrencyRate only creates a group together with
     * its first row.
     */
    public final void populateAccordion(List<List<FixdRateDT>> list) {
        // 50 is only the initial capacity; the list grows past it.
        List arrayList = new ArrayList(50);
        for (int i = 0; i < list.size(); i++) {
            arrayList.add(new AccordionItemHolder(RateGroupItem.create(list.get(i).get(0).getPeriodDesc(), "", list.get(i))));
        }
        accordionView.setAdapterItems(arrayList);
    }

    /**
     * Opens a single-choice dialog over currencies; the OK button only cancels it, and a choice
     * drives the same update that onCreateView applies to the first currency.
     */
    public final void showCurrencyPicker() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.list, (ViewGroup) null);
        builder.setTitle(getResources().getString(R.string._currencies));
        builder.setNegativeButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        ((ListView) inflate.findViewById(R.id.listV)).setAdapter(currencyAdapter = new CurrencyListAdapter(getActivity(), currencies, selectedIndex));
        // 0 is the position passed as checked.
        builder.setSingleChoiceItems(currencyAdapter, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Before the currency list has loaded, a click just closes the dialog.
                if (CurrencyRatesFragment.this.currencies == null) {
                    dialogInterface.cancel();
                    return;
                }
                CurrencyRatesFragment.this.selectedIndex = i;
                CurrencyDT currencyDT = CurrencyRatesFragment.this.currencies.get(i);
                // A flag is set only when the alternate code is non-null, non-empty and not a
                // number by the regex ("12" and "-3.5" are skipped); the lowercased code is looked
                // up as a drawable name, so "USD" looks for "usd".
                if (currencyDT.getAltCurCode() != null && !currencyDT.getAltCurCode().matches("-?\\d+(\\.\\d+)?") && !currencyDT.getAltCurCode().equals("")) {
                    CurrencyRatesFragment.this.flagImage.setImageResource(CurrencyRatesFragment.this.getResources().getIdentifier(currencyDT.getAltCurCode().toLowerCase(), "drawable", CurrencyRatesFragment.this.getActivity().getPackageName()));
                }
                CurrencyRatesFragment.this.fromCurrencyCode.setText(currencyDT.getDescription());
                CurrencyRatesFragment.this.selectedCurCode = currencyDT.getCurCode();
                // Each pick sends a fresh rate request, and the accordion is rebuilt when its
                // reply arrives.
                CurrencyRatesFragment.this.fetchCurrencyRate(CurrencyRatesFragment.this.selectedCurCode);
                dialogInterface.cancel();
            }
        });
        builder.show();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreate(bundle);
        HashMap<String, String> sessionMap = new SessionManager(getActivity()).getSessionMap();
        // LocaleHelper.applyLocale runs only when the session language does not contain "ar".
        if (!sessionMap.get("languageLocal").contains("ar")) {
            LocaleHelper.applyLocale(getActivity());
        }
        View inflate = layoutInflater.inflate(R.layout.activity_sample, viewGroup, false);
        rootView = inflate;
        this.inflater = layoutInflater;
        FancyAccordionView fancyAccordionView = (FancyAccordionView) inflate.findViewById(R.id.alarms_recycler_view);
        accordionView = fancyAccordionView;
        // Collapsed rows use TitleViewHolder with sample_layout_collapsed and expanded rows use
        // ExpandedRateViewHolder with sample_layout_expanded.
        fancyAccordionView.setCollapsedViewHolderFactory(TitleViewHolder.TitleViewHolderFactory.create(R.layout.sample_layout_collapsed), accordionListener);
        accordionView.setExpandedViewHolderFactory(ExpandedRateViewHolder.ExpandedRateViewHolderFactory.create(R.layout.sample_layout_expanded, getActivity()), accordionListener);
        // Stable ids let the expanded id saved in onSaveInstanceState be restored just below.
        accordionView.setHasStableIds();
        if (bundle != null) {
            accordionView.setExpandedItemId(bundle.getLong("expandedId", -1));
        }
        flagImage = (ImageView) rootView.findViewById(R.id.imageFlag);
        fromCurrencyCode = (ITextView) rootView.findViewById(R.id.fromCurrencyCode);

        // An exception while building or queuing the request logs the user out through
        // SessionHelper.logoutOnTimeout; network failures arrive in onFailure instead.
        try {
            DrawerActivity.showProgress(getActivity());
            RatesReqDT ratesReqDT = new RatesReqDT();
            ratesReqDT.setLang(sessionMap.get("languageLocal").contains("ar")?"2":"1");
            // Data mode "3" is the request whose reply is read through getCurrencyDT below.
            ratesReqDT.setDataMode("3");
            ratesReqDT = new ApiServiceFactory(requireActivity()).fillWsCommonRequest(ratesReqDT,"","");
            ApiServiceFactory.getInstance().createApi(getActivity()).getCurrRate(ratesReqDT).enqueue(new Callback<RatesRespDT>() {
                @Override
                public void onResponse(Call<RatesRespDT> call, Response<RatesRespDT> response) {
                    try {
                        if (response.body() == null) {
                            DrawerActivity.dismissProgress();
                            DialogHelper.showErrorDialog(getActivity(), getResources().getString(R.string.responseIsNull));
                        } else if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            DrawerActivity.dismissProgress();
                            // With an empty currency list the progress is dismissed but nothing is
                            // selected, so currencies stays null and no rate request follows.
                            if(response.body().getCurrencyDT().size()>0){
                                ArrayList<CurrencyDT> currencies=new ArrayList<>();
                                for(CurrencyDT currencyDT: response.body().getCurrencyDT()){
                                    currencies.add(currencyDT);
                                }
                                CurrencyRatesFragment.this.currencies = currencies;
                                // The first currency is selected the same way a picker choice is,
                                // which agrees with selectedIndex still being 0.
                                if (currencies.get(0).getAltCurCode() != null && !currencies.get(0).getAltCurCode().matches("-?\\d+(\\.\\d+)?") && !currencies.get(0).getAltCurCode().equals("")) {
                                    flagImage.setImageResource(getResources().getIdentifier(currencies.get(0).getAltCurCode().toLowerCase(), "drawable", getActivity().getPackageName()));
                                }
                                CurrencyRatesFragment.this.fromCurrencyCode.setText(currencies.get(0).getDescription());
                                CurrencyRatesFragment.this.selectedCurCode = currencies.get(0).getCurCode();
                                // Chains into the rate request, which shows progress again until
                                // its own reply arrives.
                                fetchCurrencyRate(selectedCurCode);
                            }
                        } else {
                            DrawerActivity.dismissProgress();
                            DialogHelper.showErrorDialog(getActivity(),
                                    response.body().getErrorMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        DrawerActivity.dismissProgress();
                    }
                }

                @Override
                public void onFailure(Call<RatesRespDT> call, Throwable t) {
                    DrawerActivity.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            SessionHelper.logoutOnTimeout(getActivity());
        }
        RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.fromCurrencyLay);
        this.fromCurrencyLayout = relativeLayout;
        // The picker can open before the currency list loads; a click in it then only closes it.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CurrencyRatesFragment.this.showCurrencyPicker();
            }
        });
        return rootView;
    }
}
