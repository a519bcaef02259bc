/*
 * Response carrying a currency pair with a description for each side, plus cusShortName and
 * toAccountNum, all as nullable strings set through setters; toString adds them on a new line
 * after the superclass text.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class TraCurrRespDT  extends ResponseCommonDT{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Codes and descriptions are separate fields, so setting fromCurr does not fill fromCurrDesc;
	 * each pair has to be set on its own to stay consistent.
	 */
	private String  fromCurr;
	private String  toCurr;
	private String  fromCurrDesc;
	private String  toCurrDesc;
	private String  cusShortName;
	private String  toAccountNum;
	
	
	
	public String getCusShortName() {
		return cusShortName;
	}
	public String getFromCurr() {
		return fromCurr;
	}
	public String getFromCurrDesc() {
		return fromCurrDesc;
	}
	public String getToAccountNum() {
		return toAccountNum;
	}
	public String getToCurr() {
		return toCurr;
	}
	public String getToCurrDesc() {
		return toCurrDesc;
	}
	public void setCusShortName(String cusShortName) {
		this.cusShortName = cusShortName;
	}
	public void setFromCurr(String fromCurr) {
		this.fromCurr = fromCurr;
	}
	public void setFromCurrDesc(String fromCurrDesc) {
		this.fromCurrDesc = fromCurrDesc;
	}
	public void setToAccountNum(String toAccountNum) {
		this.toAccountNum = toAccountNum;
	}
	public void setToCurr(String toCurr) {
		this.toCurr = toCurr;
	}
	public void setToCurrDesc(String toCurrDesc) {
		this.toCurrDesc = toCurrDesc;
	}
	@Override
	public String toString() {
		// The leading newline keeps these fields on their own line below the superclass output.
		return super.toString()+"\nTraCurrRespDT [fromCurr=" + fromCurr + ", toCurr=" + toCurr + ", fromCurrDesc="
				+ fromCurrDesc + ", toCurrDesc=" + toCurrDesc + ", cusShortName=" + cusShortName + ", toAccountNum="
				+ toAccountNum + "]";
	}
	
	
	

}
