/*
 * Serializable type that declares nothing beyond its version id.
 */
package com.bratavik.ws.datatransfer.currency;

import java.io.Serializable;

public class CurrencyExchRateDT implements Serializable {

	private static final long serialVersionUID = 1L;

}
