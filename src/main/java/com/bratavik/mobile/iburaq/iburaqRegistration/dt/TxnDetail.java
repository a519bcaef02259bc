/*
 * Holds one transaction record as nineteen String fields that Gson reads from and writes to the
 * JSON keys named in each @SerializedName. Instances are also Serializable, so their state can
 * pass through Java serialization under the fixed serialVersionUID. Values go in and out only
 * through plain getters and setters, with no checks or conversion. toString builds a bracketed
 * name=value dump of most fields for logs.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field starts null and stays null when its key is missing from the JSON, so callers must
 * handle null from each getter.
 */
public class TxnDetail implements Serializable{

	@SerializedName("allowReturn")
	@Expose
	private String allowReturn;
	/**
	 * Kept as text because Gson's String adapter also accepts a JSON number, so 10.50 in the
	 * payload is read as the string "10.50" with no rounding.
	 */
	@SerializedName("amount")
	@Expose
	private String amount;
	@SerializedName("cdtrAcct")
	@Expose
	private String cdtrAcct;
	@SerializedName("cdtrAgt")
	@Expose
	private String cdtrAgt;
	@SerializedName("cdtrName")
	@Expose
	private String cdtrName;
	@SerializedName("creDtTm")
	@Expose
	private String creDtTm;
	@SerializedName("currency")
	@Expose
	private String currency;
	@SerializedName("dbtrAcct")
	@Expose
	private String dbtrAcct;
	@SerializedName("dbtrAgt")
	@Expose
	private String dbtrAgt;
	@SerializedName("dbtrName")
	@Expose
	private String dbtrName;
	@SerializedName("instructionId")
	@Expose
	private String instructionId;
	@SerializedName("orgnlReqId")
	@Expose
	private String orgnlReqId;
	@SerializedName("orgnlTxnId")
	@Expose
	private String orgnlTxnId;
	/**
	 * Separate from orgnlReqId above. The two spellings are bound to two different JSON keys, so a
	 * payload may fill either, both or neither, and each keeps its own value.
	 */
	@SerializedName("orignlReqId")
	@Expose
	private String orignlReqId;
	@SerializedName("rmtInfo")
	@Expose
	private String rmtInfo;
	@SerializedName("txnDir")
	@Expose
	private String txnDir;
	@SerializedName("txnStatus")
	@Expose
	private String txnStatus;
	@SerializedName("txnStatusDesc")
	@Expose
	private String txnStatusDesc;
	@SerializedName("txnType")
	@Expose
	private String txnType;


	/**
	 * Gson calls this no-argument constructor when it exists, so it builds instances through a
	 * real constructor call.
	 */
	public TxnDetail() {
		super();
	}
	public String getAllowReturn(){
		return allowReturn;
	}
	public String getAmount(){
		return amount;
	}
	public String getCdtrAcct(){
		return cdtrAcct;
	}
	public String getCdtrAgt(){
		return cdtrAgt;
	}
	public String getCdtrName(){
		return cdtrName;
	}
	public String getCreDtTm(){
		return creDtTm;
	}
	public String getCurrency(){
		return currency;
	}
	public String getDbtrAcct(){
		return dbtrAcct;
	}
	public String getDbtrAgt(){
		return dbtrAgt;
	}
	public String getDbtrName(){
		return dbtrName;
	}
	public String getInstructionId(){
		return instructionId;
	}
	public String getOrgnlReqId(){
		return orgnlReqId;
	}
	public String getOrgnlTxnId(){
		return orgnlTxnId;
	}
	public String getOrignlReqId(){
		return orignlReqId;
	}
	public String getRmtInfo(){
		return rmtInfo;
	}
	public String getTxnDir(){
		return txnDir;
	}
	public String getTxnStatus(){
		return txnStatus;
	}
	public String getTxnStatusDesc(){
		return txnStatusDesc;
	}
	public String getTxnType(){
		return txnType;
	}
	public void setAllowReturn(String allowReturn) {
		this.allowReturn = allowReturn;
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
	public void setInstructionId(String instructionId) {
		this.instructionId = instructionId;
	}
	public void setOrgnlReqId(String orgnlReqId) {
		this.orgnlReqId = orgnlReqId;
	}
	public void setOrgnlTxnId(String orgnlTxnId) {
		this.orgnlTxnId = orgnlTxnId;
	}
	public void setOrignlReqId(String orignlReqId) {
		this.orignlReqId = orignlReqId;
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
	 * Fixed so that a stream written by this class stays readable after edits. Changing the number
	 * makes reading older serialized instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 6917127503890105629L;
	@Override
	 public String toString(){
		 // Output is the class name, '@', the identity hash in hex, then the fields in brackets;
		 // an identity hash of 255 prints as ff.
		 StringBuilder builder = new StringBuilder();
			builder.append(TxnDetail.class.getName());
			builder.append('@').append(Integer.toHexString(System.identityHashCode(this)));
			builder.append('[');
			// Each null prints as the literal <null>. Only fourteen fields are printed:
			// allowReturn, dbtrName, instructionId, orgnlTxnId and orignlReqId do not appear in
			// this output.
			builder.append("amount");builder.append('=');builder.append(((this.amount == null)?"<null>":this.amount));builder.append(',');
			builder.append("cdtrAcct");builder.append('=');builder.append(((this.cdtrAcct == null)?"<null>":this.cdtrAcct));builder.append(',');
			builder.append("cdtrAgt");builder.append('=');builder.append(((this.cdtrAgt == null)?"<null>":this.cdtrAgt));builder.append(',');
			builder.append("cdtrName");builder.append('=');builder.append(((this.cdtrName == null)?"<null>":this.cdtrName));builder.append(',');
			builder.append("creDtTm");builder.append('=');builder.append(((this.creDtTm == null)?"<null>":this.creDtTm));builder.append(',');
			builder.append("currency");builder.append('=');builder.append(((this.currency == null)?"<null>":this.currency));builder.append(',');
			builder.append("dbtrAcct");builder.append('=');builder.append(((this.dbtrAcct == null)?"<null>":this.dbtrAcct));builder.append(',');
			builder.append("dbtrAgt");builder.append('=');builder.append(((this.dbtrAgt == null)?"<null>":this.dbtrAgt));builder.append(',');
			builder.append("orgnlReqId");builder.append('=');builder.append(((this.orgnlReqId == null)?"<null>":this.orgnlReqId));builder.append(',');
			builder.append("rmtInfo");builder.append('=');builder.append(((this.rmtInfo == null)?"<null>":this.rmtInfo));builder.append(',');
			builder.append("txnDir");builder.append('=');builder.append(((this.txnDir == null)?"<null>":this.txnDir));builder.append(',');
			builder.append("txnStatus");builder.append('=');builder.append(((this.txnStatus == null)?"<null>":this.txnStatus));builder.append(',');
			builder.append("txnStatusDesc");builder.append('=');builder.append(((this.txnStatusDesc == null)?"<null>":this.txnStatusDesc));builder.append(',');
			builder.append("txnType");builder.append('=');builder.append(((this.txnType == null)?"<null>":this.txnType));builder.append(',');
			// Every field step ends with ',', so the last comma is overwritten with ']':
			// amount=5,...,txnType=<null>, becomes amount=5,...,txnType=<null>].
			if (builder.charAt((builder.length()- 1)) == ',') {
				builder.setCharAt((builder.length()- 1), ']');
			} else {
				builder.append(']');
			}
			return builder.toString();
	}
}
