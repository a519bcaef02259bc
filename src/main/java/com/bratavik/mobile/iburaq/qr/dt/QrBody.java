/*
 * Serializable Gson holder for the sections of a QR payload, with Lombok getters and setters. It
 * holds nested objects for additional data, invoice, IPS additional fields, merchant and payee
 * account info, date and time, and header, plus plain crcValue and qrValue strings.
 * QrGenerationReqDt carries one as its qrBody. Every field is @Expose and keeps its own name as
 * the serialized key, so Gson reads and writes the nested objects recursively under those keys.
 */
package com.bratavik.mobile.iburaq.qr.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class QrBody  implements Serializable {

    private static final long serialVersionUID = 2700869486414857561L;

    @Expose
    @SerializedName("additionalDataFieldTemplate")
    private AdditionalDataFieldTemplate additionalDataFieldTemplate;

    /**
     * A plain string; this class neither computes nor checks it against the other fields.
     */
    @Expose
    @SerializedName("crcValue")
    private String crcValue;

    @Expose
    @SerializedName("ipsSchemeInvoice")
    private IpsSchemeInvoice ipsSchemeInvoice;


    @Expose
    @SerializedName("ipsschemeAdditionalFieldTemplate")
    private IpsschemeAdditionalFieldTemplate ipsschemeAdditionalFieldTemplate;


    @Expose
    @SerializedName("merchantAccountInformation")
    private MerchantAccountInformation merchantAccountInformation;

    @Expose
    @SerializedName("payeeAccountInfo")
    private PayeeAccountInfo payeeAccountInfo;

    @Expose
    @SerializedName("qrCodeDateAndTime")
    private QrCodeDateAndTime qrCodeDateAndTime;

    @Expose
    @SerializedName("qrHeader")
    private QrHeader qrHeader;


    @Expose
    @SerializedName("qrValue")
    private String qrValue;

    /**
     * Nested objects print through their own toString, so the output nests, for example
     * merchantAccountInformation=com.bratavik.mobile.iburaq.qr.dt.MerchantAccountInformation@1a2b[creditorIban=<null>,...].
     * A null section prints as <null>.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(QrBody.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("additionalDataFieldTemplate").append('=')
                .append(additionalDataFieldTemplate == null ? "<null>" : additionalDataFieldTemplate).append(',');
        sb.append("crcValue").append('=')
                .append(crcValue == null ? "<null>" : crcValue).append(',');
        sb.append("ipsSchemeInvoice").append('=')
                .append(ipsSchemeInvoice == null ? "<null>" : ipsSchemeInvoice).append(',');
        sb.append("ipsschemeAdditionalFieldTemplate").append('=')
                .append(ipsschemeAdditionalFieldTemplate == null ? "<null>" : ipsschemeAdditionalFieldTemplate).append(',');
        sb.append("merchantAccountInformation").append('=')
                .append(merchantAccountInformation == null ? "<null>" : merchantAccountInformation).append(',');
        sb.append("payeeAccountInfo").append('=')
                .append(payeeAccountInfo == null ? "<null>" : payeeAccountInfo).append(',');
        sb.append("qrCodeDateAndTime").append('=')
                .append(qrCodeDateAndTime == null ? "<null>" : qrCodeDateAndTime).append(',');
        sb.append("qrHeader").append('=')
                .append(qrHeader == null ? "<null>" : qrHeader).append(',');
        sb.append("qrValue").append('=')
                .append(qrValue == null ? "<null>" : qrValue).append(',');
        // qrValue's append always ends with ',', so this branch turns it into ']' and the else
        // branch is not reached.
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }
}
