/*
 * Empty class: no state, no behavior, no Serializable marker.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.fulldetails;

public class CardFullDetailsReqDT {
}
