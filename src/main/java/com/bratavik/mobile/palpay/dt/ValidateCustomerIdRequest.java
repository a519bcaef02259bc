/*
 * Holds the four String inputs for a customer id check on top of RequestCommonDT, set and read
 * through plain accessors.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ValidateCustomerIdRequest extends RequestCommonDT {

    private String payeeIdNum;
    private String vendorId;
    private String userGenToken;
    private String fieldValue;

    public String getFieldValue() {
        return fieldValue;
    }

    public String getPayeeIdNum() {
        return payeeIdNum;
    }

    public String getUserGenToken() {
        return userGenToken;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setPayeeIdNum(String payeeIdNum) {
        this.payeeIdNum = payeeIdNum;
    }

    public void setUserGenToken(String userGenToken) {
        this.userGenToken = userGenToken;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
