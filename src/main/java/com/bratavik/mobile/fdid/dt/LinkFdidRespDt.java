package com.bratavik.mobile.fdid.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import g6.a_2;
import g6.c_2;

/**
 * Adds a single reqId field with no getter or setter.
 */
public class LinkFdidRespDt   extends ResponseCommonDT     {
	
	@a_2
	@c_2(value = "reqId") 
	private String reqId;

}
