package com.sysdata.widget.accordion;

/**
 * Stand-in for the accordion library's item model (com.sysdata.widget accordion, which no registry
 * serves): what one group of a FancyAccordionView shows. The id tells the groups apart and keeps
 * the expanded one.
 */
public abstract class AccordionItem {

    public abstract int getId();
}
