/*
 * Carries thirteen string values as a JAXB root element that extends ResponseCommonDT. Every value
 * is bound to an XML element with the same name as its field. JAXB reads and writes the fields
 * directly rather than calling the getters and setters. Code fills the object through the setters,
 * and toString renders the values for logging.
 */
package com.bratavik.ws.datatransfer.loan;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * FIELD access means the annotations on the fields decide the XML mapping and the getters and
 * setters play no part in it, so logic added to them would be skipped during marshalling and
 * unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class LoanEarlyResponse extends ResponseCommonDT {
	
	/**
	 * Each element name is set explicitly and matches its field, so renaming a field keeps the
	 * wire name. nillable=true makes a null value marshal as an element with xsi:nil="true"
	 * instead of being left out. required=true marks the element as mandatory (minOccurs=1) in a
	 * schema generated from this class.
	 */
	@XmlElement(name = "inpChannelId_inout", nillable = true, required = true)
	protected String inpChannelId_inout;
	@XmlElement(name = "inpChannelRefNum_inout", nillable = true, required = true)
	protected String inpChannelRefNum_inout;
	@XmlElement(name = "outAppError_out", nillable = true, required = true)
	protected String outAppError_out;
	@XmlElement(name = "outDetInfo_out", nillable = true, required = true)
	protected String outDetInfo_out;
	@XmlElement(name = "outLastActiveMatDate_out", nillable = true, required = true)
	protected String outLastActiveMatDate_out;
	@XmlElement(name = "outLoanAcctBal_out", nillable = true, required = true)
	protected String outLoanAcctBal_out;
	@XmlElement(name = "outMsgTxt_out", nillable = true, required = true)
	protected String outMsgTxt_out;
	@XmlElement(name = "outNumOfIns_out", nillable = true, required = true)
	protected String outNumOfIns_out;
	@XmlElement(name = "outReqId_out", nillable = true, required = true)
	protected String outReqId_out;
	@XmlElement(name = "outSettAcct_out", nillable = true, required = true)
	protected String outSettAcct_out;
	@XmlElement(name = "outSettlChgAmt_out", nillable = true, required = true)
	protected String outSettlChgAmt_out;
	@XmlElement(name = "outStatus_out", nillable = true, required = true)
	protected String outStatus_out;
	@XmlElement(name = "reqLanInd_inout", nillable = true, required = true)
	protected String reqLanInd_inout;
	/**
	 * Accessors return the stored string as is, with no parsing, trimming or defaulting, so an
	 * element that is absent or nil in the incoming XML comes back as null.
	 */
	public String getInpChannelId_inout() {
		return inpChannelId_inout;
	}
	public String getInpChannelRefNum_inout() {
		return inpChannelRefNum_inout;
	}
	public String getOutAppError_out() {
		return outAppError_out;
	}
	public String getOutDetInfo_out() {
		return outDetInfo_out;
	}
	public String getOutLastActiveMatDate_out() {
		return outLastActiveMatDate_out;
	}
	public String getOutLoanAcctBal_out() {
		return outLoanAcctBal_out;
	}
	public String getOutMsgTxt_out() {
		return outMsgTxt_out;
	}
	public String getOutNumOfIns_out() {
		return outNumOfIns_out;
	}
	public String getOutReqId_out() {
		return outReqId_out;
	}
	public String getOutSettAcct_out() {
		return outSettAcct_out;
	}
	public String getOutSettlChgAmt_out() {
		return outSettlChgAmt_out;
	}
	public String getOutStatus_out() {
		return outStatus_out;
	}
	public String getReqLanInd_inout() {
		return reqLanInd_inout;
	}
	/**
	 * Setters store the reference without checks, so any string, including null or empty, is
	 * accepted and replaces the earlier value.
	 */
	public void setInpChannelId_inout(String inpChannelId_inout) {
		this.inpChannelId_inout = inpChannelId_inout;
	}
	public void setInpChannelRefNum_inout(String inpChannelRefNum_inout) {
		this.inpChannelRefNum_inout = inpChannelRefNum_inout;
	}
	public void setOutAppError_out(String outAppError_out) {
		this.outAppError_out = outAppError_out;
	}
	public void setOutDetInfo_out(String outDetInfo_out) {
		this.outDetInfo_out = outDetInfo_out;
	}
	public void setOutLastActiveMatDate_out(String outLastActiveMatDate_out) {
		this.outLastActiveMatDate_out = outLastActiveMatDate_out;
	}
	public void setOutLoanAcctBal_out(String outLoanAcctBal_out) {
		this.outLoanAcctBal_out = outLoanAcctBal_out;
	}
	public void setOutMsgTxt_out(String outMsgTxt_out) {
		this.outMsgTxt_out = outMsgTxt_out;
	}
	public void setOutNumOfIns_out(String outNumOfIns_out) {
		this.outNumOfIns_out = outNumOfIns_out;
	}
	public void setOutReqId_out(String outReqId_out) {
		this.outReqId_out = outReqId_out;
	}
	public void setOutSettAcct_out(String outSettAcct_out) {
		this.outSettAcct_out = outSettAcct_out;
	}
	public void setOutSettlChgAmt_out(String outSettlChgAmt_out) {
		this.outSettlChgAmt_out = outSettlChgAmt_out;
	}
	public void setOutStatus_out(String outStatus_out) {
		this.outStatus_out = outStatus_out;
	}
	public void setReqLanInd_inout(String reqLanInd_inout) {
		this.reqLanInd_inout = reqLanInd_inout;
	}
	/**
	 * Lists every field of this class, starting with reqLanInd_inout and in an order unlike the
	 * declarations. It does not append the superclass's toString, so inherited values are absent
	 * from the output. A null field prints as the word null.
	 */
	@Override
	public String toString() {
		return "LoanEarlyResponse [reqLanInd_inout=" + reqLanInd_inout + ", inpChannelId_inout=" + inpChannelId_inout
				+ ", inpChannelRefNum_inout=" + inpChannelRefNum_inout + ", outSettAcct_out=" + outSettAcct_out
				+ ", outLastActiveMatDate_out=" + outLastActiveMatDate_out + ", outNumOfIns_out=" + outNumOfIns_out
				+ ", outLoanAcctBal_out=" + outLoanAcctBal_out + ", outSettlChgAmt_out=" + outSettlChgAmt_out
				+ ", outAppError_out=" + outAppError_out + ", outMsgTxt_out=" + outMsgTxt_out + ", outDetInfo_out=" + outDetInfo_out
				+ ", outReqId_out=" + outReqId_out + ", outStatus_out=" + outStatus_out + "]";
	}
	
}
