/*
 * Holds one product entry (id, price, name) bound to JSON by Jackson on top of ResponseCommonDT;
 * null fields are left out of the written JSON, and id, price and productname are written first in
 * that order.
 */
package com.bratavik.ws.datatransfer.ndi;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "id", "price", "productname" })
public class ProductDT extends ResponseCommonDT {

	@JsonProperty("id")
	private Integer id;
	@JsonProperty("price")
	private Integer price;
	@JsonProperty("productname")
	private String productname;

	@JsonProperty("id")
	public Integer getId() {
		return id;
	}

	@JsonProperty("price")
	public Integer getPrice() {
		return price;
	}

	@JsonProperty("productname")
	public String getProductname() {
		return productname;
	}

	@JsonProperty("id")
	public void setId(Integer id) {
		this.id = id;
	}

	@JsonProperty("price")
	public void setPrice(Integer price) {
		this.price = price;
	}

	@JsonProperty("productname")
	public void setProductname(String productname) {
		this.productname = productname;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Starts the text the way Object.toString does, with the full class name, an @ and the
		// identity hash in hex, then opens the field list.
		sb.append(ProductDT.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)))
				.append('[');
		sb.append("id");
		sb.append('=');
		// A null field prints as <null>, so a missing value can be told apart from the text null.
		sb.append(((this.id == null) ? "<null>" : this.id));
		sb.append(',');
		sb.append("price");
		sb.append('=');
		sb.append(((this.price == null) ? "<null>" : this.price));
		sb.append(',');
		sb.append("productname");
		sb.append('=');
		sb.append(((this.productname == null) ? "<null>" : this.productname));
		sb.append(',');
		// Each field ends with a comma, so the last comma becomes the closing bracket; for id=5,
		// price=null and productname=Top-up the text ends in
		// [id=5,price=<null>,productname=Top-up].
		if (sb.charAt((sb.length() - 1)) == ',') {
			sb.setCharAt((sb.length() - 1), ']');
		} else {
			sb.append(']');
		}
		return sb.toString();
	}

}
