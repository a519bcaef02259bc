/*
 * Declares nothing; instances hold no state and extend neither common base type.
 */
package com.bratavik.ws.datatransfer.transfers.loanrequest;

public class TimeDepositReqDT {
}
