/*
 * Response payload carrying TextTabDT entries. The getter creates an empty ArrayList on first
 * access, so addTextTabDt works on a fresh object.
 */
package com.bratavik.ws.datatransfer.texttab;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class TextTabRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<TextTabDT> textTabDt;

	public void addTextTabDt(TextTabDT textTabDt) {
		getTextTabDt().add(textTabDt);
	}

	public List<TextTabDT> getTextTabDt() {
		if (textTabDt == null) {
			textTabDt = new ArrayList<>();
		}
		return textTabDt;
	}

	/**
	 * The caller's list reference is kept, not copied. Null lets the next get rebuild an empty
	 * list.
	 */
	public void setTextTabDt(List<TextTabDT> textTabDt) {
		this.textTabDt = textTabDt;
	}

	@Override
	public String toString() {
		return "TextTabRespDT [textTabDt=" + textTabDt + ", toString()=" + super.toString() + "]";
	}

}
