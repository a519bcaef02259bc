/*
 * Response with the figures of a validated payment return: formatted and raw return amounts, a
 * total, an exchange rate, a total charge and the commission, exchange and VAT charge amounts. It
 * also holds rtnrimittedAmount, currency descriptions, rtnJopaccPayCat, a message id, a customer
 * id, an OTP flag and a return-motives description. Every value except otpFlag is a String, so
 * amounts come in already rendered and the class does no arithmetic with them. Each setter only
 * replaces its own field.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class ValidateInOutPaymentsRespDT extends ResponseCommonDT{
	
	/**
	 * This field and rtnPayAmt are separate text values, and nothing here links them, so setting
	 * one does not change the other.
	 */
	private String returnPayAmtFormatted;
	private String rtnTraCurDesc;
	private String rtnChgCurDesc;
	private String rtnTotalAmt;
	private String rtnExchRate;
	private String rtnPayAmt;
	/**
	 * rtnTotChg is stored apart from the commission, exchange and VAT charge amounts below, and
	 * nothing here sums them. A caller that needs the total to match the parts must set the total
	 * itself.
	 */
	private String rtnTotChg;
	private String rtnComChgAmt;
	private String rtnExchChgAmt;
	private String rtnVatChgAmt;
	private String	rtnrimittedAmount;
	private String rtnJopaccPayCat;
	private String msgId;
	private String custId;
	/**
	 * This is a primitive boolean, so it reads false until setOtpFlag is called, while the String
	 * fields start as null.
	 */
	private boolean otpFlag;
	private String returnMotivesDesc;

	
	public String getCustId() {
		return custId;
	}


	public String getMsgId() {
		return msgId;
	}


	public String getReturnMotivesDesc() {
		return returnMotivesDesc;
	}


	public String getReturnPayAmtFormatted() {
		return returnPayAmtFormatted;
	}


	public String getRtnChgCurDesc() {
		return rtnChgCurDesc;
	}


	public String getRtnComChgAmt() {
		return rtnComChgAmt;
	}


	public String getRtnExchChgAmt() {
		return rtnExchChgAmt;
	}


	public String getRtnExchRate() {
		return rtnExchRate;
	}


	public String getRtnJopaccPayCat() {
		return rtnJopaccPayCat;
	}


	public String getRtnPayAmt() {
		return rtnPayAmt;
	}


	public String getRtnTotChg() {
		return rtnTotChg;
	}


	public String getRtnTotalAmt() {
		return rtnTotalAmt;
	}


	public String getRtnTraCurDesc() {
		return rtnTraCurDesc;
	}


	public String getRtnVatChgAmt() {
		return rtnVatChgAmt;
	}


	public String getRtnrimittedAmount() {
		return rtnrimittedAmount;
	}


	/**
	 * The getter is named isOtpFlag under the JavaBeans boolean convention, so bean tooling
	 * exposes it as the property otpFlag.
	 */
	public boolean isOtpFlag() {
		return otpFlag;
	}


	public void setCustId(String custId) {
		this.custId = custId;
	}


	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}


	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}


	public void setReturnMotivesDesc(String returnMotivesDesc) {
		this.returnMotivesDesc = returnMotivesDesc;
	}


	public void setReturnPayAmtFormatted(String returnPayAmtFormatted) {
		this.returnPayAmtFormatted = returnPayAmtFormatted;
	}


	public void setRtnChgCurDesc(String rtnChgCurDesc) {
		this.rtnChgCurDesc = rtnChgCurDesc;
	}


	public void setRtnComChgAmt(String rtnComChgAmt) {
		this.rtnComChgAmt = rtnComChgAmt;
	}


	public void setRtnExchChgAmt(String rtnExchChgAmt) {
		this.rtnExchChgAmt = rtnExchChgAmt;
	}


	public void setRtnExchRate(String rtnExchRate) {
		this.rtnExchRate = rtnExchRate;
	}


	public void setRtnJopaccPayCat(String rtnJopaccPayCat) {
		this.rtnJopaccPayCat = rtnJopaccPayCat;
	}


	public void setRtnPayAmt(String rtnPayAmt) {
		this.rtnPayAmt = rtnPayAmt;
	}


	public void setRtnTotChg(String rtnTotChg) {
		this.rtnTotChg = rtnTotChg;
	}


	public void setRtnTotalAmt(String rtnTotalAmt) {
		this.rtnTotalAmt = rtnTotalAmt;
	}


	public void setRtnTraCurDesc(String rtnTraCurDesc) {
		this.rtnTraCurDesc = rtnTraCurDesc;
	}


	public void setRtnVatChgAmt(String rtnVatChgAmt) {
		this.rtnVatChgAmt = rtnVatChgAmt;
	}


	public void setRtnrimittedAmount(String rtnrimittedAmount) {
		this.rtnrimittedAmount = rtnrimittedAmount;
	}


	/**
	 * Lists all sixteen of this class's fields in declaration order, then the parent's output
	 * under toString()=; otpFlag prints as true or false.
	 */
	@Override
	public String toString() {
		return "ValidateInOutPaymentsRespDT [returnPayAmtFormatted=" + returnPayAmtFormatted + ", rtnTraCurDesc="
				+ rtnTraCurDesc + ", rtnChgCurDesc=" + rtnChgCurDesc + ", rtnTotalAmt=" + rtnTotalAmt
				+ ", rtnExchRate=" + rtnExchRate + ", rtnPayAmt=" + rtnPayAmt + ", rtnTotChg=" + rtnTotChg
				+ ", rtnComChgAmt=" + rtnComChgAmt + ", rtnExchChgAmt=" + rtnExchChgAmt + ", rtnVatChgAmt="
				+ rtnVatChgAmt + ", rtnrimittedAmount=" + rtnrimittedAmount + ", rtnJopaccPayCat=" + rtnJopaccPayCat
				+ ", msgId=" + msgId + ", custId=" + custId + ", otpFlag=" + otpFlag + ", returnMotivesDesc="
				+ returnMotivesDesc + ", toString()=" + super.toString() + "]";
	}



}
