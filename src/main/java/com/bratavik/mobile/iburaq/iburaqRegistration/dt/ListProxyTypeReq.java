/*
 * A request type that adds nothing to AliasesReqDT except its own serialVersionUID.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import app.util.AliasesReqDT;

public class ListProxyTypeReq extends AliasesReqDT {

    private static final long serialVersionUID = 1L;
}
