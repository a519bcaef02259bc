/*
 * Serializable type with only a version id and no data fields.
 */
package com.bratavik.ws.datatransfer.country;

import java.io.Serializable;

public class CountryDT implements Serializable {

	private static final long serialVersionUID = 1L;

}
