package com.bratavik.ws.datatransfer.qbcards;

import java.io.Serializable;

/**
 * Transfer record for one card history entry. Date and amount are kept as plain text, with no
 * parsing or validation here.
 */
public class CardHisDT implements Serializable {
	private static final long serialVersionUID = 1L;
	private String traDate, fromAcc, toAcc, traAmount;

	/**
	 * @return the fromAcc
	 */
	public String getFromAcc() {
		return fromAcc;
	}

	/**
	 * Alias of getFromAcc that reads the same field, so both names always return the same value.
	 */
	public String getFromAccount() {
		return fromAcc;
	}

	/**
	 * @return the toAcc
	 */
	public String getToAcc() {
		return toAcc;
	}

	public String getToAccount() {
		return toAcc;
	}

	/**
	 * @return the traAmount
	 */
	public String getTraAmount() {
		return traAmount;
	}

	/**
	 * @return the traDate
	 */
	public String getTraDate() {
		return traDate;
	}

	/**
	 * @param fromAcc
	 *            the fromAcc to set
	 */
	public void setFromAcc(String fromAcc) {
		this.fromAcc = fromAcc;
	}

	/**
	 * Writes the same field as setFromAcc, so whichever setter runs last wins. The toAcc pair
	 * works the same way.
	 */
	public void setFromAccount(String fromAcc) {
		this.fromAcc = fromAcc;
	}

	/**
	 * @param toAcc
	 *            the toAcc to set
	 */
	public void setToAcc(String toAcc) {
		this.toAcc = toAcc;
	}

	public void setToAccount(String toAcc) {
		this.toAcc = toAcc;
	}

	/**
	 * @param traAmount
	 *            the traAmount to set
	 */
	public void setTraAmount(String traAmount) {
		this.traAmount = traAmount;
	}

	/**
	 * @param traDate
	 *            the traDate to set
	 */
	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}

	@Override
	public String toString() {
		return "CardHisDT [traDate=" + traDate + ", fromAcc=" + fromAcc + ", toAcc=" + toAcc + ", traAmount="
				+ traAmount + "]";
	}

}
