/*
 * Holds a single vendor description returned for a vendor info request, together with the shared
 * ResponseCommonDT fields. Its fifteen Gson-mapped fields use keys that also appear in Vendor,
 * with two differences: there is no requireCustomerId, and allowedTopupAmts is a String rather
 * than an AllowedTopupAmts object. The accessors only store and return values.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VendorsInfoRespDT extends ResponseCommonDT {
    /**
     * Every key equals its field name, so a JSON reply is matched field by field with no renaming.
     * Keys the class does not declare, such as "requireCustomerId", are ignored by Gson when
     * reading.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("logoUrl")
    private String logoUrl;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("fieldLabel")
    private String fieldLabel;
    @Expose
    @SerializedName("fieldValidator")
    private String fieldValidator;
    /**
     * fieldValidator and validatorExplanation are kept as text; no validation runs in this class.
     */
    @Expose
    @SerializedName("validatorExplanation")
    private String validatorExplanation;
    /**
     * Each id and name pair (paymentType/paymentTypeName, categoryId/categoryName,
     * typeId/typeName) is stored separately and never cross-checked.
     */
    @Expose
    @SerializedName("paymentType")
    private String paymentType;
    @Expose
    @SerializedName("paymentTypeName")
    private String paymentTypeName;
    @Expose
    @SerializedName("categoryId")
    private String categoryId;
    @Expose
    @SerializedName("categoryName")
    private String categoryName;
    @Expose
    @SerializedName("typeId")
    private String typeId;
    @Expose
    @SerializedName("typeName")
    private String typeName;
    /**
     * Parsed into the same Agreement type that Vendor uses; a missing key leaves it null.
     */
    @Expose
    @SerializedName("agreement")
    private Agreement agreement;
    /**
     * Held as plain text here, while Vendor maps the same key to AllowedTopupAmts. This class does
     * no conversion between the two forms.
     */
    @Expose
    @SerializedName("allowedTopupAmts")
    private String allowedTopupAmts;

    public Agreement getAgreement() {
        return agreement;
    }

    /**
     * Returns the raw allowedTopupAmts text without splitting it into separate amounts.
     */
    public String getAllowedTopupAmts() {
        return allowedTopupAmts;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFieldLabel() {
        return fieldLabel;
    }

    public String getFieldValidator() {
        return fieldValidator;
    }

    public String getId() {
        return id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getValidatorExplanation() {
        return validatorExplanation;
    }

    public void setAgreement(Agreement agreement) {
        this.agreement = agreement;
    }

    public void setAllowedTopupAmts(String allowedTopupAmts) {
        this.allowedTopupAmts = allowedTopupAmts;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

    public void setFieldValidator(String fieldValidator) {
        this.fieldValidator = fieldValidator;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setValidatorExplanation(String validatorExplanation) {
        this.validatorExplanation = validatorExplanation;
    }

    /**
     * Prints all fifteen own fields in declaration order, quoting allowedTopupAmts because it is a
     * String here, and then the inherited text. agreement uses its own toString or prints null.
     */
    @Override
    public String toString() {
        return "VendorsInfoRespDT{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", currency='" + currency + '\'' +
                ", fieldLabel='" + fieldLabel + '\'' +
                ", fieldValidator='" + fieldValidator + '\'' +
                ", validatorExplanation='" + validatorExplanation + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", paymentTypeName='" + paymentTypeName + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", typeId='" + typeId + '\'' +
                ", typeName='" + typeName + '\'' +
                ", agreement=" + agreement +
                ", allowedTopupAmts='" + allowedTopupAmts + '\'' +
                ", common req=" + super.toString() +
                '}';
    }
}
