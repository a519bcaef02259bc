/*
 * Serializable rate band for a period, with the code, description, minimum and maximum rates and
 * band upper value held as strings, each with a getter and setter. Values round-trip unchanged.
 */
package com.bratavik.ws.datatransfer.currency;

import java.io.Serializable;

public class FixdRateDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String periodCode;
	private String periodDesc;
	/**
	 * Min and max are independent strings; nothing checks that the minimum is at most the maximum.
	 */
	private String minRate;
	private String maxRate;
	private String bandValUpp;

	public String getPeriodCode() {
		return periodCode;
	}

	public String getPeriodDesc() {
		return periodDesc;
	}

	public String getMinRate() {
		return minRate;
	}

	public String getMaxRate() {
		return maxRate;
	}

	public String getBandValUpp() {
		return bandValUpp;
	}

	public void setPeriodCode(String periodCode) {
		this.periodCode = periodCode;
	}

	public void setPeriodDesc(String periodDesc) {
		this.periodDesc = periodDesc;
	}

	public void setMinRate(String minRate) {
		this.minRate = minRate;
	}

	public void setMaxRate(String maxRate) {
		this.maxRate = maxRate;
	}

	public void setBandValUpp(String bandValUpp) {
		this.bandValUpp = bandValUpp;
	}

}
