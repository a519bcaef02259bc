/*
 * Describes one vendor as Gson reads it from JSON. It holds identity and display data, the label
 * and validator for the customer field, payment type, category and type, an Agreement object and
 * an AllowedTopupAmts object. It is a plain bean with a getter and setter per field and no logic.
 * It implements Serializable so whole instances can be written with Java object serialization,
 * which also requires the Agreement and AllowedTopupAmts values it holds to be serializable.
 */
package com.bratavik.mobile.palpay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Vendor implements Serializable {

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
    /**
     * fieldValidator and validatorExplanation are stored as given strings; this class never
     * applies the validator to any input.
     */
    @Expose
    @SerializedName("fieldValidator")
    private String fieldValidator;

    /**
     * paymentType and paymentTypeName are separate strings, as are categoryId/categoryName and
     * typeId/typeName; nothing here keeps any pair consistent.
     */
    @Expose
    @SerializedName("paymentType")
    private String paymentType;
    @Expose
    @SerializedName("paymentTypeName")
    private String paymentTypeName;

    /**
     * A primitive boolean, so a JSON reply without "requireCustomerId" leaves it false rather than
     * null.
     */
    @Expose
    @SerializedName("requireCustomerId")
    private  boolean requireCustomerId;

    @Expose
    @SerializedName("validatorExplanation")
    private String validatorExplanation;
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
     * Nested JSON objects are mapped to Agreement and AllowedTopupAmts. When a key is absent, its
     * reference stays null, so callers of getAgreement and getAllowedTopupAmts must allow for
     * null.
     */
    @Expose
    @SerializedName("agreement")
    private Agreement agreement;
    @Expose
    @SerializedName("allowedTopupAmts")
    private AllowedTopupAmts allowedTopupAmts;

    /**
     * Returns the flag set by Gson or by setRequireCustomerId. It is false both when the flag was
     * sent as false and when the key was missing.
     */
    public boolean getRequireCustomerId() {
        return requireCustomerId;
    }

    public void setRequireCustomerId(boolean requireCustomerId) {
        this.requireCustomerId = requireCustomerId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFieldLabel() {
        return fieldLabel;
    }

    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

    public String getFieldValidator() {
        return fieldValidator;
    }

    public void setFieldValidator(String fieldValidator) {
        this.fieldValidator = fieldValidator;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public String getValidatorExplanation() {
        return validatorExplanation;
    }

    public void setValidatorExplanation(String validatorExplanation) {
        this.validatorExplanation = validatorExplanation;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Agreement getAgreement() {
        return agreement;
    }

    public void setAgreement(Agreement agreement) {
        this.agreement = agreement;
    }

    public AllowedTopupAmts getAllowedTopupAmts() {
        return allowedTopupAmts;
    }

    public void setAllowedTopupAmts(AllowedTopupAmts allowedTopupAmts) {
        this.allowedTopupAmts = allowedTopupAmts;
    }

    /**
     * The text covers every field except requireCustomerId. agreement and allowedTopupAmts use
     * their own toString, and a null one prints without quotes, for example agreement=null.
     */
    @Override
    public String toString() {
        return "Vendor{" +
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
                ", allowedTopupAmts=" + allowedTopupAmts +
                '}';
    }
}
