/*
 * Response payload adding nationality, nationalId, name, nameEnglish, iban and dob strings to the
 * fields inherited from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.ssc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class SSCRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * All six fields are plain Strings, so dob is never parsed and iban is never checked here.
	 * Whatever fills the object decides their format, and a field never set stays null.
	 */
	private String nationality, nationalId, name, nameEnglish, iban, dob;

	public String getDob() {
		return dob;
	}

	public String getIban() {
		return iban;
	}

	public String getName() {
		return name;
	}

	public String getNameEnglish() {
		return nameEnglish;
	}

	public String getNationalId() {
		return nationalId;
	}

	public String getNationality() {
		return nationality;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public void setIban(String iban) {
		this.iban = iban;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNameEnglish(String nameEnglish) {
		this.nameEnglish = nameEnglish;
	}

	public void setNationalId(String nationalId) {
		this.nationalId = nationalId;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	@Override
	public String toString() {
		// Every field is printed in declaration order, followed by the parent's toString.
		return "SSCRespDT [nationality=" + nationality + ", nationalId=" + nationalId + ", name=" + name
				+ ", nameEnglish=" + nameEnglish + ", iban=" + iban + ", dob=" + dob + ", toString()=" + super.toString()
				+ "]";
	}

}
