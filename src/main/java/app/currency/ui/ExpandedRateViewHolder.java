/*
 * Builds the expanded body of an accordion entry for a RateGroupItem, showing its title, its
 * description and a nested list of its rates. The factory inflates the layout whose id it also
 * returns as the view type and hands the activity to each holder. Each bind creates a
 * RateListAdapter for the group's rates and then calls fitListHeight, which sets the list's height
 * to cover every row.
 */
package app.currency.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.sysdata.widget.accordion.AccordionItemHolder;
import com.sysdata.widget.accordion.ExpandedViewHolder;
import com.sysdata.widget.accordion.ItemAdapter;

public final class ExpandedRateViewHolder extends ExpandedViewHolder {
    private TextView titleView;
    private TextView descriptionView;
    private ListView ratesList;
    private RateListAdapter rateAdapter;

    private Activity activity;


    private ExpandedRateViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.sample_layout_expanded_title);
        this.descriptionView = (TextView) itemView.findViewById(R.id.sample_layout_expanded_description);
        this.ratesList = (ListView) itemView.findViewById(R.id.listView_expanded_description);
        // Draws the rates list above its sibling views in the same parent.
        ratesList.bringToFront();
        this.activity = activity;

    }


    @Override
    public void onRecycleItemView() {

    }

    @Override
    public void onBindItemView(AccordionItemHolder item) {
        // item.item must be a RateGroupItem; any other type throws ClassCastException.
        titleView.setText(((RateGroupItem)item.item).getTitle());

        descriptionView.setText(((RateGroupItem)item.item).getDescription());

        // A new adapter on every bind makes a recycled holder show the current group's rates
        // instead of the last group's.
        rateAdapter = new RateListAdapter(activity, ((RateGroupItem)item.item).getRates());
        ratesList.setAdapter(rateAdapter);

        fitListHeight(ratesList);


    }

    // Sets the list's height to the sum of its measured rows plus dividers
    public static void fitListHeight(ListView myList) {
        // With no adapter the list keeps its current height.
        Adapter listAdapter = myList.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        int padding = 10;
        int items = listAdapter.getCount();
        for (int i = 0; i < items; i++) {
            // Each row is built afresh and measured with unspecified size specs (measure(0, 0)),
            // then 10 is added per row; for example, three rows of 40 with divider height 2 give 3
            // × 50 + 2 × 3 = 156. An empty rate list still counts as one row, the adapter's
            // no-data row.
            View listItem = listAdapter.getView(i, null, myList);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight() + padding;
        }

        ViewGroup.LayoutParams params = myList.getLayoutParams();
        params.height = totalHeight + (myList.getDividerHeight() * (items));
        myList.setLayoutParams(params);
    }

    /**
     * The layout id doubles as the view type, and createViewHolder inflates the viewType it
     * receives, so that id must be a layout; the view is inflated against the parent but not
     * attached, leaving attachment to the accordion adapter.
     */
    public static final class ExpandedRateViewHolderFactory implements ItemAdapter.ItemViewHolder.Factory {
        private final int layoutResId;
        private Activity activity;

        private ExpandedRateViewHolderFactory(int layoutResId, Activity activity) {
            this.layoutResId = layoutResId;
            this.activity = activity;
        }

        public static ExpandedRateViewHolderFactory create(int layoutResId, Activity activity) {
            return new ExpandedRateViewHolderFactory(layoutResId, activity);
        }

        @Override
        public ItemAdapter.ItemViewHolder<?> createViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new ExpandedRateViewHolder(view, activity);
        }

        @Override
        public int getItemViewType() {
            return layoutResId;
        }
    }
}
