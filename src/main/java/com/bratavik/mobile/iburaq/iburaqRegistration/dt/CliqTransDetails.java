package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import g6.a_2;
import g6.c_2;

import java.io.Serializable;

/**
 * Every value, including amount and the timestamp, is kept as the raw String. With no
 * serialVersionUID declared, any field change alters the derived one.
 */
public class CliqTransDetails implements Serializable {

    @c_2("orgnlReqId")
    @a_2
    private String orgnlReqId;

    @c_2("txnType")
    @a_2
    private String txnType;

    @c_2("txnDir")
    @a_2
    private String txnDir;

    @c_2("dbtrAgt")
    @a_2
    private String dbtrAgt;

    @c_2("cdtrAgt")
    @a_2
    private String cdtrAgt;

    /**
     * Nothing here parses or checks the amount. Decimal places, sign and range are the concern of
     * the code that reads or builds it.
     */
    @c_2("amount")
    @a_2
    private String amount;

    @c_2("currency")
    @a_2
    private String currency;

    @c_2("dbtrAcct")
    @a_2
    private String dbtrAcct;

    @c_2("cdtrAcct")
    @a_2
    private String cdtrAcct;

    /**
     * Not parsed here, so no date format is enforced. A malformed or null value only surfaces
     * where it is read.
     */
    @c_2("creDtTm")
    @a_2
    private String creDtTm;

    @c_2("rmtInfo")
    @a_2
    private String rmtInfo;

    @c_2("dbtrName")
    @a_2
    private String dbtrName;

    @c_2("cdtrName")
    @a_2
    private String cdtrName;

    @c_2("txnStatus")
    @a_2
    private String txnStatus;

    @c_2("txnStatusDesc")
    @a_2
    private String txnStatusDesc;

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
        // A null field prints as 'null' in quotes, so it cannot be told apart from the literal
        // string "null".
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
