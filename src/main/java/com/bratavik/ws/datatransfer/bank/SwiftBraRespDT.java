/*
 * A response holding SwiftDT entries. getSwiftBraListDt turns a missing list into an empty one
 * kept in the field.
 */
package com.bratavik.ws.datatransfer.bank;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class SwiftBraRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<SwiftDT> swiftBraListDt;

	public List<SwiftDT> getSwiftBraListDt() {
		if (swiftBraListDt == null) {
			swiftBraListDt = new ArrayList<>();
		}
		return swiftBraListDt;
	}

}
