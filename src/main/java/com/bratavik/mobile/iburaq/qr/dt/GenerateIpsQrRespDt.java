/*
 * Extends ResponseCommonDT with four final String fields fixed at declaration, none settable per
 * instance.
 */
package com.bratavik.mobile.iburaq.qr.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class GenerateIpsQrRespDt extends ResponseCommonDT {

    private final String status = "";
    private final String timestamp = "";
    private final String reqId = "";
    private final String qrImageValue = "";
}
