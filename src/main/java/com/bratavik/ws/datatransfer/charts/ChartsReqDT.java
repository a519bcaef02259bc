/*
 * Request adding an account number and a chart period to RequestCommonDT; both are write-only
 * here.
 */
package com.bratavik.ws.datatransfer.charts;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChartsReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String accountNum;
	/**
	 * Free text; no period values are enforced.
	 */
	private String chartPeriod;

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setChartPeriod(String chartPeriod) {
		this.chartPeriod = chartPeriod;
	}

}
