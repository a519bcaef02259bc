/*
 * Carries the result of a cheque list request: a list of ChequesList entries plus an error code,
 * an error description and a page count, all except the list held as strings.
 */
package com.bratavik.ws.datatransfer;

import com.bratavik.ws.datatransfer.ecc.ChequesList;

import java.util.ArrayList;

public class ChequeListRespWsDT {

	private ArrayList<ChequesList> chequesList;

	private String errorCode;
	private String errorDesc;
	private String totalNumberofPages;

	public ChequeListRespWsDT() {
		super();
		// Starting with an empty list means getChequesList returns a usable list unless
		// setChequesList later stores null.
		chequesList = new ArrayList<ChequesList>();
	}

	/**
	 * Returns the stored list itself, so adding to it changes this response.
	 */
	public ArrayList<ChequesList> getChequesList() {
		return chequesList;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorDesc() {
		return errorDesc;
	}

	public String getTotalNumberofPages() {
		return totalNumberofPages;
	}

	public void setChequesList(ArrayList<ChequesList> chequesList) {
		this.chequesList = chequesList;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}

	public void setTotalNumberofPages(String totalNumberofPages) {
		this.totalNumberofPages = totalNumberofPages;
	}

	@Override
	public String toString() {
		return "ChequeListRespWsDT [chequesList=" + chequesList.toString() + ", errorCode=" + errorCode
				+ ", errorDesc=" + errorDesc + ", totalNumberofPages=" + totalNumberofPages + "]";
	}

}
