/*
 * Response payload holding StandInstFallowDT rows. addStandInstFallow goes through the getter,
 * which creates an empty ArrayList on first access, so rows can be added without setting a list
 * first.
 */
package com.bratavik.ws.datatransfer.standInst;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class StandInstFallowRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 6478922599037473159L;

	private List<StandInstFallowDT> standInstFallowList;

	public void addStandInstFallow(StandInstFallowDT standInstFallowDT) {
		getStandInstFallowList().add(standInstFallowDT);
	}

	public List<StandInstFallowDT> getStandInstFallowList() {
		if (standInstFallowList == null) {
			standInstFallowList = new ArrayList<>();
		}
		return standInstFallowList;
	}

	/**
	 * The caller's list reference is kept rather than copied, so the caller's later changes appear
	 * here. Null makes the next get create a fresh list.
	 */
	public void setStandInstFallowList(List<StandInstFallowDT> standInstFallowList) {
		this.standInstFallowList = standInstFallowList;
	}

	@Override
	public String toString() {
		// This reads the field directly, so an untouched response prints null rather than [].
		return "StandInstFallowRespDT [standInstFallowList=" + standInstFallowList + ", toString()=" + super.toString() + "]";
	}

}
