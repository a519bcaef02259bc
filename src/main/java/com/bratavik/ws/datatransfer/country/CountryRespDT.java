/*
 * Response holder that carries a list of CountryDT entries alongside the inherited
 * ResponseCommonDT fields; callers either add entries one at a time or replace the whole list.
 */
package com.bratavik.ws.datatransfer.country;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CountryRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;

	private List<CountryDT> countryDt;

	public void addCountryDt(CountryDT countryDT) {
		getCountryDt().add(countryDT);
	}

	/**
	 * Creates an empty ArrayList when the field is null, even after setCountryDt(null), so
	 * addCountryDt never hits null.
	 */
	public List<CountryDT> getCountryDt() {
		if (countryDt == null) {
			countryDt = new ArrayList<>();
		}
		return countryDt;
	}

	public void setCountryDt(List<CountryDT> countryDt) {
		this.countryDt = countryDt;
	}

	@Override
	public String toString() {
		return "CountryRespDT [countryDt=" + countryDt + ", toString()=" + super.toString() + "]";
	}

}
