/*
 * Response that adds a CardBenefListDT list to ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CardLessBenefRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<CardBenefListDT> cardBenefDt;

	public List<CardBenefListDT> getCardBenefDt() {
		// The first call creates an empty list and later calls return the same one, so additions
		// persist.
		if (cardBenefDt == null) {
			cardBenefDt = new ArrayList<>();
		}
		return cardBenefDt;
	}

}
