/*
 * Declares an empty class with no fields, methods or parent type.
 */
package com.bratavik.ws.efawatercom;

public class BulkInquiryRespDT {
}
