/*
 * Adds one Gson-mapped string, reqId, to the common response fields; it has no accessors here.
 */
package com.bratavik.mobile.fdid.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkFdidRespDt   extends ResponseCommonDT     {
	
	@Expose
	@SerializedName(value = "reqId") 
	private String reqId;

}
