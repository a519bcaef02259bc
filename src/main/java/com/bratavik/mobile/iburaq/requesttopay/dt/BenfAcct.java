/*
 * Holds one beneficiary account record as eleven strings covering account and identity data, bank
 * details, a category code with its description, and customer and branch numbers. Each string is
 * bound to a JSON key of the same name by Gson. Accessors store and return values untouched, so
 * formats and required fields are left to callers. The class is Serializable with a fixed stream
 * id, and toString prints all eleven fields in an order that differs from declaration.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BenfAcct implements Serializable {
    /**
     * Fixed stream id: changing it, or making an incompatible field change, leaves earlier
     * serialized BenfAcct data unreadable.
     */
    private static final long serialVersionUID = 4109888045048477630L;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("bankName")
    private String bankName;

    /**
     * This field shares its name with the class, but Gson still maps it like any other field,
     * through the key benfAcct.
     */
    @Expose
    @SerializedName("benfAcct")
    private String benfAcct;

    /**
     * benfCat and benfCatDesc are separate strings. Setting one never updates the other, so
     * callers must keep them consistent.
     */
    @Expose
    @SerializedName("benfCat")
    private String benfCat;

    @Expose
    @SerializedName("benfCatDesc")
    private String benfCatDesc;

    @Expose
    @SerializedName("benfId")
    private String benfId;

    @Expose
    @SerializedName("benfName")
    private String benfName;

    @Expose
    @SerializedName("branchCode")
    private String branchCode;

    @Expose
    @SerializedName("cusNumber")
    private String cusNumber;

    @Expose
    @SerializedName("nickName")
    private String nickName;

    @Expose
    @SerializedName("swiftCode")
    private String swiftCode;

    public String getAddress() {
        return address;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBenfAcct() {
        return benfAcct;
    }

    public String getBenfCat() {
        return benfCat;
    }

    public String getBenfCatDesc() {
        return benfCatDesc;
    }

    public String getBenfId() {
        return benfId;
    }

    public String getBenfName() {
        return benfName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getCusNumber() {
        return cusNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBenfAcct(String benfAcct) {
        this.benfAcct = benfAcct;
    }

    public void setBenfCat(String benfCat) {
        this.benfCat = benfCat;
    }

    public void setBenfCatDesc(String benfCatDesc) {
        this.benfCatDesc = benfCatDesc;
    }

    public void setBenfId(String benfId) {
        this.benfId = benfId;
    }

    public void setBenfName(String benfName) {
        this.benfName = benfName;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setCusNumber(String cusNumber) {
        this.cusNumber = cusNumber;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    @Override
    public String toString() {
        // Order is benfAcct, benfName, benfId, nickName, address, bankName, swiftCode, benfCat,
        // benfCatDesc, cusNumber, branchCode, which is not declaration order.
        StringBuilder builder = new StringBuilder();
        // Starts with the class name and identity hash, e.g. ...BenfAcct@6d06d69c[, so two records
        // with equal contents print with different prefixes.
        builder.append(BenfAcct.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("benfAcct");
        builder.append('=');
        // A null field prints <null>, while an empty string prints nothing after the equals sign:
        // nickName=<null> versus nickName=.
        builder.append(((this.benfAcct == null)?"<null>":this.benfAcct));
        builder.append(',');
        builder.append("benfName");
        builder.append('=');
        builder.append(((this.benfName == null)?"<null>":this.benfName));
        builder.append(',');
        builder.append("benfId");
        builder.append('=');
        builder.append(((this.benfId == null)?"<null>":this.benfId));
        builder.append(',');
        builder.append("nickName");
        builder.append('=');
        builder.append(((this.nickName == null)?"<null>":this.nickName));
        builder.append(',');
        builder.append("address");
        builder.append('=');
        builder.append(((this.address == null)?"<null>":this.address));
        builder.append(',');
        builder.append("bankName");
        builder.append('=');
        builder.append(((this.bankName == null)?"<null>":this.bankName));
        builder.append(',');
        builder.append("swiftCode");
        builder.append('=');
        builder.append(((this.swiftCode == null)?"<null>":this.swiftCode));
        builder.append(',');
        builder.append("benfCat");
        builder.append('=');
        builder.append(((this.benfCat == null)?"<null>":this.benfCat));
        builder.append(',');
        builder.append("benfCatDesc");
        builder.append('=');
        builder.append(((this.benfCatDesc == null)?"<null>":this.benfCatDesc));
        builder.append(',');
        builder.append("cusNumber");
        builder.append('=');
        builder.append(((this.cusNumber == null)?"<null>":this.cusNumber));
        builder.append(',');
        builder.append("branchCode");
        builder.append('=');
        builder.append(((this.branchCode == null)?"<null>":this.branchCode));
        // The comma after branchCode is the last character, so the check below finds a comma here
        // every time and replaces it.
        builder.append(',');
        // Closing step: ...,cusNumber=5,branchCode=7, becomes ...,cusNumber=5,branchCode=7], so
        // the output never ends in a dangling comma.
        if (builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length()- 1), ']');
        } else {
            builder.append(']');
        };
        return builder.toString();
    }
}
