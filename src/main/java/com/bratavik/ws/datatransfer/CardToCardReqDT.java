/*
 * An empty class that, unlike the other request types here, extends nothing.
 */
package com.bratavik.ws.datatransfer;

public class CardToCardReqDT {
}
