/*
 * Empty class: no state, no behavior, no Serializable marker.
 */
package com.bratavik.ws.datatransfer.cardless;

public class CardLessResendRespDT {

}
