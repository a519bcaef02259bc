/*
 * Carries a list of RedemptionStatmentsPointsDT entries on top of the common response fields. The
 * list is created lazily, so callers can append with addRedemptionStatmentsPointsDT without
 * setting a list first.
 */
package com.bratavik.ws.datatransfer.quds;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class RedemptionStatmentsPointsRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;
	private List<RedemptionStatmentsPointsDT> redemptionStatmentsPointsDT;

	/**
	 * @param redemptionStatmentsPointsDT
	 *            the redemptionStatmentsPointsDT to add
	 */
	public void addRedemptionStatmentsPointsDT(RedemptionStatmentsPointsDT redemptionStatmentsPointsDT) {
		getRedemptionStatmentsPointsDT().add(redemptionStatmentsPointsDT);
	}


	/**
	 * Never returns null: on first call, or after a null was set, it stores a new empty ArrayList.
	 * The same instance is returned each time, so changes made by callers stay in this object.
	 */
	public List<RedemptionStatmentsPointsDT> getRedemptionStatmentsPointsDT() {
		if (redemptionStatmentsPointsDT == null) {
			redemptionStatmentsPointsDT = new ArrayList<RedemptionStatmentsPointsDT>();
		}
		return redemptionStatmentsPointsDT;
	}

	/**
	 * @param redemptionStatmentsPointsDT
	 *            the redemptionStatmentsPointsDT to set
	 */
	public void setRedemptionStatmentsPointsDT(List<RedemptionStatmentsPointsDT> redemptionStatmentsPointsDT) {
		// A null stored here is replaced by a new empty list on the next getter call.
		this.redemptionStatmentsPointsDT = redemptionStatmentsPointsDT;
	}

	@Override
	public String toString() {
		// Reads the field directly, so it prints null if the list was never read or added to.
		return "RedemptionStatmentsPointsRespDT [redemptionStatmentsPointsDT=" + redemptionStatmentsPointsDT
				+ ", toString()=" + super.toString() + "]";
	}
}
