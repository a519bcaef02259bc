/*
 * Declares an empty class with no members and no declared supertype.
 */
package com.bratavik.ws.datatransfer.ocr;

public class OCRResponse {
}
