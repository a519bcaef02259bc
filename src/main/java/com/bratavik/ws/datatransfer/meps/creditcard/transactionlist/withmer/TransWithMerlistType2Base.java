/*
 * Empty class: no state, no behavior, no Serializable marker.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist.withmer;

public class TransWithMerlistType2Base {
}
