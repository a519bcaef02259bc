/*
 * Declares no fields or methods and does not implement Serializable.
 */
package com.bratavik.ws.datatransfer.kyc;

public class KycCommReqDT {

}
