/*
 * A serializable type whose only member is its serialVersionUID.
 */
package com.bratavik.pibbp.beans;

import java.io.Serializable;

public class Invoice implements Serializable {

	private static final long serialVersionUID = 1L;
}
