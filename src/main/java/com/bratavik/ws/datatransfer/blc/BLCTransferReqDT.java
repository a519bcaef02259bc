/*
 * Holds no fields or methods; it only names a type.
 */
package com.bratavik.ws.datatransfer.blc;

public class BLCTransferReqDT {

}
