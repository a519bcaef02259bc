/*
 * An empty serializable type with no fields, methods or serialVersionUID.
 */
package com.bratavik.mobile.palpay.dt;

import java.io.Serializable;

public class EquivalentAmount implements Serializable {
}
