/*
 * An empty class with no members, so its instances carry nothing.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardlist;

public class CardsTypeUser {
}
