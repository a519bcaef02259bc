/*
 * Holds fourteen string values that Gson maps to and from the JSON keys named in each
 * @SerializedName, with plain getters and setters that do no checking. Any field may be null or
 * hold any text. Even transactionAmount and the two convenience-fee values are kept as text, so
 * nothing here parses or validates numbers. Beyond storage, the only behaviour is toString, which
 * prints a fixed subset of the fields for logging. Implementing Serializable lets the whole object
 * be passed as one Java-serialized value.
 */
package com.bratavik.mobile.iburaq.qr.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QrHeader implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old id fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1938571295383576274L;

    @Expose
    @SerializedName("categoryDesc")
    private String categoryDesc;

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("countryName")
    private String countryName;

    @Expose
    @SerializedName("currName")
    private String currName;

    @Expose
    @SerializedName("merchantCategory")
    private String merchantCategory;

    @Expose
    @SerializedName("merchantCity")
    private String merchantCity;

    @Expose
    @SerializedName("merchantName")
    private String merchantName;

    @Expose
    @SerializedName("payloadFormatIndicator")
    private String payloadFormatIndicator;

    @Expose
    @SerializedName("pointOfInitiationMethod")
    private String pointOfInitiationMethod;

    @Expose
    @SerializedName("tip")
    private String tip;

    @Expose
    @SerializedName("transactionAmount")
    private String transactionAmount;

    @Expose
    @SerializedName("transactionCurrency")
    private String transactionCurrency;

    @Expose
    @SerializedName("valueOfConvenienceFeeFixed")
    private String valueOfConvenienceFeeFixed;

    @Expose
    @SerializedName("valueOfConvenienceFeePercent")
    private String valueOfConvenienceFeePercent;

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCurrName() {
        return currName;
    }

    public String getMerchantCategory() {
        return merchantCategory;
    }

    public String getMerchantCity() {
        return merchantCity;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getPayloadFormatIndicator() {
        return payloadFormatIndicator;
    }

    public String getPointOfInitiationMethod() {
        return pointOfInitiationMethod;
    }

    public String getTip() {
        return tip;
    }

    /**
     * Returned exactly as stored, with no parsing; it is null when never set or when Gson found no
     * transactionAmount key, so callers must handle both null and non-numeric text.
     */
    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getValueOfConvenienceFeeFixed() {
        return valueOfConvenienceFeeFixed;
    }

    public String getValueOfConvenienceFeePercent() {
        return valueOfConvenienceFeePercent;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCurrName(String currName) {
        this.currName = currName;
    }

    public void setMerchantCategory(String merchantCategory) {
        this.merchantCategory = merchantCategory;
    }

    public void setMerchantCity(String merchantCity) {
        this.merchantCity = merchantCity;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setPayloadFormatIndicator(String payloadFormatIndicator) {
        this.payloadFormatIndicator = payloadFormatIndicator;
    }

    public void setPointOfInitiationMethod(String pointOfInitiationMethod) {
        this.pointOfInitiationMethod = pointOfInitiationMethod;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * Stores the value unchanged, including null, empty or non-numeric text; nothing ties it to
     * transactionCurrency or the fee fields.
     */
    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public void setValueOfConvenienceFeeFixed(String valueOfConvenienceFeeFixed) {
        this.valueOfConvenienceFeeFixed = valueOfConvenienceFeeFixed;
    }

    public void setValueOfConvenienceFeePercent(String valueOfConvenienceFeePercent) {
        this.valueOfConvenienceFeePercent = valueOfConvenienceFeePercent;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(QrHeader.class.getName());
        builder.append('@');
        // Uses the identity hash rather than a value-based hash, so two headers with equal fields
        // still print different ids; for example, an identity hash of 255 prints as ff.
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append('[');
        builder.append("countryCode");
        builder.append('=');
        // A null field prints as the literal <null>, which tells an unset value apart from an
        // empty string; an empty string prints nothing after the '='.
        builder.append(((this.countryCode == null) ? "<null>" : this.countryCode));
        builder.append(',');
        builder.append("merchantCategory");
        builder.append('=');
        builder.append(((this.merchantCategory == null) ? "<null>" : this.merchantCategory));
        builder.append(',');
        builder.append("merchantCity");
        builder.append('=');
        builder.append(((this.merchantCity == null) ? "<null>" : this.merchantCity));
        builder.append(',');
        builder.append("merchantName");
        builder.append('=');
        builder.append(((this.merchantName == null) ? "<null>" : this.merchantName));
        builder.append(',');
        builder.append("payloadFormatIndicator");
        builder.append('=');
        builder.append(((this.payloadFormatIndicator == null) ? "<null>" : this.payloadFormatIndicator));
        builder.append(',');
        builder.append("pointOfInitiationMethod");
        builder.append('=');
        builder.append(((this.pointOfInitiationMethod == null) ? "<null>" : this.pointOfInitiationMethod));
        builder.append(',');
        builder.append("tip");
        builder.append('=');
        builder.append(((this.tip == null) ? "<null>" : this.tip));
        builder.append(',');
        builder.append("transactionAmount");
        builder.append('=');
        builder.append(((this.transactionAmount == null) ? "<null>" : this.transactionAmount));
        builder.append(',');
        builder.append("transactionCurrency");
        builder.append('=');
        builder.append(((this.transactionCurrency == null) ? "<null>" : this.transactionCurrency));
        builder.append(',');
        builder.append("valueOfConvenienceFeeFixed");
        builder.append('=');
        builder.append(((this.valueOfConvenienceFeeFixed == null) ? "<null>" : this.valueOfConvenienceFeeFixed));
        builder.append(',');
        builder.append("valueOfConvenienceFeePercent");
        builder.append('=');
        builder.append(((this.valueOfConvenienceFeePercent == null) ? "<null>" : this.valueOfConvenienceFeePercent));
        builder.append(',');
        // Every field append ends with ',', so the last character here is that comma and it is
        // overwritten with ']'. The text then ends as valueOfConvenienceFeePercent=2.5] rather
        // than with a trailing separator.
        if (builder.charAt((builder.length() - 1)) == ',') {
            builder.setCharAt((builder.length() - 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
