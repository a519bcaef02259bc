/*
 * Carries one card transaction as strings and makes transactions sortable by transaction date.
 * compareTo parses both transDate values with a day/month/year pattern and compares the resulting
 * dates, so Collections.sort or a sorted set orders records chronologically. An unparsable date
 * surfaces from the sort as an IllegalArgumentException.
 */
package com.bratavik.ws.datatransfer.emp;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class HBTFPTransactionDT implements Serializable ,Comparable<HBTFPTransactionDT>{
	
	private static final long serialVersionUID = 1L;
	private String mxpAccNo;
	private String bankAccNo;
	private String transDate;
	private String postDate;
	private String custIDNo;
	private String amt;
	private String traAmtType;
	private String curr;
	private String merNameAndLoc;
	private String billingAmt;
	private String transCode;
	private String traBillType;
	private String transInAccCurr;
	
	@Override
	public int compareTo(HBTFPTransactionDT transactionDt) {
		// A new formatter is built on every call because SimpleDateFormat keeps mutable parse
		// state, and one instance shared between threads can produce wrong dates. It is lenient by
		// default, so an out-of-range day such as 32 rolls into the next month instead of failing.
		DateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
		try {
			// Parsed dates are compared rather than raw strings because a day-first string order
			// would rank the 31st of an early month after the 1st of a later one. Only the
			// calendar day is compared, so two transactions on the same date return 0.
			return sdf.parse(getTransDate()).compareTo(sdf.parse(transactionDt.getTransDate()));
		} catch (ParseException e) {
			// Wrapping the checked ParseException keeps the Comparable signature, and callers that
			// sort a list see an unchecked exception.
			throw new IllegalArgumentException(e);
		}
	}
	public String getAmt() {
		return amt;
	}
	public String getBankAccNo() {
		return bankAccNo;
	}
	public String getBillingAmt() {
		return billingAmt;
	}
	public String getCurr() {
		return curr;
	}
	public String getCustIDNo() {
		return custIDNo;
	}
	public String getMerNameAndLoc() {
		return merNameAndLoc;
	}
	public String getMxpAccNo() {
		return mxpAccNo;
	}
	public String getPostDate() {
		return postDate;
	}
	public String getTraAmtType() {
		return traAmtType;
	}
	public String getTraBillType() {
		return traBillType;
	}
	public String getTransCode() {
		return transCode;
	}
	public String getTransDate() {
		return transDate;
	}
	public String getTransInAccCurr() {
		return transInAccCurr;
	}
	public void setAmt(String amt) {
		this.amt = amt;
	}
	public void setBankAccNo(String bankAccNo) {
		this.bankAccNo = bankAccNo;
	}
	public void setBillingAmt(String billingAmt) {
		this.billingAmt = billingAmt;
	}
	public void setCurr(String curr) {
		this.curr = curr;
	}
	public void setCustIDNo(String custIDNo) {
		this.custIDNo = custIDNo;
	}
	public void setMerNameAndLoc(String merNameAndLoc) {
		this.merNameAndLoc = merNameAndLoc;
	}
	public void setMxpAccNo(String mxpAccNo) {
		this.mxpAccNo = mxpAccNo;
	}
	public void setPostDate(String postDate) {
		this.postDate = postDate;
	}
	public void setTraAmtType(String traAmtType) {
		this.traAmtType = traAmtType;
	}
	public void setTraBillType(String traBillType) {
		this.traBillType = traBillType;
	}
	public void setTransCode(String transCode) {
		this.transCode = transCode;
	}
	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}
	public void setTransInAccCurr(String transInAccCurr) {
		this.transInAccCurr = transInAccCurr;
	}
	@Override
	public String toString() {
		// The label reads TransactionDT, and transCode is not printed; every other field is.
		return "TransactionDT [mxpAccNo=" + mxpAccNo + ", bankAccNo=" + bankAccNo + ", transDate=" + transDate + ", postDate=" + postDate + ", custIDNo=" + custIDNo + ", amt=" + amt + ", traAmtType=" + traAmtType + ", curr=" + curr + ", merNameAndLoc=" + merNameAndLoc + ", billingAmt=" + billingAmt + ", traBillType=" + traBillType + ", transInAccCurr=" + transInAccCurr + "]";
	}
	

}
