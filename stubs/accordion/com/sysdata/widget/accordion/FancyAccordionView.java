package com.sysdata.widget.accordion;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for the accordion library's FancyAccordionView (com.sysdata.widget accordion, which no
 * registry serves): a vertical list of groups, at most one of them expanded, shown through an
 * ItemAdapter. The adapter is attached with the first items, so setHasStableIds comes before them.
 */
public class FancyAccordionView extends RecyclerView {

    private final ItemAdapter itemAdapter = new ItemAdapter();

    public FancyAccordionView(Context context) {
        this(context, null);
    }

    public FancyAccordionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setCollapsedViewHolderFactory(ItemAdapter.ItemViewHolder.Factory factory, ItemAdapter.OnItemClickedListener listener) {
        itemAdapter.setCollapsedViewHolderFactory(factory, listener);
    }

    public void setExpandedViewHolderFactory(ItemAdapter.ItemViewHolder.Factory factory, ItemAdapter.OnItemClickedListener listener) {
        itemAdapter.setExpandedViewHolderFactory(factory, listener);
    }

    /**
     * Gives each row its group's id, so that rows keep their views when the list changes.
     */
    public void setHasStableIds() {
        itemAdapter.setHasStableIds(true);
    }

    public void setAdapterItems(List<AccordionItemHolder> items) {
        itemAdapter.setItems(items);
        if (getAdapter() == null) {
            setAdapter(itemAdapter);
        }
    }

    public long getExpandedItemId() {
        return itemAdapter.getExpandedId();
    }

    public void setExpandedItemId(long expandedItemId) {
        itemAdapter.setExpandedId(expandedItemId);
    }
}
