/*
 * Declares an empty class with no fields, methods or declared supertype.
 */
package com.bratavik.ws.datatransfer.transaction;

public class TransactionRespDT {
}
