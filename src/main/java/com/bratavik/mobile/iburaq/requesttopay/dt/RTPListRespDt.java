/*
 * Holds the data returned for a request-to-pay list: account records, several lists of typed
 * entries, and two text flags, added to whatever ResponseCommonDT carries. Gson fills and writes
 * each field under the JSON key in its @SerializedName annotation, so the key, not the field name,
 * is what must match the other side. The getters and setters pass list references through with no
 * copy and no check, so a caller that changes a returned list changes this object. toString
 * renders the list fields and redirectFlag as one line of text.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RTPListRespDt extends ResponseCommonDT {

    /**
     * Java serialization compares this value when reading an instance back, so if the class chain
     * is Serializable, changing it makes data written under the old value fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3952740045064861040L;

    @Expose
    @SerializedName("accounts")
    private List<AccountDT> accounts;

    @Expose
    @SerializedName("currCursor")
    private List<CurrCursor> currCursor;

    @Expose
    @SerializedName("bankList")
    private List<Bank> bankList;

    @Expose
    @SerializedName("benfAcct")
    private List<BenfAcct> benfAcct;

    @Expose
    @SerializedName("catPurp")
    private List<CatPurp> catPurp;

    @Expose
    @SerializedName("traPurp")
    private List<TraPurp> traPurp;

    @Expose
    @SerializedName("redirectFlag")
    private String redirectFlag;

    @Expose
    @SerializedName("dataCursor")
    private List<DataCursor> dataCursor;

    /**
     * The key is matched exactly as spelled in the annotation, so the field can be renamed freely,
     * but changing the annotation string breaks the mapping.
     */
    @Expose
    @SerializedName("ailasType")
    private List<AilasType> ailasType;

    @Expose
    @SerializedName("secFlag")
    private String secFlag;

    /**
     * May return null when the response had no accounts key, so callers must check before
     * iterating.
     */
    public List<AccountDT> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountDT> accounts) {
        this.accounts = accounts;
    }

    public List<CurrCursor> getCurrCursor() {
        return currCursor;
    }

    public void setCurrCursor(List<CurrCursor> currCursor) {
        this.currCursor = currCursor;
    }

    public List<Bank> getBankList() {
        return bankList;
    }

    public void setBankList(List<Bank> bankList) {
        this.bankList = bankList;
    }

    public List<BenfAcct> getBenfAcct() {
        return benfAcct;
    }

    public void setBenfAcct(List<BenfAcct> benfAcct) {
        this.benfAcct = benfAcct;
    }

    public List<CatPurp> getCatPurp() {
        return catPurp;
    }

    public void setCatPurp(List<CatPurp> catPurp) {
        this.catPurp = catPurp;
    }

    public List<TraPurp> getTraPurp() {
        return traPurp;
    }

    public void setTraPurp(List<TraPurp> traPurp) {
        this.traPurp = traPurp;
    }

    public String getRedirectFlag() {
        return redirectFlag;
    }

    public void setRedirectFlag(String redirectFlag) {
        this.redirectFlag = redirectFlag;
    }

    public List<DataCursor> getDataCursor() {
        return dataCursor;
    }

    public void setDataCursor(List<DataCursor> dataCursor) {
        this.dataCursor = dataCursor;
    }

    public List<AilasType> getAilasType() {
        return ailasType;
    }

    public void setAilasType(List<AilasType> ailasType) {
        this.ailasType = ailasType;
    }

    public String getSecFlag() {
        return secFlag;
    }

    public void setSecFlag(String secFlag) {
        this.secFlag = secFlag;
    }

    @Override
    public String toString() {
        // The prefix follows the Object.toString pattern of class name, '@', and identity hash in
        // hex, for example RTPListRespDt@1b6d3586[ after the package name. The identity hash
        // ignores any overridden hashCode, so two equal instances still print different prefixes.
        StringBuilder builder = new StringBuilder();
        builder.append(RTPListRespDt.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append('[');
        builder.append("errorCode");
        builder.append('=');
        builder.append("accounts");
        builder.append('=');
        // A null field prints as the literal text <null>. A non-null list goes through
        // append(Object), which calls the list's toString and, through it, each element's own
        // toString.
        Object accountsValue = accounts;
        if (accountsValue == null) {
            accountsValue = "<null>";
        }
        builder.append(accountsValue);
        builder.append(',');
        Object currCursorValue;
        builder.append("currCursor");
        builder.append('=');
        if (currCursor == null) {
            currCursorValue = "<null>";
        } else {
            currCursorValue = this.currCursor;
        }
        builder.append(currCursorValue);
        builder.append(',');
        Object bankListValue;
        builder.append("bankList");
        builder.append('=');
        if (bankList == null) {
            bankListValue = "<null>";
        } else {
            bankListValue = this.bankList;
        }
        builder.append(bankListValue);
        builder.append(',');
        Object benfAcctValue;
        builder.append("benfAcct");
        builder.append('=');
        if (benfAcct == null) {
            benfAcctValue = "<null>";
        } else {
            benfAcctValue = this.benfAcct;
        }
        builder.append(benfAcctValue);
        builder.append(',');
        Object catPurpValue;
        builder.append("catPurp");
        builder.append('=');
        if (catPurp == null) {
            catPurpValue = "<null>";
        } else {
            catPurpValue = this.catPurp;
        }
        builder.append(catPurpValue);
        builder.append(',');
        Object traPurpValue;
        builder.append("traPurp");
        builder.append('=');
        if (traPurp == null) {
            traPurpValue = "<null>";
        } else {
            traPurpValue = this.traPurp;
        }
        builder.append(traPurpValue);
        builder.append(',');
        Object redirectFlagValue;
        builder.append("redirectFlag");
        builder.append('=');
        if (redirectFlag == null) {
            redirectFlagValue = "<null>";
        } else {
            redirectFlagValue = this.redirectFlag;
        }
        builder.append(redirectFlagValue);
        builder.append(',');
        Object dataCursorValue;
        builder.append("dataCursor");
        builder.append('=');
        if (dataCursor == null) {
            dataCursorValue = "<null>";
        } else {
            dataCursorValue = this.dataCursor;
        }
        builder.append(dataCursorValue);
        builder.append(',');
        Object ailasTypeValue;
        builder.append("ailasType");
        builder.append('=');
        if (ailasType == null) {
            ailasTypeValue = "<null>";
        } else {
            ailasTypeValue = this.ailasType;
        }
        builder.append(ailasTypeValue);
        builder.append(',');
        // Every field block ends with a comma, so the last comma is overwritten with the closing
        // bracket, turning ...ailasType=<null>, into ...ailasType=<null>].
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.setCharAt(builder.length() - 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

}
