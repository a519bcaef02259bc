/*
 * Carries one beneficiary record of eleven string fields that Gson maps by the JSON keys in
 * @SerializedName, each equal to its field name. Gson builds instances through the public
 * no-argument constructor and sets the fields directly. Code can also fill or read them through
 * the setters and getters, which do no checking, so any field stays null when its key is absent or
 * its setter is never called. Serializable lets a whole record be passed where Java serialization
 * is used.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BenefInfo implements Serializable {

    @Expose
    @SerializedName("benefAcct")
    private String benefAcct;
    @Expose
    @SerializedName("benefName")
    private String benefName;
    @Expose
    @SerializedName("benefId")
    private String benefId;
    @Expose
    @SerializedName("nickName")
    private String nickName;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("bankName")
    private String bankName;
    @Expose
    @SerializedName("swiftCode")
    private String swiftCode;
    /**
     * benefCat and benefCatDesc have separate setters; nothing here keeps the description
     * consistent with the code it sits beside.
     */
    @Expose
    @SerializedName("benefCat")
    private String benefCat;
    @Expose
    @SerializedName("benefCatDesc")
    private String benefCatDesc;
    @Expose
    @SerializedName("cusNum")
    private String cusNum;
    @Expose
    @SerializedName("branchCode")
    private String branchCode;

    /**
     * Gson uses this no-argument constructor when deserializing. If it were removed while another
     * constructor was added, Gson would allocate instances without running any constructor.
     */
    public BenefInfo() {
    }







    // Getter Methods

    public String getAddress() {
        return address;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBenefAcct() {
        return benefAcct;
    }

    public String getBenefCat() {
        return benefCat;
    }

    public String getBenefCatDesc() {
        return benefCatDesc;
    }

    public String getBenefId() {
        return benefId;
    }

    public String getBenefName() {
        return benefName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getCusNum() {
        return cusNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    // Setter Methods

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBenefAcct(String benefAcct) {
        this.benefAcct = benefAcct;
    }

    public void setBenefCat(String benefCat) {
        this.benefCat = benefCat;
    }

    public void setBenefCatDesc(String benefCatDesc) {
        this.benefCatDesc = benefCatDesc;
    }

    public void setBenefId(String benefId) {
        this.benefId = benefId;
    }

    public void setBenefName(String benefName) {
        this.benefName = benefName;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setCusNum(String cusNum) {
        this.cusNum = cusNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }


    /**
     * Lists all eleven fields in declaration order, including account, identifiers and address, so
     * anything logging this output carries them verbatim; nulls print as 'null'.
     */
    @Override
    public String toString() {
        return "BenefInfo{" +
                "benefAcct='" + benefAcct + '\'' +
                ", benefName='" + benefName + '\'' +
                ", benefId='" + benefId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", address='" + address + '\'' +
                ", bankName='" + bankName + '\'' +
                ", swiftCode='" + swiftCode + '\'' +
                ", benefCat='" + benefCat + '\'' +
                ", benefCatDesc='" + benefCatDesc + '\'' +
                ", cusNum='" + cusNum + '\'' +
                ", branchCode='" + branchCode + '\'' +
                '}';
    }
}
