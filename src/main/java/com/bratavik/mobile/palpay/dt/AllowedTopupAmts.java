/*
 * Wraps the JSON "slap" array as a list of Slap entries for Gson. The list starts null, so a
 * payload without the key makes getSlap() return null, not an empty list.
 */
package com.bratavik.mobile.palpay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllowedTopupAmts implements Serializable {

	@Expose
	@SerializedName(value = "slap")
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
