/*
 * An empty class that, unlike the other response types here, extends nothing.
 */
package com.bratavik.ws.datatransfer.account.debit;

public class AccountPickerCardRespDT {

}
