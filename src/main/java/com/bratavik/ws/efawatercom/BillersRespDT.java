/*
 * Exposes one list of MyWcEnum items; nothing here assigns it, so a new instance returns null.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcEnum;

import java.util.List;

public class BillersRespDT {

	private List<MyWcEnum> wcEnumBillerList;

	public List<MyWcEnum> getWcEnumBillerList() {
		return wcEnumBillerList;
	}
}
