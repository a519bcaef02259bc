/*
 * An empty type whose instances carry no fields and expose no methods.
 */
package com.bratavik.ws.datatransfer.transfers.nip;

public class NipTransRespDT {
}
