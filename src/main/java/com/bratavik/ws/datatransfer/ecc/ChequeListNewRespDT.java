/*
 * Response holder that pairs a list of ChequesList rows with a page-count string, on top of the
 * inherited ResponseCommonDT fields.
 */
package com.bratavik.ws.datatransfer.ecc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;

public class ChequeListNewRespDT extends ResponseCommonDT {

	/**
	 * Starts as an empty list, so a fresh response has no rows instead of null.
	 */
	private ArrayList<ChequesList> chequesList = new ArrayList<ChequesList>();
	private String totalNumberofPages;

	public ArrayList<ChequesList> getChequesList() {
		return chequesList;
	}

	public String getTotalNumberofPages() {
		return totalNumberofPages;
	}

	public void setChequesList(ArrayList<ChequesList> chequesList) {
		this.chequesList = chequesList;
	}

	public void setTotalNumberofPages(String totalNumberofPages) {
		this.totalNumberofPages = totalNumberofPages;
	}

	@Override
	public String toString() {
		// Calls toString on the list directly, so this throws NullPointerException if
		// setChequesList was given null.
		return super.toString() + "ChequeListRespDT [chequesList=" + chequesList.toString() + ", totalNumberofPages="
				+ totalNumberofPages + "]";
	}

}
