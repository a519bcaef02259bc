/*
 * Serializable Gson holder for a payee's account details, with Lombok getters and setters. It
 * keeps account number, IBAN, a globally unique id, payment description and type, payload issuer
 * id, and a wallet flag. QrBody holds one under merchantAccountInformation.
 */
package com.bratavik.mobile.iburaq.qr.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class MerchantAccountInformation  implements Serializable {

    private static final long serialVersionUID = -4824181110521112715L;

    @Expose
    @SerializedName("creditorAccountNumber")
    private String creditorAccountNumber;

    @Expose
    @SerializedName("creditorIban")
    private String creditorIban;

    @Expose
    @SerializedName("ipsGloballyUniqueId")
    private String ipsGloballyUniqueId;

    @Expose
    @SerializedName("paymentDesc")
    private String paymentDesc;

    @Expose
    @SerializedName("paymentType")
    private String paymentType;

    @Expose
    @SerializedName("qrPayloadIssuerId")
    private String qrPayloadIssuerId;

    /**
     * A primitive boolean, so when the JSON has no wallet key it stays false rather than null.
     */
    @Expose
    @SerializedName("wallet")
    private boolean wallet;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(MerchantAccountInformation.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).append('[');
        // toString lists only creditorIban, ipsGloballyUniqueId, paymentType and
        // qrPayloadIssuerId, in that order. creditorAccountNumber, paymentDesc and wallet do not
        // appear in the output.
        sb.append("creditorIban").append('=')
                .append(creditorIban == null ? "<null>" : creditorIban).append(',');
        sb.append("ipsGloballyUniqueId").append('=')
                .append(ipsGloballyUniqueId == null ? "<null>" : ipsGloballyUniqueId).append(',');
        sb.append("paymentType").append('=')
                .append(paymentType == null ? "<null>" : paymentType).append(',');
        sb.append("qrPayloadIssuerId").append('=')
                .append(qrPayloadIssuerId == null ? "<null>" : qrPayloadIssuerId).append(',');
        // The last append leaves a trailing ',', which is swapped for ']', giving for example
        // ...[creditorIban=<null>,ipsGloballyUniqueId=<null>,paymentType=<null>,qrPayloadIssuerId=<null>].
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }
}
