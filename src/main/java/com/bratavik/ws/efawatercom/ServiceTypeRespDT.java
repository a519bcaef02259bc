/*
 * Exposes a list of MyWcSrviceType items with the common response fields; nothing here assigns it,
 * so a new instance returns null.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

public class ServiceTypeRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<MyWcSrviceType> wcSrviceTypeList;

	public List<MyWcSrviceType> getWcSrviceTypeList() {
		return wcSrviceTypeList;
	}
}
