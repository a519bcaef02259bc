/*
 * Empty class with no state or behavior and no Serializable marker.
 */
package com.bratavik.ws.datatransfer.cards;

public class CardsConfRespDT {

}
