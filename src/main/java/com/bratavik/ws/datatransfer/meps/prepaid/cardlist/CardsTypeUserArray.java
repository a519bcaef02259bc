/*
 * Wraps the card entries of a list reply, each bound by JAXB as a repeated CardsTypeUser element.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardlist;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class CardsTypeUserArray {
	@XmlElement(name = "CardsTypeUser", nillable= true)
    private List<CardsTypeUser> cardsTypeUser;

	/**
	 * Lazily creates and keeps an empty list, so callers may add to the result directly and never
	 * receive null, even after setCardsTypeUser(null).
	 */
	public List<CardsTypeUser> getCardsTypeUser() {
		if(this.cardsTypeUser == null){
			this.cardsTypeUser = new ArrayList<>();
		}
		return cardsTypeUser;
	}

	public void setCardsTypeUser(List<CardsTypeUser> cardsTypeUser) {
		this.cardsTypeUser = cardsTypeUser;
	}

	@Override
	public String toString() {
		return "CardsTypeUserArray [cardsTypeUser=" + cardsTypeUser + "]";
	}

}
