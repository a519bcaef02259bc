/*
 * Serializable type that declares only its version id and holds no data.
 */
package com.bratavik.ws.datatransfer.billspayment;

import java.io.Serializable;

public class BillBenDT implements Serializable {

	private static final long serialVersionUID = 1L;

}
