/*
 * Adds two Lombok-accessed String fields, ledgTextTab and currTextTab, to AliasesReqDT. toString
 * prints both in single quotes, and a null shows as 'null'.
 */
package com.bratavik.mobile.iburaq.qr.dt;

import app.util.AliasesReqDT;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class PrimaryAccountsReqDT extends AliasesReqDT {
    String ledgTextTab;
    String currTextTab;

    @Override
    public String toString() {
        return "PrimaryAccountsReqDT{" +
                "ledgTextTab='" + ledgTextTab + '\'' +
                ", currTextTab='" + currTextTab + '\'' +
                '}';
    }
}
