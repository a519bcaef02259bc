/*
 * Empty class that declares no members and does not implement Serializable.
 */
package com.bratavik.ws.datatransfer.emp;

public class TransactionDT {

}
