/*
 * Holds currency details, rates and a conversion's from and to currencies and amounts as strings,
 * extending RequestCommonDT. Every getter replaces a null field with an empty string and stores
 * it. Ten getters also trim the value they return, but the trimmed copy is never written back to
 * the field. The other eight, alternativeCurCode and the from, to and rate getters, return the
 * value untrimmed, and setters assign without checks.
 */
package com.bratavik.ws.datatransfer;

public class CurrencyDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String language;

	private String altCurCode;

	private String curCode;

	private String description;

	private String buyRate;

	private String sellRate;

	private String midRate;

	/**
	 * Capitalised field name used as it stands; setFixRate and getFixRate reach it directly.
	 */
	private String FixRate;

	private String bankNoteBuyRate;

	private String bankNoteSellRate;

	private String alternativeCurCode;

	private String fromCurrency;

	private String fromCurrencyDescription;

	private String toCurrency;

	private String toCurrencyDescription;

	private String fromAmount;

	private String toAmount;

	/**
	 * Like the from and to fields, this value is returned untrimmed by its getter.
	 */
	private String rate;	
	
	/*** getters and setters */

	public String getAltCurCode() {
		if (altCurCode == null) {
			altCurCode = new String();
		}
		// trim() returns a new string without changing the field: after setAltCurCode(" X ") this
		// returns "X" while the field and toString keep " X ".
		return altCurCode.trim();
	}

	/**
	 * A separate field from altCurCode; setting one leaves the other untouched, and unlike
	 * getAltCurCode this result keeps surrounding spaces.
	 */
	public String getAlternativeCurCode() {
		if (alternativeCurCode == null) {
			alternativeCurCode = new String();
		}
		return alternativeCurCode;
	}

	public String getBankNoteBuyRate() {
		if (bankNoteBuyRate == null) {
			bankNoteBuyRate = new String();
		}
		return bankNoteBuyRate.trim();
	}

	public String getBankNoteSellRate() {
		if (bankNoteSellRate == null) {
			bankNoteSellRate = new String();
		}
		return bankNoteSellRate.trim();
	}

	public String getBuyRate() {
		if (buyRate == null) {
			buyRate = new String();
		}
		// With buyRate set to " 1.5 " this returns "1.5"; no numeric parsing happens, so a
		// non-numeric rate passes through unchanged.
		return buyRate.trim();
	}

	public String getCurCode() {
		if (curCode == null) {
			curCode = new String();
		}
		return curCode.trim();
	}

	public String getDescription() {
		if (description == null) {
			description = new String();
		}
		return description.trim();
	}

	public String getFixRate() {
		if (FixRate == null) {
			FixRate = new String();
		}
		return FixRate.trim();
	}

	/**
	 * Amounts stay text: " 100" is returned with its leading space, since this getter does not
	 * trim.
	 */
	public String getFromAmount() {
		if (fromAmount == null) {
			fromAmount = new String();
		}
		return fromAmount;
	}

	public String getFromCurrency() {
		if (fromCurrency == null) {
			fromCurrency = new String();
		}
		return fromCurrency;
	}

	public String getFromCurrencyDescription() {
		if (fromCurrencyDescription == null) {
			fromCurrencyDescription = new String();
		}
		return fromCurrencyDescription;
	}

	public String getLanguage() {
		if (language == null) {
			language = new String();
		}
		// Trimmed like the rate getters, so an all-space language comes back as an empty string.
		return language.trim();
	}

	public String getMidRate() {
		if (midRate == null) {
			midRate = new String();
		}
		return midRate.trim();
	}

	public String getRate() {
		if (rate == null) {
			rate = new String();
		}
		return rate;
	}

	public String getSellRate() {
		if (sellRate == null) {
			sellRate = new String();
		}
		return sellRate.trim();
	}

	public String getToAmount() {
		if (toAmount == null) {
			toAmount = new String();
		}
		return toAmount;
	}

	public String getToCurrency() {
		if (toCurrency == null) {
			toCurrency = new String();
		}
		return toCurrency;
	}

	public String getToCurrencyDescription() {
		if (toCurrencyDescription == null) {
			toCurrencyDescription = new String();
		}
		return toCurrencyDescription;
	}

	public void setAltCurCode(String altCurCode) {
		this.altCurCode = altCurCode;
	}

	public void setAlternativeCurCode(String alternativeCurCode) {
		this.alternativeCurCode = alternativeCurCode;
	}

	public void setBankNoteBuyRate(String bankNoteBuyRate) {
		this.bankNoteBuyRate = bankNoteBuyRate;
	}

	public void setBankNoteSellRate(String bankNoteSellRate) {
		this.bankNoteSellRate = bankNoteSellRate;
	}

	public void setBuyRate(String buyRate) {
		this.buyRate = buyRate;
	}

	public void setCurCode(String curCode) {
		this.curCode = curCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFixRate(String fixRate) {
		// The parameter differs from the field only in case, so the plain assignment targets the
		// field without this.
		FixRate = fixRate;
	}

	public void setFromAmount(String fromAmount) {
		this.fromAmount = fromAmount;
	}

	public void setFromCurrency(String fromCurrency) {
		this.fromCurrency = fromCurrency;
	}

	public void setFromCurrencyDescription(String fromCurrencyDescription) {
		this.fromCurrencyDescription = fromCurrencyDescription;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setMidRate(String midRate) {
		this.midRate = midRate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setSellRate(String sellRate) {
		this.sellRate = sellRate;
	}

	public void setToAmount(String toAmount) {
		this.toAmount = toAmount;
	}

	public void setToCurrency(String toCurrency) {
		this.toCurrency = toCurrency;
	}

	public void setToCurrencyDescription(String toCurrencyDescription) {
		this.toCurrencyDescription = toCurrencyDescription;
	}

	@Override
	public String toString() {
		// Prints the raw fields, so values appear untrimmed and fields whose getter was never
		// called show null.
		return "CurrencyDT [language=" + language + ", altCurCode=" + altCurCode + ", curCode=" + curCode
				+ ", description=" + description + ", buyRate=" + buyRate + ", sellRate=" + sellRate + ", midRate="
				+ midRate + ", FixRate=" + FixRate + ", bankNoteBuyRate=" + bankNoteBuyRate + ", bankNoteSellRate="
				+ bankNoteSellRate + ", alternativeCurCode=" + alternativeCurCode + ", fromCurrency=" + fromCurrency
				+ ", fromCurrencyDescription=" + fromCurrencyDescription + ", toCurrency=" + toCurrency
				+ ", toCurrencyDescription=" + toCurrencyDescription + ", fromAmount=" + fromAmount + ", toAmount="
				+ toAmount + ", rate=" + rate + "]";
	}

}
