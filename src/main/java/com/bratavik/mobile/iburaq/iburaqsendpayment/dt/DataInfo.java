/*
 * Holds one beneficiary record as fourteen string fields covering branch, customer, alias,
 * currency, bank, names and the IBAN. Gson fills each field from the JSON key named in its
 * @SerializedName, and that key matches the field name in every case. @Expose lets each field take
 * part when Gson is set to require that annotation. The class implements Serializable without
 * declaring a serialVersionUID, so the JVM derives one from the class's shape, and changing the
 * fields changes that derived id.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataInfo implements Serializable {

    /**
     * Every field starts as null and stays null when the incoming JSON lacks its key; nothing here
     * supplies a default.
     */
    @Expose
    @SerializedName("branchCode")
    private String branchCode;

    @Expose
    @SerializedName("cusNumber")
    private String cusNumber;

    @Expose
    @SerializedName("benefId")
    private String benefId;

    @Expose
    @SerializedName("aliasType")
    private String aliasType;

    @Expose
    @SerializedName("aliasDesc")
    private String aliasDesc;

    /**
     * The JSON key is spelled exactly like the field, so incoming JSON must use this spelling. By
     * default Gson ignores a key it cannot match, which would leave the field null.
     */
    @Expose
    @SerializedName("curruncy")
    private String curruncy;

    @Expose
    @SerializedName("bankCode")
    private String bankCode;

    @Expose
    @SerializedName("benefName")
    private String benefName;

    @Expose
    @SerializedName("nickName")
    private String nickName;

    @Expose
    @SerializedName("bicCode")
    private String bicCode;

    @Expose
    @SerializedName("accountTypeCode")
    private String accountTypeCode;

    @Expose
    @SerializedName("aliasValue")
    private String aliasValue;

    @Expose
    @SerializedName("bankName")
    private String bankName;

    /**
     * The field is named iBan with a lower-case first letter, and that exact name is also the JSON
     * key.
     */
    @Expose
    @SerializedName("iBan")
    private String iBan;

    /**
     * The accessors are plain field reads and writes with no validation, trimming or copying.
     */
    public String getAccountTypeCode() {
        return accountTypeCode;
    }

    public String getAliasDesc() {
        return aliasDesc;
    }

    public String getAliasType() {
        return aliasType;
    }

    public String getAliasValue() {
        return aliasValue;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBenefId() {
        return benefId;
    }

    public String getBenefName() {
        return benefName;
    }

    public String getBicCode() {
        return bicCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getCurruncy() {
        return curruncy;
    }

    public String getCusNumber() {
        return cusNumber;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Keeping the lower-case i after "get" and "set" makes the JavaBeans property name come out as
     * iBan, matching the field. Gson itself reads the field directly and does not use this getter.
     */
    public String getiBan() {
        return iBan;
    }

    public void setAccountTypeCode(String accountTypeCode) {
        this.accountTypeCode = accountTypeCode;
    }

    public void setAliasDesc(String aliasDesc) {
        this.aliasDesc = aliasDesc;
    }

    public void setAliasType(String aliasType) {
        this.aliasType = aliasType;
    }

    public void setAliasValue(String aliasValue) {
        this.aliasValue = aliasValue;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBenefId(String benefId) {
        this.benefId = benefId;
    }

    public void setBenefName(String benefName) {
        this.benefName = benefName;
    }

    public void setBicCode(String bicCode) {
        this.bicCode = bicCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setCurruncy(String curruncy) {
        this.curruncy = curruncy;
    }

    public void setCusNumber(String cusNumber) {
        this.cusNumber = cusNumber;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setiBan(String iBan) {
        this.iBan = iBan;
    }

    @Override
    public String toString() {
        // Lists all fourteen fields in declaration order, each value in single quotes, so an unset
        // field prints as 'null'.
        return "DataInfo{" +
                "branchCode='" + branchCode + '\'' +
                ", cusNumber='" + cusNumber + '\'' +
                ", benefId='" + benefId + '\'' +
                ", aliasType='" + aliasType + '\'' +
                ", aliasDesc='" + aliasDesc + '\'' +
                ", curruncy='" + curruncy + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", benefName='" + benefName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", bicCode='" + bicCode + '\'' +
                ", accountTypeCode='" + accountTypeCode + '\'' +
                ", aliasValue='" + aliasValue + '\'' +
                ", bankName='" + bankName + '\'' +
                ", iBan='" + iBan + '\'' +
                '}';
    }
}
