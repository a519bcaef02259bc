/*
 * Holds no fields or methods; it only names a type.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist;

public class TransType2Base {
}
