package com.sysdata.widget.accordion;

/**
 * Stand-in for the accordion library's item holder (com.sysdata.widget accordion, which no registry
 * serves): one row of a FancyAccordionView, bound to the collapsed or the expanded view holder.
 */
public class AccordionItemHolder {

    public final AccordionItem item;

    public AccordionItemHolder(AccordionItem item) {
        this.item = item;
    }
}
