/*
 * Serializable chart entry whose description, count and sum are strings exposed only through
 * getters.
 */
package com.bratavik.ws.datatransfer.charts;

import java.io.Serializable;

public class ChartsDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String transDesc;
	/**
	 * Held as text, not as a number.
	 */
	private String transNum;
	private String transSum;

	public String getTransDesc() {
		return transDesc;
	}

	public String getTransNum() {
		return transNum;
	}

	public String getTransSum() {
		return transSum;
	}

}
