/*
 * A Serializable, Gson-mapped record of fifteen String values, each bound to the JSON key of the
 * same name: orgnlReqId, txnType and txnDir, paired dbtr and cdtr fields for Agt, Acct and Name,
 * amount with currency, creDtTm, rmtInfo, and txnStatus with txnStatusDesc. Nothing is parsed or
 * checked; the class only stores and prints what it is given.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CliqTransDetails implements Serializable {

    @SerializedName("orgnlReqId")
    @Expose
    private String orgnlReqId;

    @SerializedName("txnType")
    @Expose
    private String txnType;

    @SerializedName("txnDir")
    @Expose
    private String txnDir;

    /**
     * The dbtr and cdtr fields come in matching pairs (Agt, Acct, Name) but are declared
     * interleaved rather than grouped by side, and toString keeps this order.
     */
    @SerializedName("dbtrAgt")
    @Expose
    private String dbtrAgt;

    @SerializedName("cdtrAgt")
    @Expose
    private String cdtrAgt;

    /**
     * amount is held as text, so no rounding, scale or numeric validation happens here; "10.50"
     * and "10.5" stay distinct values.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("dbtrAcct")
    @Expose
    private String dbtrAcct;

    @SerializedName("cdtrAcct")
    @Expose
    private String cdtrAcct;

    /**
     * creDtTm is also plain text, kept in whatever format the JSON carried, with no date parsing.
     */
    @SerializedName("creDtTm")
    @Expose
    private String creDtTm;

    @SerializedName("rmtInfo")
    @Expose
    private String rmtInfo;

    @SerializedName("dbtrName")
    @Expose
    private String dbtrName;

    @SerializedName("cdtrName")
    @Expose
    private String cdtrName;

    /**
     * txnStatus and txnStatusDesc are set independently; nothing keeps the description in step
     * with the status.
     */
    @SerializedName("txnStatus")
    @Expose
    private String txnStatus;

    @SerializedName("txnStatusDesc")
    @Expose
    private String txnStatusDesc;

    /**
     * Getters are sorted by name, not by field order.
     */
    public String getAmount() {
        return amount;
    }

    public String getCdtrAcct() {
        return cdtrAcct;
    }

    public String getCdtrAgt() {
        return cdtrAgt;
    }

    public String getCdtrName() {
        return cdtrName;
    }

    public String getCreDtTm() {
        return creDtTm;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDbtrAcct() {
        return dbtrAcct;
    }

    public String getDbtrAgt() {
        return dbtrAgt;
    }

    public String getDbtrName() {
        return dbtrName;
    }

    public String getOrgnlReqId() {
        return orgnlReqId;
    }

    public String getRmtInfo() {
        return rmtInfo;
    }

    public String getTxnDir() {
        return txnDir;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public String getTxnStatusDesc() {
        return txnStatusDesc;
    }

    public String getTxnType() {
        return txnType;
    }

    /**
     * Setters assign directly; null is accepted and clears the value.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCdtrAcct(String cdtrAcct) {
        this.cdtrAcct = cdtrAcct;
    }

    public void setCdtrAgt(String cdtrAgt) {
        this.cdtrAgt = cdtrAgt;
    }

    public void setCdtrName(String cdtrName) {
        this.cdtrName = cdtrName;
    }

    public void setCreDtTm(String creDtTm) {
        this.creDtTm = creDtTm;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDbtrAcct(String dbtrAcct) {
        this.dbtrAcct = dbtrAcct;
    }

    public void setDbtrAgt(String dbtrAgt) {
        this.dbtrAgt = dbtrAgt;
    }

    public void setDbtrName(String dbtrName) {
        this.dbtrName = dbtrName;
    }

    public void setOrgnlReqId(String orgnlReqId) {
        this.orgnlReqId = orgnlReqId;
    }

    public void setRmtInfo(String rmtInfo) {
        this.rmtInfo = rmtInfo;
    }

    public void setTxnDir(String txnDir) {
        this.txnDir = txnDir;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public void setTxnStatusDesc(String txnStatusDesc) {
        this.txnStatusDesc = txnStatusDesc;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    @Override
    public String toString() {
        // Lists all fifteen fields in declaration order, each wrapped in single quotes, so an
        // unset field prints as 'null', e.g. amount='null'.
        return "CliqTransDetails{" +
                "orgnlReqId='" + orgnlReqId + '\'' +
                ", txnType='" + txnType + '\'' +
                ", txnDir='" + txnDir + '\'' +
                ", dbtrAgt='" + dbtrAgt + '\'' +
                ", cdtrAgt='" + cdtrAgt + '\'' +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", dbtrAcct='" + dbtrAcct + '\'' +
                ", cdtrAcct='" + cdtrAcct + '\'' +
                ", creDtTm='" + creDtTm + '\'' +
                ", rmtInfo='" + rmtInfo + '\'' +
                ", dbtrName='" + dbtrName + '\'' +
                ", cdtrName='" + cdtrName + '\'' +
                ", txnStatus='" + txnStatus + '\'' +
                ", txnStatusDesc='" + txnStatusDesc + '\'' +
                '}';
    }

}
