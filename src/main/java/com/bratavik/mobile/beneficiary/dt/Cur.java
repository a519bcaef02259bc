/*
 * Holds one entry of three strings read by Gson from the JSON keys curCode, curDesc and decPla.
 * decPla stays text, so any caller needing a number must parse it itself.
 */
package com.bratavik.mobile.beneficiary.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cur {
	@Expose
	@SerializedName("curCode")
	private String curCode;
	@Expose
	@SerializedName("curDesc")
	private String curDesc;
	@Expose
	@SerializedName("decPla")
	private String decPla;

	public String getCurCode() {
		return this.curCode;
	}

	public String getCurDesc() {
		return this.curDesc;
	}

	public String getDecPla() {
		return this.decPla;
	}

	public void setCurCode(String curCode) {
		this.curCode = curCode;
	}

	public void setCurDesc(String curDesc) {
		this.curDesc = curDesc;
	}

	public void setDecPla(String decPla) {
		this.decPla = decPla;
	}
}
