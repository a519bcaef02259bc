/*
 * Declares an empty class; instances carry no fields or behaviour.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardaccountinquiry;

public class AccTypeUser {
}
