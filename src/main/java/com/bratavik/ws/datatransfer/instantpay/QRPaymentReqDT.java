/*
 * Request type adding nothing to RequestCommonDT beyond its own version id.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class QRPaymentReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

}
