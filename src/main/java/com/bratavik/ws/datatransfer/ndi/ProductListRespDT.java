/*
 * Wraps a list of ProductDT entries as a serializable response; the list starts null, so the
 * product key is left out of JSON until a non-null list is set.
 */
package com.bratavik.ws.datatransfer.ndi;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProductListRespDT implements Serializable {
	private List<ProductDT> product = null;

	public List<ProductDT> getProduct() {
		return product;
	}

	public void setProduct(List<ProductDT> product) {
		this.product = product;
	}

	@Override
	public String toString() {
		return "ProductListRespDT [product=" + product + "]";
	}

}
