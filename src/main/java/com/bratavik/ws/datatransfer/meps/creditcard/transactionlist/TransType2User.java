/*
 * Holds one transaction row as a JAXB-bound bean, with every value kept as an unparsed String.
 * FIELD access means the fields declared below are read and written directly during marshalling,
 * so the getters and setters are only the Java-side view. Two accessor families reach the same
 * storage. The tranX and transX accessors for amount, bill amount, code and date share one field
 * each, so whichever setter runs last decides what both getters return.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the element order in the marshalled XML and must name exactly the fields declared
 * here. Adding or renaming a field without updating this list makes JAXB reject the class when its
 * context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransType2User", propOrder = { "tranDate", "tranBillAmou",
        "tranCurr", "tranCode", "tranAmou", "tranBillCurr", "transType",
        "transCurrDesc", "transBillCurrDesc" })
public class TransType2User extends TransType2Base implements Serializable {
    // required plus nillable means the element is always written: a null value comes out as an
    // element marked xsi:nil instead of being left out. The same holds for each field below.
    @XmlElement(required = true, nillable = true)
    protected String tranAmou;
    @XmlElement(required = true, nillable = true)
    protected String tranBillAmou;
    @XmlElement(required = true, nillable = true)
    protected String tranBillCurr;
    @XmlElement(required = true, nillable = true)
    protected String tranCode;
    @XmlElement(required = true, nillable = true)
    protected String tranCurr;
    @XmlElement(required = true, nillable = true)
    protected String tranDate;
    @XmlElement(required = true, nillable = true)
    protected String transBillCurrDesc;
    @XmlElement(required = true, nillable = true)
    protected String transCurrDesc;
    @XmlElement(required = true, nillable = true)
    protected String transType;

    public String getTranAmou() {
        return tranAmou;
    }

    public String getTranBillAmou() {
        return tranBillAmou;
    }

    public String getTranBillCurr() {
        return tranBillCurr;
    }

    public String getTranCode() {
        return tranCode;
    }

    public String getTranCurr() {
        return tranCurr;
    }

    public String getTranDate() {
        return tranDate;
    }

    // Alias of getTranAmou: both read tranAmou, so setTranAmou("10.00") followed by
    // getTransAmount() returns "10.00".
    public String getTransAmount() {
        return tranAmou;
    }

    public String getTransBillAmount() {
        return tranBillAmou;
    }

    public String getTransBillCurrDesc() {
        return transBillCurrDesc;
    }

    // Reads tranCode, the same field getTranCode returns.
    public String getTransCode() {
        return tranCode;
    }

    public String getTransCurrDesc() {
        return transCurrDesc;
    }

    public String getTransDate() {
        return tranDate;
    }

    public String getTransType() {
        return transType;
    }

    public void setTranAmou(String tranAmou) {
        this.tranAmou = tranAmou;
    }

    public void setTranBillAmou(String tranBillAmou) {
        this.tranBillAmou = tranBillAmou;
    }

    public void setTranBillCurr(String tranBillCurr) {
        this.tranBillCurr = tranBillCurr;
    }

    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }

    public void setTranCurr(String tranCurr) {
        this.tranCurr = tranCurr;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    // Writes tranAmou, the field setTranAmou also writes; setTranAmou("5") then
    // setTransAmount("7") leaves both getters returning "7".
    public void setTransAmount(String transAmount) {
        this.tranAmou = transAmount;
    }

    public void setTransBillAmount(String transBillAmount) {
        this.tranBillAmou = transBillAmount;
    }

    public void setTransBillCurrDesc(String transBillCurrDesc) {
        this.transBillCurrDesc = transBillCurrDesc;
    }

    public void setTransCode(String transCode) {
        this.tranCode = transCode;
    }

    public void setTransCurrDesc(String transCurrDesc) {
        this.transCurrDesc = transCurrDesc;
    }

    // Shares tranDate with setTranDate, so only the later of the two calls survives.
    public void setTransDate(String transDate) {
        this.tranDate = transDate;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    // Lists only the fields declared in this class, in propOrder order; super.toString() is not
    // called, so nothing held by TransType2Base appears.
    @Override
    public String toString() {
        return "TransType2User [tranDate=" + tranDate + ", tranBillAmou="
                + tranBillAmou + ", tranCurr=" + tranCurr + ", tranCode="
                + tranCode + ", tranAmou=" + tranAmou + ", tranBillCurr="
                + tranBillCurr + ", transType=" + transType
                + ", transCurrDesc=" + transCurrDesc + ", transBillCurrDesc="
                + transBillCurrDesc + "]";
    }

}
