/*
 * Describes one transaction entry as fourteen text fields, mapped by Gson from the keys in
 * @SerializedName, with one getter and one setter per field. Every value, amount and creDtTm
 * included, stays a String, so nothing is parsed, rounded or checked on the way in, and any
 * missing key becomes null. toString prints all fourteen fields in declaration order.
 * IPSHistoryRespDT does not use this class for its list, because it imports a TxnDetail from
 * another package.
 */
package com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TxnDetail implements Serializable {

    /**
     * Marks the version of the Java-serialized form. Changing it makes previously serialized
     * instances fail to load.
     */
    private static final long serialVersionUID = 6917127503890105629L;

    /**
     * Holding amount as text keeps the decimal digits exactly as received, unlike a Float. A
     * caller needing a number can parse it: new BigDecimal("100.50") keeps both decimals, and a
     * null or non-numeric value throws instead.
     */
    @Expose
	@SerializedName(value = "amount")
    private String amount;

    @Expose
	@SerializedName(value = "cdtrAcct")
    private String cdtrAcct;

    @Expose
	@SerializedName(value = "cdtrAgt")
    private String cdtrAgt;

    @Expose
	@SerializedName(value = "cdtrName")
    private String cdtrName;

    /**
     * creDtTm is raw text with no date parsing, so its format is whatever the JSON carried.
     * Sorting these strings orders them by characters, which matches time order only if the format
     * makes the two agree.
     */
    @Expose
	@SerializedName(value = "creDtTm")
    private String creDtTm;

    @Expose
	@SerializedName(value = "currency")
    private String currency;

    @Expose
	@SerializedName(value = "dbtrAcct")
    private String dbtrAcct;

    @Expose
	@SerializedName(value = "dbtrAgt")
    private String dbtrAgt;

    @Expose
	@SerializedName(value = "orgnlReqId")
    private String orgnlReqId;

    @Expose
	@SerializedName(value = "rmtInfo")
    private String rmtInfo;

    @Expose
	@SerializedName(value = "txnDir")
    private String txnDir;

    @Expose
	@SerializedName(value = "txnStatus")
    private String txnStatus;

    @Expose
	@SerializedName(value = "txnStatusDesc")
    private String txnStatusDesc;

    @Expose
	@SerializedName(value = "txnType")
    private String txnType;

    /**
     * Returns null when the key was absent from the JSON, so any parsing of the result needs a
     * null guard.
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

    /**
     * txnStatusDesc is set independently of txnStatus, and nothing in this class keeps the two
     * consistent with each other.
     */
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

    /**
     * Uses the same bracketed name=value format as the other classes here, tagged with the
     * identity hash rather than a value-based hash.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(TxnDetail.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append('[');
        builder.append("amount");
        builder.append('=');
        // Prints null as the literal <null>. Gson yields null both for a JSON null and for a
        // missing key, so the two cases print the same.
        builder.append(((this.amount == null) ? "<null>" : this.amount));
        builder.append(',');
        builder.append("cdtrAcct");
        builder.append('=');
        builder.append(((this.cdtrAcct == null) ? "<null>" : this.cdtrAcct));
        builder.append(',');
        builder.append("cdtrAgt");
        builder.append('=');
        builder.append(((this.cdtrAgt == null)?"<null>" : this.cdtrAgt));
        builder.append(',');
        builder.append("cdtrName");
        builder.append('=');
        builder.append(((this.cdtrName == null)?"<null>" : this.cdtrName));
        builder.append(',');
        builder.append("creDtTm");
        builder.append('=');
        builder.append(((this.creDtTm == null)?"<null>" :this.creDtTm));
        builder.append(',');
        builder.append("currency");
        builder.append('=');
        builder.append(((this.currency == null)?"<null>" : this.currency));
        builder.append(',');
        builder.append("dbtrAcct");
        builder.append('=');
        builder.append(((this.dbtrAcct == null)?"<null>" : this.dbtrAcct));
        builder.append(',');
        builder.append("dbtrAgt");
        builder.append('=');
        builder.append(((this.dbtrAgt == null)?"<null>" : this.dbtrAgt));
        builder.append(',');
        builder.append("orgnlReqId");
        builder.append('=');
        builder.append(((this.orgnlReqId == null)?"<null>" : this.orgnlReqId));
        builder.append(',');
        builder.append("rmtInfo");
        builder.append('=');
        builder.append(((this.rmtInfo == null)?"<null>" : this.rmtInfo));
        builder.append(',');
        builder.append("txnDir");
        builder.append('=');
        builder.append(((this.txnDir == null)?"<null>" : this.txnDir));
        builder.append(',');
        builder.append("txnStatus");
        builder.append('=');
        builder.append(((this.txnStatus == null)?"<null>" : this.txnStatus));
        builder.append(',');
        builder.append("txnStatusDesc");
        builder.append('=');
        builder.append(((this.txnStatusDesc == null)?"<null>" : this.txnStatusDesc));
        builder.append(',');
        builder.append("txnType");
        builder.append('=');
        builder.append(((this.txnType == null)?"<null>" : this.txnType));
        builder.append(',');
        // Swaps the comma after the last pair for the closing bracket, so "...,txnType=<null>,"
        // ends as "...,txnType=<null>]".
        if (builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length() - 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
