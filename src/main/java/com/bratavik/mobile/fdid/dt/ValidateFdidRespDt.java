/*
 * Response read by Gson from JSON that adds to ResponseCommonDT a nested CusSeq object and twelve
 * strings such as eligibleFlag, fdidNum, idNum, idType, matchingNumber, reqId, textMsg and
 * traRefNum. The nested cusSeq is parsed as a full CusSeq with its own extraData list, so the JSON
 * under that key must be an object, not a string. Accessors are plain field reads and writes, and
 * toString builds a log line from most of the values.
 */
package com.bratavik.mobile.fdid.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateFdidRespDt extends ResponseCommonDT {

	/**
	 * Version id for Java serialization; keep it when the class changes compatibly, or stored
	 * objects stop deserializing.
	 */
	private static final long serialVersionUID = 386419402173031275L;

	
	/**
	 * Typed as CusSeq here, while LinkFdidReqDt holds cusSeq as a plain string, so moving a value
	 * between the two means picking a string out of this object.
	 */
	@Expose
	@SerializedName(value = "cusSeq") 
	private CusSeq cusSeq;
	
	@Expose
	@SerializedName(value = "eligibleFlag") 
	private String eligibleFlag;
	
	@Expose
	@SerializedName(value = "fdidNum") 
	private String fdidNum;
	
	
	/**
	 * idNum, idType and nationality are read from JSON but are not part of the toString output.
	 */
	@Expose
	@SerializedName(value = "idNum") 
	private String idNum;
	
	@Expose
	@SerializedName(value = "idType") 
	private String idType;
	
	@Expose
	@SerializedName(value = "indCorpFlag") 
	private String indCorpFlag;
	
	
	@Expose
	@SerializedName(value = "matchingNumber") 
	private String matchingNumber;
	
	
	@Expose
	@SerializedName(value = "nationality") 
	private String nationality;
	
	@Expose
	@SerializedName(value = "relType") 
	private String relType;
	
	

	@Expose
	@SerializedName(value = "reqId") 
	private String reqId;
	
	
	@Expose
	@SerializedName(value = "textMsg") 
	private String textMsg;
	
	
	/**
	 * Kept as text; a caller that treats it as a duration must parse it and handle null.
	 */
	@Expose
	@SerializedName(value = "timeOut") 
	private String timeOut;
	
	@Expose
	@SerializedName(value = "traRefNum") 
	private String traRefNum;


	public CusSeq getCusSeq() {
		return cusSeq;
	}


	public String getEligibleFlag() {
		return eligibleFlag;
	}


	public String getFdidNum() {
		return fdidNum;
	}


	public String getIdNum() {
		return idNum;
	}


	public String getIdType() {
		return idType;
	}


	public String getIndCorpFlag() {
		return indCorpFlag;
	}


	public String getMatchingNumber() {
		return matchingNumber;
	}


	public String getNationality() {
		return nationality;
	}


	public String getRelType() {
		return relType;
	}


	public String getReqId() {
		return reqId;
	}


	public String getTextMsg() {
		return textMsg;
	}


	public String getTimeOut() {
		return timeOut;
	}


	public String getTraRefNum() {
		return traRefNum;
	}


	/**
	 * Keeps the given CusSeq reference, so changes made to that object later show through this
	 * response.
	 */
	public void setCusSeq(CusSeq cusSeq) {
		this.cusSeq = cusSeq;
	}


	public void setEligibleFlag(String eligibleFlag) {
		this.eligibleFlag = eligibleFlag;
	}


	public void setFdidNum(String fdidNum) {
		this.fdidNum = fdidNum;
	}


	public void setIdNum(String idNum) {
		this.idNum = idNum;
	}


	public void setIdType(String idType) {
		this.idType = idType;
	}


	public void setIndCorpFlag(String indCorpFlag) {
		this.indCorpFlag = indCorpFlag;
	}


	public void setMatchingNumber(String matchingNumber) {
		this.matchingNumber = matchingNumber;
	}


	public void setNationality(String nationality) {
		this.nationality = nationality;
	}


	public void setRelType(String relType) {
		this.relType = relType;
	}


	public void setReqId(String reqId) {
		this.reqId = reqId;
	}


	public void setTextMsg(String textMsg) {
		this.textMsg = textMsg;
	}


	public void setTimeOut(String timeOut) {
		this.timeOut = timeOut;
	}


	public void setTraRefNum(String traRefNum) {
		this.traRefNum = traRefNum;
	}


	@Override
	public String toString() {
		// Field order here differs from declaration order, and a nested cusSeq is printed through
		// CusSeq.toString, which puts its class name, identity hash and values inside this line.
		StringBuilder builder = new StringBuilder();
		builder.append(ValidateFdidRespDt.class.getName());
		builder.append('@');
		builder.append(Integer.toHexString(System.identityHashCode(this)));
		builder.append('[');
		builder.append("errorMessage");
		builder.append('=');
		builder.append(((this.timeOut == null) ? "<null>" : this.timeOut));
		builder.append(',');
		builder.append("eligibleFlag");
		builder.append('=');
		builder.append(((this.eligibleFlag == null) ? "<null>" : this.eligibleFlag));
		builder.append(',');
		builder.append("fdidNum");
		builder.append('=');
		builder.append(((this.fdidNum == null) ? "<null>" : this.fdidNum));
		builder.append(',');
		builder.append("indCorpFlag");
		builder.append('=');
		builder.append(((this.indCorpFlag == null) ? "<null>" : this.indCorpFlag));
		builder.append(',');
		builder.append("relType");
		builder.append('=');
		builder.append(((this.relType == null) ? "<null>" : this.relType));
		builder.append(',');
		builder.append("reqId");
		builder.append('=');
		builder.append(((this.reqId == null) ? "<null>" : this.reqId));
		builder.append(',');
		builder.append("matchingNumber");
		builder.append('=');
		builder.append(((this.matchingNumber == null) ? "<null>" : this.matchingNumber));
		builder.append(',');
		builder.append("traRefNum");
		builder.append('=');
		builder.append(((this.traRefNum == null) ? "<null>" : this.traRefNum));
		builder.append(',');
		builder.append("textMsg");
		builder.append('=');
		builder.append(((this.textMsg == null) ? "<null>" : this.textMsg));
		builder.append(',');
		builder.append("cusSeq");
		builder.append('=');
		builder.append(((this.cusSeq == null) ? "<null>" : this.cusSeq));
		builder.append(',');
		// Each field step ends with a comma, so the last one becomes the closing bracket and the
		// else branch is not taken.
		if (builder.charAt((builder.length() - 1)) == ',') {
			builder.setCharAt((builder.length() - 1), ']');
		} else {
			builder.append(']');
		}
		return builder.toString();
	}

}
