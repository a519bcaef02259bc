package com.bratavik.ws.datatransfer.palpay.pib;

import java.math.BigDecimal;

/**
 * Company settings carried as a Response. Amount limits and the commission value are BigDecimal;
 * every flag and method setting is a String.
 */
public class CompanySettings extends Response {

    private String code;
    private String serviceType;
    private Field referenceNumber;
    private String companyNameEn;
    private String companyNameAr;
    private String bankAccount;
    private String pibBankAccount;
    private String commissionType;
    private BigDecimal commissionValue;
    private String currencyCode;
    private BigDecimal minValue;
    private BigDecimal maxValue;
    private String isMultiScreen;
    private String validationMethod;
    private String haveRecebt;
    private Field[] validationFields;
    private Field[] creditFields;
    private String notificationToSource;
    private String invoicesDisplay;
    private String invoiceSelectionMethod;
    private String invoicePayingMethod;
    private String printInvoice;
    private String paymentAmountMethod;
    private String active;

    /**
     * Defaults to error code 0 and an empty message.
     */
    public CompanySettings() {        
        this(0, "");
    }

    public CompanySettings(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }

    /**
     * @return the bankAccount
     */
    public String getBankAccount() {
        return bankAccount;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @return the commissionType
     */
    public String getCommissionType() {
        return commissionType;
    }

    /**
     * @return the commissionValue
     */
    public BigDecimal getCommissionValue() {
        return commissionValue;
    }

    /**
     * @return the companyNameAr
     */
    public String getCompanyNameAr() {
        return companyNameAr;
    }

    /**
     * @return the companyNameEn
     */
    public String getCompanyNameEn() {
        return companyNameEn;
    }

    /**
     * @return the creditFields
     */
    public Field[] getCreditFields() {
        return creditFields;
    }

    /**
     * @return the currencyCode
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * @return the haveRecebt
     */
    public String getHaveRecebt() {
        return haveRecebt;
    }

    /**
     * @return the invoicePayingMethod
     */
    public String getInvoicePayingMethod() {
        return invoicePayingMethod;
    }

    /**
     * @return the invoiceSelectionMethod
     */
    public String getInvoiceSelectionMethod() {
        return invoiceSelectionMethod;
    }

    /**
     * @return the invoicesDisplay
     */
    public String getInvoicesDisplay() {
        return invoicesDisplay;
    }

    /**
     * @return the isMultiScreen
     */
    public String getIsMultiScreen() {
        return isMultiScreen;
    }

    /**
     * @return the maxValue
     */
    public BigDecimal getMaxValue() {
        return maxValue;
    }

    /**
     * @return the minValue
     */
    public BigDecimal getMinValue() {
        return minValue;
    }

    /**
     * @return the notificationToSource
     */
    public String getNotificationToSource() {
        return notificationToSource;
    }

    /**
     * @return the paymentAmountMethod
     */
    public String getPaymentAmountMethod() {
        return paymentAmountMethod;
    }

    /**
     * @return the pibBankAccount
     */
    public String getPibBankAccount() {
        return pibBankAccount;
    }

    /**
     * @return the printInvoice
     */
    public String getPrintInvoice() {
        return printInvoice;
    }

    /**
     * @return the referenceNumber
     */
    public Field getReferenceNumber() {
        return referenceNumber;
    }

    /**
     * @return the serviceType
     */
    public String getServiceType() {
        return serviceType;
    }

    /**
     * @return the validationFields
     */
    public Field[] getValidationFields() {
        return validationFields;
    }

    /**
     * @return the validationMethod
     */
    public String getValidationMethod() {
        return validationMethod;
    }

    /**
     * @return the active
     */
    public String isActive() {
        return active;
    }

    /**
     * @param active the active to set
     */
    public void setActive(String active) {
        this.active = active;
    }

    /**
     * @param bankAccount the bankAccount to set
     */
    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    /**
     * @param code the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @param commissionType the commissionType to set
     */
    public void setCommissionType(String commissionType) {
        this.commissionType = commissionType;
    }

    /**
     * @param commissionValue the commissionValue to set
     */
    public void setCommissionValue(BigDecimal commissionValue) {
        this.commissionValue = commissionValue;
    }

    /**
     * @param companyNameAr the companyNameAr to set
     */
    public void setCompanyNameAr(String companyNameAr) {
        this.companyNameAr = companyNameAr;
    }

    /**
     * @param companyNameEn the companyNameEn to set
     */
    public void setCompanyNameEn(String companyNameEn) {
        this.companyNameEn = companyNameEn;
    }

    /**
     * @param creditFields the creditFields to set
     */
    public void setCreditFields(Field[] creditFields) {
        this.creditFields = creditFields;
    }

    /**
     * @param currencyCode the currencyCode to set
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * @param haveRecebt the haveRecebt to set
     */
    public void setHaveRecebt(String haveRecebt) {
        this.haveRecebt = haveRecebt;
    }

    /**
     * @param invoicePayingMethod the invoicePayingMethod to set
     */
    public void setInvoicePayingMethod(String invoicePayingMethod) {
        this.invoicePayingMethod = invoicePayingMethod;
    }

    /**
     * @param invoiceSelectionMethod the invoiceSelectionMethod to set
     */
    public void setInvoiceSelectionMethod(String invoiceSelectionMethod) {
        this.invoiceSelectionMethod = invoiceSelectionMethod;
    }

    /**
     * @param invoicesDisplay the invoicesDisplay to set
     */
    public void setInvoicesDisplay(String invoicesDisplay) {
        this.invoicesDisplay = invoicesDisplay;
    }

    /**
     * @param isMultiScreen the isMultiScreen to set
     */
    public void setIsMultiScreen(String isMultiScreen) {
        this.isMultiScreen = isMultiScreen;
    }

    /**
     * @param maxValue the maxValue to set
     */
    public void setMaxValue(BigDecimal maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * @param minValue the minValue to set
     */
    public void setMinValue(BigDecimal minValue) {
        this.minValue = minValue;
    }

    /**
     * @param notificationToSource the notificationToSource to set
     */
    public void setNotificationToSource(String notificationToSource) {
        this.notificationToSource = notificationToSource;
    }

    /**
     * @param paymentAmountMethod the paymentAmountMethod to set
     */
    public void setPaymentAmountMethod(String paymentAmountMethod) {
        this.paymentAmountMethod = paymentAmountMethod;
    }

    /**
     * @param pibBankAccount the pibBankAccount to set
     */
    public void setPibBankAccount(String pibBankAccount) {
        this.pibBankAccount = pibBankAccount;
    }

    /**
     * @param printInvoice the printInvoice to set
     */
    public void setPrintInvoice(String printInvoice) {
        this.printInvoice = printInvoice;
    }

    /**
     * @param referenceNumber the referenceNumber to set
     */
    public void setReferenceNumber(Field referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    /**
     * @param serviceType the serviceType to set
     */
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * @param validationFields the validationFields to set
     */
    public void setValidationFields(Field[] validationFields) {
        this.validationFields = validationFields;
    }

    /**
     * @param validationMethod the validationMethod to set
     */
    public void setValidationMethod(String validationMethod) {
        this.validationMethod = validationMethod;
    }

    /*
     * Builds a JSON document wrapping these settings in a successful status;
     * postpaid and prepaid services add their own extra fields.
     */
    @Override
    public String toString() {
        String result = "";

        // Precondition: serviceType, referenceNumber and its regex must be non-null, or this
        // throws NullPointerException. Other values are concatenated as they are: a null prints as
        // the text null inside quotes, and BigDecimals keep their scale, so 1.50 is written as
        // "1.50", always as a JSON string.
        result = result + "\"Code\": \"" + this.getCode() + "\", \"ServiceType\": \"" + this.getServiceType()
                + "\", \"ReferanceNumber\": {\"FieldTitle_en\": \"" + this.getReferenceNumber().getFieldTitleEn()
                + "\", \"FieldTitle_ar\": \"" + this.getReferenceNumber().getFieldTitleAr() + "\", \"FiledCode\": \""
                + this.getReferenceNumber().getFieldCode() + "\", \"Regex\": \""
                + this.getReferenceNumber().getRegex().replaceAll("\\\\", "\\\\\\\\")
                + "\"}, \"CompanyName_en\": \"" + this.getCompanyNameEn() + "\", \"CompanyName_ar\": \""
                + this.getCompanyNameAr() + "\", \"BankAccount\": \"" + this.getBankAccount()
                + "\", \"PIBBankAccount\": \"" + this.getPibBankAccount() + "\", \"IsActive\": \""
                + this.isActive() + "\", \"CommissionType\": \"" + this.getCommissionType()
                + "\", \"CommissionValue\": \"" + this.getCommissionValue() + "\", \"CurrencyCode\": \""
                + this.getCurrencyCode() + "\", \"MinValue\": \"" + this.getMinValue()
                + "\", \"MaxValue\": \"" + this.getMaxValue() + "\", \"ValidationMethod\": \""
                + this.getValidationMethod() + "\", \"ValidationFields\": [";

        // validationFields must be non-null. Each entry becomes one object, with ", " between
        // entries but not after the last, and an empty array gives "ValidationFields": [].
        for (int i = 0; i < this.getValidationFields().length; i++) {
            result = result + "{\"FieldTitle_en\": \"" + this.getValidationFields()[i].getFieldTitleEn()
                    + "\", \"FieldTitle_ar\": \"" + this.getValidationFields()[i].getFieldTitleAr()
                    + "\", \"FiledCode\": \"" + this.getValidationFields()[i].getFieldCode()
                    + "\", \"Regex\": \""
                    + this.getValidationFields()[i].getRegex().replaceAll("\\\\", "\\\\\\\\") + "\"}";
            if (i < this.getValidationFields().length - 1) {
                result = result + ", ";
            }
        }

        result = result + "], \"NotificationToSource\": \"" + this.getNotificationToSource() + "\"";

        // Matching ignores case, so "POSTPAID" and "Postpaid" both take this branch; any other
        // service type adds nothing after NotificationToSource.
        if (this.getServiceType().equalsIgnoreCase("postpaid")) {
            result = result + ", \"InvoicesDisplay\": \"" + this.getInvoicesDisplay()
                    + "\", \"InvoiceSelectionMethod\": \"" + this.getInvoiceSelectionMethod()
                    + "\", \"InvoicePayingMethod\": \"" + this.getInvoicePayingMethod()
                    + "\", \"PrintInvoice\": \"" + this.getPrintInvoice() + "\"";
        } else if (this.getServiceType().equalsIgnoreCase("prepaid")) {
            // creditFields must be non-null here. Each credit entry writes getFieldCode under
            // "Value" and, unlike the validation fields, carries no Regex.
            result = result + ", \"InvoicePayingMethod\": \"" + this.getInvoicePayingMethod() + "\", \"CreditFields\": [";

            for (int i = 0; i < this.getCreditFields().length; i++) {
                result = result + "{\"FieldTitle_en\": \"" + this.getCreditFields()[i].getFieldTitleEn()
                        + "\", \"FieldTitle_ar\": \"" + this.getCreditFields()[i].getFieldTitleAr()
                        + "\", \"Value\": \"" + this.getCreditFields()[i].getFieldCode() + "\"}";
                if (i < this.getCreditFields().length - 1) {
                    result = result + ", ";
                }
            }

            result = result + "]";
        }

        // Wrapped last, so the status block always says ErrorCode 0 with an empty message,
        // whatever error code and message were given to the constructor.
        result = "{\"status\": {\"ErrorCode\": 0, \"ErrorMessage\": \"\"}, \"result\": {" + result + "}}";

        return result;
    }
}
