/*
 * Adds nothing but its serialVersionUID to ResponseCommonDT's fields.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class RegCliqResp extends ResponseCommonDT {

    private static final long serialVersionUID = 1L;
}
