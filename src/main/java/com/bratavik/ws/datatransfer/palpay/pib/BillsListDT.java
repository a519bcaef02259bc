/*
 * Describes one bill entry with company, category and service details, all kept as strings.
 * Setters and getters store and return values as given with no checks, so unset fields stay null
 * and print as null in toString. It is Serializable, and its toString starts with the identity
 * text from Object.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

import java.io.Serializable;

public class BillsListDT implements Serializable{

    /**
     * Fixed at 1, so Java serialization keeps accepting earlier forms of this class after fields
     * are added or removed.
     */
    private static final long serialVersionUID = 1L;
    private String idNum;
    private String compCode;
    private String compDesc;
    private String nickName;
    /**
     * A single string rather than a list; how separate values are packed into it is left to the
     * code that sets it.
     */
    private String fieldValues;
    private String serviceType;
    private String categoryDescRef;
    /**
     * Kept apart from categoryDescRef so that both category descriptions travel together; neither
     * is derived from categoryCode.
     */
    private String categoryDescNat;
    private String categoryCode;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryDescNat() {
        return categoryDescNat;
    }

    public String getCategoryDescRef() {
        return categoryDescRef;
    }

    public String getCompCode() {
        return compCode;
    }

    public String getCompDesc() {
        return compDesc;
    }

    public String getFieldValues() {
        return fieldValues;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryDescNat(String categoryDescNat) {
        this.categoryDescNat = categoryDescNat;
    }

    public void setCategoryDescRef(String categoryDescRef) {
        this.categoryDescRef = categoryDescRef;
    }

    public void setCompCode(String compCode) {
        this.compCode = compCode;
    }

    public void setCompDesc(String compDesc) {
        this.compDesc = compDesc;
    }

    public void setFieldValues(String fieldValues) {
        this.fieldValues = fieldValues;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * This class extends only Object, so super.toString() gives the class name plus '@' and a hex
     * hash. The output therefore starts like
     * com.bratavik.ws.datatransfer.palpay.pib.BillsListDT@1b6d3586 and then the bracketed fields. The
     * hash differs per instance, so two equal entries never print the same text.
     */
    @Override
    public String toString() {
        // The type name is joined directly after the identity text, with no separator.
        return super.toString()+"BillsListDT [idNum=" + idNum + ", compCode=" + compCode + ", compDesc="
                + compDesc + ", nickName=" + nickName + ", fieldValues=" + fieldValues + ", serviceType="
                + serviceType + ", categoryDescRef=" + categoryDescRef + ", categoryDescNat="
                + categoryDescNat + ", categoryCode=" + categoryCode + "]";
    }
}
