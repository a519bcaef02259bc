/*
 * Builds the collapsed header row of an accordion entry, showing only the title of its
 * RateGroupItem. The factory keeps one layout id that serves both as the view type it reports and
 * as the layout that createViewHolder inflates for that type. The holder finds its title view once
 * in the constructor, and each bind only sets the text. onRecycleItemView is empty because the
 * holder keeps no per-item state beyond that text.
 */
package app.currency.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.sysdata.widget.accordion.AccordionItemHolder;
import com.sysdata.widget.accordion.CollapsedViewHolder;
import com.sysdata.widget.accordion.ItemAdapter.ItemViewHolder;
import com.sysdata.widget.accordion.ItemAdapter.ItemViewHolder.Factory;

public final class TitleViewHolder extends CollapsedViewHolder {

    private TextView titleView;


    private TitleViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.sample_layout_collapsed_title);
    }

    @Override
    public void onRecycleItemView() {

    }

    @Override
    public void onBindItemView(AccordionItemHolder item) {
        // item.item must be a RateGroupItem. Any other type throws ClassCastException.
        titleView.setText(((RateGroupItem)item.item).getTitle());
    }



    /**
     * Builds TitleViewHolder rows. getItemViewType() returns the layout id given to create.
     */
    public static final class TitleViewHolderFactory implements Factory {
        /**
         * Returned as the view type, and the same id is then inflated as the row's layout.
         */
        private final int layoutResId;

        private TitleViewHolderFactory(int layoutResId) {
            this.layoutResId = layoutResId;
        }
        public static TitleViewHolderFactory create(int layoutResId) {
            return new TitleViewHolderFactory(layoutResId);
        }

        @Override
        public ItemViewHolder<?> createViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated against the parent so it gets layout params, but it is not
            // attached; that is left to the accordion adapter.
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new TitleViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return layoutResId;
        }
    }
}
