package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetInfoResp extends ResponseCommonDT {

    /**
     * Fixes the Java serialization id, so that if instances are serialized, data written earlier
     * can still be read after a recompile as long as this number stays the same. Changing the
     * number makes previously serialized instances fail to load.
     */
    private static final long serialVersionUID = -6642770653882949813L;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("accounts")
    private List<Account> accounts;

    @Expose
    @SerializedName("aliasType")
    private List<AliasType> aliasType;

    /**
     * Lists declared with Object elements carry no element type, so Gson fills them with its
     * generic values (maps, lists, strings, numbers, booleans) instead of typed beans. Readers
     * must inspect or convert each element.
     */
    @Expose
    @SerializedName("bankListInfo")
    private List<Object> bankListInfo;

    @Expose
    @SerializedName("benefInfo")
    private List<BenefInfo> benefInfo;

    @Expose
    @SerializedName("catPurpInfo")
    private List<Object> catPurpInfo;

    @Expose
    @SerializedName("currInfo")
    private List<CurrInfo> currInfo;

    @Expose
    @SerializedName("dataInfo")
    private List<Object> dataInfo;

    @Expose
    @SerializedName("redirectFlag")
    private String redirectFlag;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("transPurpInfo")
    private List<PurpInfo> transPurpInfo;

    /**
     * The getters return the stored list itself, not a copy, so a change a caller makes to a
     * returned list shows up in this object.
     */
    public List<Account> getAccounts() {
        return accounts;
    }

    public List<AliasType> getAliasType() {
        return aliasType;
    }

    public List<Object> getBankListInfo() {
        return bankListInfo;
    }

    public List<BenefInfo> getBenefInfo() {
        return benefInfo;
    }

    public List<Object> getCatPurpInfo() {
        return catPurpInfo;
    }

    public List<CurrInfo> getCurrInfo() {
        return currInfo;
    }

    public List<Object> getDataInfo() {
        return dataInfo;
    }

    public String getRedirectFlag() {
        return redirectFlag;
    }

    public String getToken() {
        return token;
    }

    public List<PurpInfo> getTransPurpInfo() {
        return transPurpInfo;
    }

    public String getType() {
        return type;
    }

    /**
     * The setters keep the caller's list reference without copying it, so later changes to that
     * list also change what this object holds.
     */
    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    public void setAliasType(List<AliasType> aliasType) {
        this.aliasType = aliasType;
    }

    public void setBankListInfo(List<Object> bankListInfo) {
        this.bankListInfo = bankListInfo;
    }

    public void setBenefInfo(List<BenefInfo> benefInfo) {
        this.benefInfo = benefInfo;
    }

    public void setCatPurpInfo(List<Object> catPurpInfo) {
        this.catPurpInfo = catPurpInfo;
    }

    public void setCurrInfo(List<CurrInfo> currInfo) {
        this.currInfo = currInfo;
    }

    public void setDataInfo(List<Object> dataInfo) {
        this.dataInfo = dataInfo;
    }

    public void setRedirectFlag(String redirectFlag) {
        this.redirectFlag = redirectFlag;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransPurpInfo(List<PurpInfo> transPurpInfo) {
        this.transPurpInfo = transPurpInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the string representation of the object content.
     *
     * @return the string representation of the object content.
     */
    @Override
    public String toString() {
        // Produces text in the form GetInfoResp@<hex identity hash>[type=...,accounts=...,...].
        // Because the hash comes from System.identityHashCode, two objects with equal contents
        // still print differently.
        StringBuilder buffer;
        buffer = new StringBuilder();
        buffer.append(GetInfoResp.class.getName());
        buffer.append('@');
        buffer.append(Integer.toHexString(System.identityHashCode(this)));
        buffer.append('[');
        buffer.append("type");
        buffer.append('=');
        buffer.append(((this.type == null) ? "<null>" : this.type));
        buffer.append(',');
        buffer.append("errorCode");
        buffer.append('=');
        buffer.append(',');
        buffer.append("accounts");
        buffer.append('=');
        // A null field prints as "<null>". A non-null list prints through List.toString, so a
        // currInfo list holding one entry shows as [CurrInfo{currCode='...', currDes='...',
        // altCurrCode='...'}].
        buffer.append(((this.accounts == null) ? "<null>" : this.accounts));
        buffer.append(',');
        buffer.append("aliasType");
        buffer.append('=');
        buffer.append(((this.aliasType == null) ? "<null>" : this.aliasType));
        buffer.append(',');
        buffer.append("bankListInfo");
        buffer.append('=');
        buffer.append(((this.bankListInfo == null) ? "<null>" : this.bankListInfo));
        buffer.append(',');
        buffer.append("benefInfo");
        buffer.append('=');
        buffer.append(((this.benefInfo == null) ? "<null>" : this.benefInfo));
        buffer.append(',');
        buffer.append("catPurpInfo");
        buffer.append('=');
        buffer.append(((this.catPurpInfo == null) ? "<null>" : this.catPurpInfo));
        buffer.append(',');
        buffer.append("currInfo");
        buffer.append('=');
        buffer.append(((this.currInfo == null) ? "<null>" : this.currInfo));
        buffer.append(',');
        buffer.append("dataInfo");
        buffer.append('=');
        buffer.append(((this.dataInfo == null) ? "<null>" : this.dataInfo));
        buffer.append(',');
        buffer.append("redirectFlag");
        buffer.append('=');
        buffer.append(((this.redirectFlag == null) ? "<null>" : this.redirectFlag));
        buffer.append(',');
        buffer.append("token");
        buffer.append('=');
        // The token is appended in full, like every other field.
        buffer.append(((this.token == null) ? "<null>" : this.token));
        buffer.append(',');
        buffer.append("transPurpInfo");
        buffer.append('=');
        buffer.append(((this.transPurpInfo == null) ? "<null>" : this.transPurpInfo));
        buffer.append(',');
        // Each field is followed by a comma, so the text ends with ','. That last comma is
        // overwritten with ']', turning "...transPurpInfo=<null>," into
        // "...transPurpInfo=<null>]".
        if (buffer.charAt((buffer.length() - 1)) == ',') {
            buffer.setCharAt((buffer.length() - 1), ']');
        } else {
            buffer.append(']');
        }
        return buffer.toString();
    }

}
