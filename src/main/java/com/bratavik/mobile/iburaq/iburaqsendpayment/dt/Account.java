/*
 * Extends AccountDT unchanged, except that toString always returns the fixed text Account{}.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import com.bratavik.ws.datatransfer.account.AccountDT;

public class Account extends AccountDT {
    @Override
    public String toString() {
        return "Account{}";
    }
}
