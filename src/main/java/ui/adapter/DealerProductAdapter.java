/*
 * Lists dealer products by trimmed name in single-text rows, inflating them with the activity's
 * layout inflater and reusing recycled rows through a holder kept in the tag. The product list is
 * raw-typed, so each element is cast to DealerProduct when its row is drawn.
 */
package ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.palpay.dt.DealerProduct;
import com.bratavik.mobile.ui.ITextView;

import java.util.ArrayList;

public class DealerProductAdapter extends BaseAdapter {

    /**
     * Set by the constructor; each instance keeps its own inflater.
     */
    public LayoutInflater inflater = null;
    public final ArrayList products;
    /**
     * Within this class it is set only by getView, to the product at the position being drawn, so
     * it holds the last row rendered.
     */
    public DealerProduct selectedProduct = null;

    @SuppressLint("WrongConstant")
    public DealerProductAdapter(Activity activity, ArrayList products) {
        this.products = products;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // an empty list still shows one row with the "no data" message
        if (products.size() <= 0)
            return 1;
        else
            return products.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the product.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View vi = view;
        ProductViewHolder holder;
        // Tests the incoming view rather than vi; the two are equal at this point, so a recycled
        // row takes its holder from the tag.
        if (view == null) {
            vi = inflater.inflate(R.layout.list_text_tab, null);
            holder = new ProductViewHolder();
            holder.nameText = vi.findViewById(R.id.textV1);
            // iconImage is looked up by the id textV2 and is not used anywhere else in this class.
            holder.iconImage = vi.findViewById(R.id.textV2);
            vi.setTag(holder);
        } else
            holder = (ProductViewHolder) vi.getTag();

        if (products.size() <= 0) {
            holder.nameText.setText(R.string.noDataFound);
        } else {

            selectedProduct = null;
            selectedProduct = (DealerProduct) products.get(i);

            // A padded name such as " Cards " shows as "Cards".
            holder.nameText.setText(selectedProduct.getName().trim());
        }
        return vi;
    }

    public static class ProductViewHolder {
        public ITextView nameText;
        public ImageView iconImage;
    }
}
