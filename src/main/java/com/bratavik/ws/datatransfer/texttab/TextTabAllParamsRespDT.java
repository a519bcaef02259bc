/*
 * Wraps a list of TextTabAllParamsDT rows in a ResponseCommonDT subtype. The list is kept by
 * reference, so the getter returns the very object that was passed to the setter.
 */
package com.bratavik.ws.datatransfer.texttab;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

public class TextTabAllParamsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<TextTabAllParamsDT> textTabAllParamsDt;

	public List<TextTabAllParamsDT> getTextTabAllParamsDt() {
		return textTabAllParamsDt;
	}

	public void setTextTabAllParamsDt(List<TextTabAllParamsDT> textTabAllParamsDt) {
		this.textTabAllParamsDt = textTabAllParamsDt;
	}

}
