package app.currency.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.sysdata.widget.accordion.b_2;
import com.sysdata.widget.accordion.c_2;
import com.sysdata.widget.accordion.e_2.d_2;
import com.sysdata.widget.accordion.e_2.d_2.a_2;

/**
 * Collapsed accordion row that shows only the RateGroupItem title.
 */
public final class TitleViewHolder extends b_2 {

    private TextView titleView;


    private TitleViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.sample_layout_collapsed_title);
    }

    @Override
    public void S() {

    }

    @Override
    public void R(c_2 item) {
        // item.a must be a RateGroupItem. Any other type throws ClassCastException.
        titleView.setText(((RateGroupItem)item.a).getTitle());
    }



    /**
     * Builds TitleViewHolder rows. b() returns the layout id given to create.
     */
    public static final class TitleViewHolderFactory implements a_2 {
        private final int layoutResId;

        private TitleViewHolderFactory(int layoutResId) {
            this.layoutResId = layoutResId;
        }
        public static TitleViewHolderFactory create(int layoutResId) {
            return new TitleViewHolderFactory(layoutResId);
        }

        @Override
        public d_2<?> a(ViewGroup parent, int viewType) {
            // viewType is inflated as a layout resource id.
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new TitleViewHolder(view);
        }

        @Override
        public int b() {
            return layoutResId;
        }
    }
}
