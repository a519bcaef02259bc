package com.bratavik.mobile.palpay.dt;

import serialization.FormField;
import serialization.JsonName;

import java.io.Serializable;
import java.util.List;

public class AllowedTopupAmts implements Serializable {

	/**
	 * Starts null, not empty, so callers must null-check before iterating. toString then prints
	 * "slap=null".
	 */
	@FormField
	@JsonName(value = "slap")
	private List<Slap> slap = null;

	public List<Slap> getSlap() {
		return slap;
	}

	public void setSlap(List<Slap> slap) {
		this.slap = slap;
	}

	@Override
	public String toString() {
		return "AllowedTopupAmts{" +
				"slap=" + slap +
				'}';
	}
}
