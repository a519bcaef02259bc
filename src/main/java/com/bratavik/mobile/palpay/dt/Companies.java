/*
 * Holds one company entry mapped from JSON by Gson: an id, a value and a nested list of Vendor
 * objects, with plain accessors and no checks. vendors starts null, so a missing key yields null
 * rather than an empty list. toString prints the list through each Vendor's own toString.
 */
package com.bratavik.mobile.palpay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Companies implements Serializable {

	@Expose
	@SerializedName(value = "id")
	private String id;

	@Expose
	@SerializedName(value = "value")
	private String value;

	@Expose
	@SerializedName(value = "vendors")
	private List<Vendor> vendors = null;

	public String getId() {
		return id;
	}

	public String getValue() {
		return value;
	}

	public List<Vendor> getVendors() {
		return vendors;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setVendors(List<Vendor> vendors) {
		this.vendors = vendors;
	}

	@Override
	public String toString() {
		return "Companies{" +
				"id='" + id + '\'' +
				", value='" + value + '\'' +
				", vendors=" + vendors +
				'}';
	}
}
