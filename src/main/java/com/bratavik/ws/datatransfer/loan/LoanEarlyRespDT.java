/*
 * Maps the XML element e07edcn1Response onto thirteen string fields plus whatever ResponseCommonDT
 * carries. With field access, JAXB reads and writes the fields directly, so the getters and
 * setters serve Java callers and take no part in the XML mapping. Each field names its element
 * explicitly, so renaming a Java field leaves the XML unchanged, while changing a name attribute
 * changes which element is read and written. toString prints all fields and the parent text.
 */
package com.bratavik.ws.datatransfer.loan;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Under field access JAXB binds each non-static, non-transient field, so the static
 * serialVersionUID is left out of the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "e07edcn1Response")
public class LoanEarlyRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * required and nillable mean a generated schema demands each element but lets it be nil;
	 * without schema validation, an absent or nil element on unmarshalling simply leaves the field
	 * null. The first three fields are protected and the rest private, which makes no difference
	 * to binding under field access.
	 */
	@XmlElement(name = "reqLanInd_inout", nillable = true, required = true)
	protected String reqLoanInd;

	@XmlElement(name = "inpChannelId_inout", nillable = true, required = true)
	protected String channId;

	@XmlElement(name = "inpChannelRefNum_inout", nillable = true, required = true)
	protected String channRefId;

	/**
	 * Element names here end in _out, while the three above end in _inout; only the name attribute
	 * decides the match, so it must equal the incoming element name exactly.
	 */
	@XmlElement(name = "outSettAcct_out", nillable = true, required = true)
	private String settleAccount;

	@XmlElement(name = "outLastActiveMatDate_out", nillable = true, required = true)
	private String lastActiveMatDate;

	@XmlElement(name = "outNumOfIns_out", nillable = true, required = true)
	private String numOfInd;

	@XmlElement(name = "outLoanAcctBal_out", nillable = true, required = true)
	private String loanAccountBalance;

	@XmlElement(name = "outSettlChgAmt_out", nillable = true, required = true)
	private String settleChargAmount;

	@XmlElement(name = "outAppError_out", nillable = true, required = true)
	private String appError;

	@XmlElement(name = "outMsgTxt_out", nillable = true, required = true)
	private String msgText;

	@XmlElement(name = "outDetInfo_out", nillable = true, required = true)
	private String detInfo;

	@XmlElement(name = "outReqId_out", nillable = true, required = true)
	private String reqId;

	@XmlElement(name = "outStatus_out", nillable = true, required = true)
	private String status;

	/**
	 * Getters return whatever JAXB or a setter last stored, null if the element was absent or nil.
	 */
	public String getAppError() {
		return appError;
	}

	public String getChannId() {
		return channId;
	}

	public String getChannRefId() {
		return channRefId;
	}

	public String getDetInfo() {
		return detInfo;
	}

	public String getLastActiveMatDate() {
		return lastActiveMatDate;
	}

	public String getLoanAccountBalance() {
		return loanAccountBalance;
	}

	public String getMsgText() {
		return msgText;
	}

	public String getNumOfInd() {
		return numOfInd;
	}

	public String getReqId() {
		return reqId;
	}

	public String getReqLoanInd() {
		return reqLoanInd;
	}

	public String getSettleAccount() {
		return settleAccount;
	}

	public String getSettleChargAmount() {
		return settleChargAmount;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Setters change only the Java field; when the object is marshalled, JAXB writes the current
	 * field values.
	 */
	public void setAppError(String appError) {
		this.appError = appError;
	}

	public void setChannId(String channId) {
		this.channId = channId;
	}

	public void setChannRefId(String channRefId) {
		this.channRefId = channRefId;
	}

	public void setDetInfo(String detInfo) {
		this.detInfo = detInfo;
	}

	public void setLastActiveMatDate(String lastActiveMatDate) {
		this.lastActiveMatDate = lastActiveMatDate;
	}

	public void setLoanAccountBalance(String loanAccountBalance) {
		this.loanAccountBalance = loanAccountBalance;
	}

	public void setMsgText(String msgText) {
		this.msgText = msgText;
	}

	public void setNumOfInd(String numOfInd) {
		this.numOfInd = numOfInd;
	}

	public void setReqId(String reqId) {
		this.reqId = reqId;
	}

	public void setReqLoanInd(String reqLoanInd) {
		this.reqLoanInd = reqLoanInd;
	}

	public void setSettleAccount(String settleAccount) {
		this.settleAccount = settleAccount;
	}

	public void setSettleChargAmount(String settleChargAmount) {
		this.settleChargAmount = settleChargAmount;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * The parent's output is wrapped under the key "toString()=" inside the brackets, after
	 * status.
	 */
	@Override
	public String toString() {
		return "LoanEarlyRespDT [reqLoanInd=" + reqLoanInd + ", channId=" + channId + ", channRefId=" + channRefId
				+ ", settleAccount=" + settleAccount + ", lastActiveMatDate=" + lastActiveMatDate + ", numOfInd="
				+ numOfInd + ", loanAccountBalance=" + loanAccountBalance + ", settleChargAmount=" + settleChargAmount
				+ ", appError=" + appError + ", msgText=" + msgText + ", detInfo=" + detInfo + ", reqId=" + reqId
				+ ", status=" + status + ", toString()=" + super.toString() + "]";
	}

}
