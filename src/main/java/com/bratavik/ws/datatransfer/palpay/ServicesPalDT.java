/*
 * An empty class declaration; instances carry no data of their own.
 */
package com.bratavik.ws.datatransfer.palpay;

public class ServicesPalDT {
}
