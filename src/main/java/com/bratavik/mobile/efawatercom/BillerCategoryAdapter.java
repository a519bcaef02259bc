/*
 * Shows biller or category entries in a RecyclerView, each row with a text description and a logo
 * loaded by Glide, and lets the list be narrowed by a search text. The constructor keeps an
 * unfiltered snapshot, and filter rebuilds the displayed list from that snapshot. getItemCount,
 * getItem and onBindViewHolder all read the displayed list, so a click position matches the
 * filtered view. The list type given at construction picks the row layout that every holder uses.
 */
package com.bratavik.mobile.efawatercom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratavik.efawatercom.datatransfer.MyWcEnum;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.List;

public class BillerCategoryAdapter extends RecyclerView.Adapter<BillerCategoryAdapter.CategoryViewHolder> {

    /**
     * The list the adapter counts and binds. Until the first filter call this is the caller's own
     * list object, and afterwards it is a new list built by filter.
     */
    protected List<MyWcEnum> displayedList;
    ArrayList<MyWcEnum> originalList;
    private ItemClickListener itemClickListener;
    private String listType;
    Context context;

    public BillerCategoryAdapter(Context context, List<MyWcEnum> data, String listType) {
        // filter always starts from this snapshot. Items the caller adds to its list later are
        // seen before the first filter call but are lost once filter runs.
        this.originalList = new ArrayList<>(data);  // keep a copy
        this.displayedList = data;
        this.context = context;
        this.listType = listType;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        private ITextView descriptionView;
        private ImageView logoView;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            descriptionView = itemView.findViewById(R.id.textV1);
            logoView = itemView.findViewById(R.id.textV2);

            // The click reports getAdapterPosition, which is a position in the displayed list, so
            // look it up with getItem and not in the caller's original list.
            itemView.setOnClickListener(this::notifyItemClick);

        }

        /**
         * Does nothing when no listener is set. RecyclerView can report NO_POSITION (-1) for a
         * holder that is not bound to a position.
         */
        private void notifyItemClick(View v) {
            if (getItemClickListener() != null) {
                getItemClickListener().onItemClick(v, getAdapterPosition());
            }
        }
    }

    @Override
    public int getItemCount() {
        return displayedList.size();
    }

    public void filter(String text) {
        // Null or empty text restores every item. Otherwise the match is a case-insensitive
        // substring of getDesc, so "ele" keeps "Electricity".
        if (text == null || text.isEmpty()) {
            displayedList = new ArrayList<>(originalList);
        } else {
            List<MyWcEnum> temp = new ArrayList<>();
            for (MyWcEnum item : originalList) {
                if (item.getDesc().toLowerCase().contains(text.toLowerCase())) {
                    temp.add(item);
                }
            }
            displayedList = temp;
        }
        // The whole list object is replaced, so a full refresh is needed rather than per-item
        // notifications.
        notifyDataSetChanged();
    }

    public MyWcEnum getItem(int postion) {
        return displayedList.get(postion);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, final int position) {

        if (displayedList.size() <= 0) {
            holder.descriptionView.setText(R.string.noDataFound);
        } else {
            final MyWcEnum category = displayedList.get(position);
            holder.descriptionView.setText(category.getDesc());
            // Clearing any pending load for this recycled view stops an image requested for an
            // earlier row from landing in this row after it is rebound.
            Glide.with(context).clear(holder.logoView);
            holder.logoView.setImageResource(R.drawable.sadad_e_logo);

            // A null logo leaves the default drawable set just above.
            if (category.getLogo() != null) {
                Glide.with(context)
                        .load(category.getLogo())
                        .placeholder(R.drawable.sadad_e_logo)    // show while loading
                        .error(R.drawable.sadad_e_logo)          // show if error
                        .into(holder.logoView);
            }
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView;
        // The comparison ignores case, so "biller" also selects the biller row layout, and any
        // other value selects the category row layout.
        if (listType.equalsIgnoreCase("Biller")) {
            itemView = LayoutInflater.from(context).inflate(R.layout.biller_list, parent, false);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.category_list_item, parent, false);
        }

        return new CategoryViewHolder(itemView);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
