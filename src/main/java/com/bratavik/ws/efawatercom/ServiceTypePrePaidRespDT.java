/*
 * Response holder for a list of MyWcSrviceType entries. Its getter creates and stores an empty
 * list when none is set, and addWcSrviceTypeList appends through that getter.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypePrePaidRespDT {

	private List<MyWcSrviceType> wcSrviceTypeList;

	/**
	 * Going through the getter means adding works on a new instance and after
	 * setWcSrviceTypeList(null).
	 */
	public void addWcSrviceTypeList(MyWcSrviceType myWcSrviceType) {
		getWcSrviceTypeList().add(myWcSrviceType);
	}

	public List<MyWcSrviceType> getWcSrviceTypeList() {
		if (wcSrviceTypeList == null)
			wcSrviceTypeList = new ArrayList<MyWcSrviceType>();
		return wcSrviceTypeList;
	}

	public void setWcSrviceTypeList(List<MyWcSrviceType> wcSrviceTypeList) {
		this.wcSrviceTypeList = wcSrviceTypeList;
	}

	@Override
	public String toString() {
		return "ServiceTypePrePaidRespDT [wcSrviceTypeList=" + wcSrviceTypeList + "]";
	}
	
	
}
