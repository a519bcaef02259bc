/*
 * Has no fields or methods and implements no interface.
 */
package com.bratavik.ws.datatransfer.HBP.KYC;

public class UserInfo {

}
