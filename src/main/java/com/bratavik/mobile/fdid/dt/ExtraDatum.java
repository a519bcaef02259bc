/*
 * A serializable marker type with no fields beyond its serialVersionUID.
 */
package com.bratavik.mobile.fdid.dt;

import java.io.Serializable;

public class ExtraDatum implements Serializable {

	private static final long serialVersionUID = 1L;
}
