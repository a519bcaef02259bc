/*
 * Request holder that adds a branch code and a card currency string to the inherited
 * RequestCommonDT fields.
 */
package com.bratavik.ws.datatransfer.emp;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardAccountReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String cardCurr;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardCurr() {
		return cardCurr;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardCurr(String cardCurr) {
		this.cardCurr = cardCurr;
	}

	@Override
	public String toString() {
		// Puts the parent's toString inside its own bracketed output, after this class's two
		// fields.
		return "AccountDebitReqDT [branchCode=" + branchCode + ", cardCurr=" + cardCurr + ", toString()="
				+ super.toString() + "]";
	}

}
