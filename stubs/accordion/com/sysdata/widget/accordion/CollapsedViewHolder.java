package com.sysdata.widget.accordion;

import android.view.View;

/**
 * Stand-in for the accordion library's collapsed view holder (com.sysdata.widget accordion, which
 * no registry serves): shows a group while it is closed; a tap expands it.
 */
public abstract class CollapsedViewHolder extends ItemAdapter.ItemViewHolder<AccordionItemHolder> {

    public CollapsedViewHolder(View itemView) {
        super(itemView);
    }
}
