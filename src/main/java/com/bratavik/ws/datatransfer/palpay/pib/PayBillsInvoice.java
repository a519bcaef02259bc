/*
 * Plain holder for one invoice line of a bill payment: a description, its value and a reference
 * number, all kept as unparsed strings with no checks.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

public class PayBillsInvoice {

    private String description;
    private String value;
    private String refNumber;

    public String getDescription() {
        return description;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public String getValue() {
        return value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints value before description, unlike the field order.
        return "PayBillsInvoice [value=" + value + ", description=" + description + ", refNumber=" + refNumber + "]";
    }

}
