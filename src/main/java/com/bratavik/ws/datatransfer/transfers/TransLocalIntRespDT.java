/*
 * Adds no fields to ResponseCommonDT; instances carry only inherited response data.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class TransLocalIntRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
}
