/*
 * A serializable type with no fields beyond its serialVersionUID.
 */
package com.bratavik.mobile.iburaq.qr.dt;

import java.io.Serializable;

public class IpsSchemeInvoice implements Serializable {

    private static final long serialVersionUID = 1L;
}
