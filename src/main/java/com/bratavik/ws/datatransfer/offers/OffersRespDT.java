/*
 * Adds one string, offersDT, to ResponseCommonDT. The setter stores whatever it is given,
 * including null.
 */
package com.bratavik.ws.datatransfer.offers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class OffersRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String offersDT;

	public String getOffersDT() {
		return offersDT;
	}

	public void setOffersDT(String offersDT) {
		this.offersDT = offersDT;
	}

}
