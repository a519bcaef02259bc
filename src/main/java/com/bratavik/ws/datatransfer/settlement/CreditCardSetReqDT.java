/*
 * An empty class declaration; instances hold no state of their own.
 */
package com.bratavik.ws.datatransfer.settlement;

public class CreditCardSetReqDT {
}
