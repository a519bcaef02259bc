/*
 * Adds no fields or methods; it only extends ResponseCommonDT under a distinct type.
 */
package com.bratavik.ws.datatransfer.registrationusers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class RegistrationStepThreeRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
}
