package com.sysdata.widget.accordion;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the accordion library's item adapter (com.sysdata.widget accordion, which no
 * registry serves). Each group shows through the collapsed factory's holder, except the one whose
 * id is expanded, which shows through the expanded factory's holder. A tap on a group expands it
 * (closing the one open before) or, when it is open, collapses it, and then tells that factory's
 * listener.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder<?>> {

    private ItemViewHolder.Factory collapsedFactory, expandedFactory;
    private OnItemClickedListener collapsedListener, expandedListener;
    private List<AccordionItemHolder> items = new ArrayList<>();
    private long expandedId = RecyclerView.NO_ID;

    void setCollapsedViewHolderFactory(ItemViewHolder.Factory factory, OnItemClickedListener listener) {
        collapsedFactory = factory;
        collapsedListener = listener;
    }

    void setExpandedViewHolderFactory(ItemViewHolder.Factory factory, OnItemClickedListener listener) {
        expandedFactory = factory;
        expandedListener = listener;
    }

    void setItems(List<AccordionItemHolder> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    long getExpandedId() {
        return expandedId;
    }

    void setExpandedId(long expandedId) {
        this.expandedId = expandedId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).item.getId();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemId(position) == expandedId ? expandedFactory.getItemViewType() : collapsedFactory.getItemViewType();
    }

    @Override
    public ItemViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder.Factory factory = viewType == expandedFactory.getItemViewType() ? expandedFactory : collapsedFactory;
        return factory.createViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final ItemViewHolder<?> holder, int position) {
        final AccordionItemHolder itemHolder = items.get(position);
        ((ItemViewHolder<AccordionItemHolder>) holder).onBindItemView(itemHolder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean wasExpanded = itemHolder.item.getId() == expandedId;
                setExpandedId(wasExpanded ? RecyclerView.NO_ID : itemHolder.item.getId());
                OnItemClickedListener listener = wasExpanded ? expandedListener : collapsedListener;
                if (listener != null) {
                    listener.onItemClicked(holder, itemHolder.item.getId());
                }
            }
        });
    }

    @Override
    public void onViewRecycled(ItemViewHolder<?> holder) {
        holder.onRecycleItemView();
    }

    public interface OnItemClickedListener {
        void onItemClicked(ItemViewHolder<?> viewHolder, int id);
    }

    public abstract static class ItemViewHolder<T extends AccordionItemHolder> extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBindItemView(T itemHolder);

        public abstract void onRecycleItemView();

        /**
         * Makes the holders of one kind; the view type is the layout id they inflate.
         */
        public interface Factory {
            ItemViewHolder<?> createViewHolder(ViewGroup parent, int viewType);

            int getItemViewType();
        }
    }
}
