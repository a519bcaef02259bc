/*
 * Binds the root cardListResponse element of a prepaid card list reply: a result string, a
 * response code and label, and the cards wrapped in CardsTypeUserArray.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardlist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * XML element names come from the name attributes, not the field names (for example
 * responseCode_out), so renaming a field leaves the XML unchanged while editing an attribute
 * breaks matching with replies.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cardListResponse")
public class CardListResponse {
	/**
	 * nillable without required means a null value is written as an xsi:nil element.
	 */
	@XmlElement(name = "result", nillable= true)
	private String result;

	@XmlElement(name = "cardTypeTabP_out", nillable= true)
	private CardsTypeUserArray cardTypeTabP;

	@XmlElement(name = "responseCode_out", nillable= true)
	private String responseCode;

	@XmlElement(name = "responseLabel_out", nillable= true)
	private String responseLabel;

	/**
	 * Returns null when the reply had no usable cardTypeTabP_out element; no default wrapper is
	 * created.
	 */
	public CardsTypeUserArray getCardTypeTabP() {
		return cardTypeTabP;
	}

	public String getResponseCode() {
		return responseCode;
	}
	public String getResponseLabel() {
		return responseLabel;
	}
	public String getResult() {
		return result;
	}
	public void setCardTypeTabP(CardsTypeUserArray cardTypeTabP) {
		this.cardTypeTabP = cardTypeTabP;
	}
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
	public void setResponseLabel(String responseLabel) {
		this.responseLabel = responseLabel;
	}
	public void setResult(String result) {
		this.result = result;
	}
	@Override
	public String toString() {
		return "CardListResponse [result=" + result + ", cardTypeTabP=" + cardTypeTabP + ", responseCode="
				+ responseCode + ", responseLabel=" + responseLabel + "]";
	}

}
