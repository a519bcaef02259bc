package com.bratavik.ws.datatransfer.murabaha;

/**
 * Plain holder for one instalment row. Every value, amounts and dates included, is kept as a
 * String exactly as set, with no parsing or validation. Having no JSON annotations, its property
 * names follow the getter names.
 */
public class MurabahaInstDT {
	private String amtToPay;
	private String insSeq;
	private String insStatus;
	private String instAmt;
	private String instBal;
	private String instStatusCode;
	private String matDate;
	private String paymentAmt;

	/**
	 * @return the amtToPay
	 */
	public String getAmtToPay() {
		return amtToPay;
	}

	/**
	 * @return the insSeq
	 */
	public String getInsSeq() {
		return insSeq;
	}

	/**
	 * @return the insStatus
	 */
	public String getInsStatus() {
		return insStatus;
	}

	/**
	 * @return the instAmt
	 */
	public String getInstAmt() {
		return instAmt;
	}

	/**
	 * @return the instBal
	 */
	public String getInstBal() {
		return instBal;
	}

	/**
	 * @return the instStatusCode
	 */
	public String getInstStatusCode() {
		return instStatusCode;
	}

	/**
	 * @return the matDate
	 */
	public String getMatDate() {
		return matDate;
	}

	/**
	 * @return the paymentAmt
	 */
	public String getPaymentAmt() {
		return paymentAmt;
	}

	/**
	 * @param amtToPay the amtToPay to set
	 */
	public void setAmtToPay(String amtToPay) {
		this.amtToPay = amtToPay;
	}

	/**
	 * @param insSeq the insSeq to set
	 */
	public void setInsSeq(String insSeq) {
		this.insSeq = insSeq;
	}

	/**
	 * @param insStatus the insStatus to set
	 */
	public void setInsStatus(String insStatus) {
		this.insStatus = insStatus;
	}

	/**
	 * @param instAmt the instAmt to set
	 */
	public void setInstAmt(String instAmt) {
		this.instAmt = instAmt;
	}

	/**
	 * @param instBal the instBal to set
	 */
	public void setInstBal(String instBal) {
		this.instBal = instBal;
	}

	/**
	 * @param instStatusCode the instStatusCode to set
	 */
	public void setInstStatusCode(String instStatusCode) {
		this.instStatusCode = instStatusCode;
	}

	/**
	 * @param matDate the matDate to set
	 */
	public void setMatDate(String matDate) {
		this.matDate = matDate;
	}

	/**
	 * @param paymentAmt the paymentAmt to set
	 */
	public void setPaymentAmt(String paymentAmt) {
		this.paymentAmt = paymentAmt;
	}

	@Override
	public String toString() {
		// Prints all eight fields in an order that differs from declaration order. Unset fields
		// appear as "null".
		return "MurabahaInstDT [insSeq=" + insSeq + ", insStatus=" + insStatus + ", matDate=" + matDate
				+ ", paymentAmt=" + paymentAmt + ", amtToPay=" + amtToPay + ", instAmt=" + instAmt + ", instBal="
				+ instBal + ", instStatusCode=" + instStatusCode + "]";
	}

}
