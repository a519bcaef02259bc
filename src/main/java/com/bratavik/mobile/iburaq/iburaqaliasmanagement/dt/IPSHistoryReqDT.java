/*
 * Carries the filter and payment values of a history request as a Gson-mapped bean, on top of
 * whatever AliasesReqDT already holds. Every field but amount is a nullable String that is set
 * through a setter, read back through a getter, and written to or read from JSON by Gson under the
 * key in its @SerializedName. Nothing here checks or defaults a value, so a field the caller never
 * sets stays null. Under Gson's default settings a null field is left out of the written JSON.
 * toString renders the values by name for logging and prints absent ones as <null>.
 */
package com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt;

import app.util.AliasesReqDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IPSHistoryReqDT extends AliasesReqDT {

    /**
     * Marks the version of the Java-serialized form. Changing it makes reading back previously
     * written instances fail with InvalidClassException, so keep it unless old stored forms are
     * meant to be discarded.
     */
    private static final long serialVersionUID = 8732633193965348471L;

    /**
     * Each @SerializedName string matches its field name. Renaming a field leaves the string unchanged, so
     * change both together to keep the key.
     */
    @Expose
	@SerializedName(value = "aliasType")
    private String aliasType;

    @Expose
	@SerializedName(value = "aliasValue")
    private String aliasValue;

    /**
     * amount is a boxed Float so that it can stay null when no amount is sent, in which case Gson
     * leaves the key out instead of sending 0. A float keeps only about seven significant digits,
     * so 12345678.91 is stored and sent as 12345679.0.
     */
    @Expose
	@SerializedName(value = "amount")
    private Float amount;

    @Expose
	@SerializedName(value = "currency")
    private String currency;

    @Expose
	@SerializedName(value = "dbtrAcct")
    private String dbtrAcct;

    @Expose
	@SerializedName(value = "fromAccount")
    private String fromAccount;

    @Expose
	@SerializedName(value = "remarks")
    private String remarks;

    @Expose
	@SerializedName(value = "transferCur")
    private String transferCur;

    @Expose
	@SerializedName(value = "acctInqId")
    private String acctInqId;

    @Expose
	@SerializedName(value = "acctId")
    private String acctId;

    @Expose
	@SerializedName(value = "acctName")
    private String acctName;

    @Expose
	@SerializedName(value = "beneficiaryParticipant")
    private String beneficiaryParticipant;

    @Expose
	@SerializedName(value = "orgnlReqId")
    private String orgnlReqId;

    @Expose
	@SerializedName(value = "txnStatus")
    private String txnStatus;

    @Expose
	@SerializedName(value = "txnDirection")
    private String txnDirection;

    @Expose
	@SerializedName(value = "txnType")
    private String txnType;

    /**
     * fromDate and toDate are plain text. Neither their format nor their order relative to each
     * other is checked here, so whatever string the caller sets is passed on as is.
     */
    @Expose
	@SerializedName(value = "fromDate")
    private String fromDate;

    @Expose
	@SerializedName(value = "toDate")
    private String toDate;

    public String getAcctId() {
        return acctId;
    }

    public String getAcctInqId() {
        return acctInqId;
    }

    public String getAcctName() {
        return acctName;
    }

    public String getAliasType() {
        return aliasType;
    }

    public String getAliasValue() {
        return aliasValue;
    }

    /**
     * Returns the boxed value. Unboxing it into a primitive float while it is null throws
     * NullPointerException.
     */
    public Float getAmount() {
        return amount;
    }

     public String getBeneficiaryParticipant() {
        return beneficiaryParticipant;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDbtrAcct() {
        return dbtrAcct;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getOrgnlReqId() {
        return orgnlReqId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTransferCur() {
        return transferCur;
    }

    public String getTxnDirection() {
        return txnDirection;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setAcctInqId(String acctInqId) {
        this.acctInqId = acctInqId;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public void setAliasType(String aliasType) {
        this.aliasType = aliasType;
    }

    public void setAliasValue(String aliasValue) {
        this.aliasValue = aliasValue;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public void setBeneficiaryParticipant(String beneficiaryParticipant) {
        this.beneficiaryParticipant = beneficiaryParticipant;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDbtrAcct(String dbtrAcct) {
        this.dbtrAcct = dbtrAcct;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setOrgnlReqId(String orgnlReqId) {
        this.orgnlReqId = orgnlReqId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTransferCur(String transferCur) {
        this.transferCur = transferCur;
    }

    public void setTxnDirection(String txnDirection) {
        this.txnDirection = txnDirection;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    /**
     * Builds text of the form class name, '@', hex identity hash, then name=value pairs in
     * brackets. The identity hash does not depend on field values, so two requests with equal
     * fields still print different tags.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(IPSHistoryReqDT.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append('[');
        builder.append("aliasType");
        builder.append('=');
        // Prints an unset field as the literal <null>, so a missing value shows up in logs instead
        // of vanishing.
        builder.append(((this.aliasType == null) ? "<null>" : this.aliasType));
        builder.append(',');
        builder.append("aliasValue");
        builder.append('=');
        builder.append(((this.aliasValue == null) ? "<null>" : this.aliasValue));
        builder.append(',');
        builder.append("amount");
        builder.append('=');
        // The non-null branch goes through append(Object), which uses Float.toString, so an amount
        // of 10f prints as 10.0.
        builder.append(((this.amount == null) ? "<null>" : this.amount));
        builder.append(',');
        builder.append("currency");
        builder.append('=');
        builder.append(((this.currency == null) ? "<null>" : this.currency));
        builder.append(',');
        builder.append("dbtrAcct");
        builder.append('=');
        builder.append(((this.dbtrAcct == null) ? "<null>" : this.dbtrAcct));
        builder.append(',');
        builder.append("fromAccount");
        builder.append('=');
        builder.append(((this.fromAccount == null) ? "<null>" : this.fromAccount));
        builder.append(',');
        builder.append("remarks");
        builder.append('=');
        builder.append(((this.remarks == null) ? "<null>" : this.remarks));
        builder.append(',');
        builder.append("transferCur");
        builder.append('=');
        builder.append(((this.transferCur == null) ? "<null>" : this.transferCur));
        builder.append(',');
        builder.append("acctInqId");
        builder.append('=');
        builder.append(((this.acctInqId == null) ? "<null>" : this.acctInqId));
        builder.append(',');
        builder.append("acctId");
        builder.append('=');
        builder.append(((this.acctId == null) ? "<null>" : this.acctId));
        builder.append(',');
        builder.append("acctName");
        builder.append('=');
        builder.append(((this.acctName == null) ? "<null>" : this.acctName));
        builder.append(',');
        builder.append("beneficiaryParticipant");
        builder.append('=');
        builder.append(((this.beneficiaryParticipant == null) ? "<null>" : this.beneficiaryParticipant));
        builder.append(',');
        builder.append("orgnlReqId");
        builder.append('=');
        builder.append(((this.orgnlReqId == null) ? "<null>" : this.orgnlReqId));
        builder.append(',');
        builder.append("txnStatus");
        builder.append('=');
        builder.append(((this.txnStatus == null) ? "<null>" : this.txnStatus));
        builder.append(',');
        builder.append("txnDirection");
        builder.append('=');
        builder.append(((this.txnDirection == null) ? "<null>" : this.txnDirection));
        builder.append(',');
        builder.append("fromDate");
        builder.append('=');
        builder.append(((this.fromDate == null) ? "<null>" : this.fromDate));
        builder.append(',');
        builder.append("toDate");
        builder.append('=');
        builder.append(((this.toDate == null) ? "<null>" : this.toDate));
        builder.append(',');
        // Each pair above ends with a comma, so this step turns that final comma into the closing
        // bracket: "...,toDate=<null>," becomes "...,toDate=<null>]". The else branch appends the
        // bracket instead when the text does not end in a comma, which keeps the output closed if
        // the trailing comma append is ever removed.
        if (builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length() - 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
