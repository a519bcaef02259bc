/*
 * Like EquivalentAmount, a serializable class with no members at all.
 */
package com.bratavik.mobile.palpay.dt;

import java.io.Serializable;

public class OriginAmount implements Serializable {
}
