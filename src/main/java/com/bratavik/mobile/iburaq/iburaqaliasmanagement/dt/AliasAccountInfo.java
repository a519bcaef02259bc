/*
 * Carries one alias-to-account registration record as plain String fields, collected into the list
 * of AliasAccountRespDT. Unlike the other holders in this package it has no Gson annotations, so a
 * default Gson maps JSON keys to the exact field names, and a Gson built with
 * excludeFieldsWithoutExposeAnnotation skips every field. It does not override toString, so
 * printing an AliasAccountRespDT shows each entry only as class name and hash code.
 */
package com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and previously serialized instances then fail to
 * deserialize.
 */
public class AliasAccountInfo implements Serializable {

    private String acctRegNumber;

    private String aliasRegNumber;

    private String aliasType;

    private String braCode;

    private String clientId;

    private String customerNumber;

    private String customerRegNumber;

    /**
     * A String, not a boolean; any reading of its value is left to callers.
     */
    private String defaultFlag;

    private String operationDate;

    private String regDate;

    private String status;

    public String getAcctRegNumber() {
        return acctRegNumber;
    }

    public String getAliasRegNumber() {
        return aliasRegNumber;
    }

    public String getAliasType() {
        return aliasType;
    }

    public String getBraCode() {
        return braCode;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getCustomerRegNumber() {
        return customerRegNumber;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getStatus() {
        return status;
    }

    public void setAcctRegNumber(String acctRegNumber) {
        this.acctRegNumber = acctRegNumber;
    }

    public void setAliasRegNumber(String aliasRegNumber) {
        this.aliasRegNumber = aliasRegNumber;
    }

    public void setAliasType(String aliasType) {
        this.aliasType = aliasType;
    }

    public void setBraCode(String braCode) {
        this.braCode = braCode;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setCustomerRegNumber(String customerRegNumber) {
        this.customerRegNumber = customerRegNumber;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
