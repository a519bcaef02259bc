package com.sysdata.widget.accordion;

import android.view.View;

/**
 * Stand-in for the accordion library's expanded view holder (com.sysdata.widget accordion, which no
 * registry serves): shows the open group; a tap collapses it.
 */
public abstract class ExpandedViewHolder extends ItemAdapter.ItemViewHolder<AccordionItemHolder> {

    public ExpandedViewHolder(View itemView) {
        super(itemView);
    }
}
