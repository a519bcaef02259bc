/*
 * Serializable type whose only member is its version id.
 */
package com.bratavik.ws.datatransfer.instantpay;

import java.io.Serializable;

public class IpsResponse implements Serializable {

	private static final long serialVersionUID = 1L;

}
