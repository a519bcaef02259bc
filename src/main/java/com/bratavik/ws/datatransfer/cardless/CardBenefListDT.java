/*
 * Serializable type whose only member is its version id.
 */
package com.bratavik.ws.datatransfer.cardless;

import java.io.Serializable;

public class CardBenefListDT implements Serializable {

	private static final long serialVersionUID = 1L;

}
