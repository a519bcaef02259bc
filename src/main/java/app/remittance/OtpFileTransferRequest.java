/*
 * Carries a file transfer request together with its OTP data. The file as a base64 string, upload
 * and file types, purpose, remark, debit account and OTP type are exposed to Gson under their
 * keys. otpReference and otpSession are plain public fields with their own getters and setters.
 * Neither of them appears in toString.
 */
package app.remittance;

import app.util.AliasesReqDT;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpFileTransferRequest extends AliasesReqDT {
    @Expose
    @SerializedName("fileBase64")
    public String fileBase64;
    @Expose
    @SerializedName("uploadType")
    public String uploadType;
    @Expose
    @SerializedName("fileType")
    public String fileType;
    @Expose
    @SerializedName("transactionPurpose")
    public String transactionPurpose;
    @Expose
    @SerializedName("remark")
    public String remark;
    @Expose
    @SerializedName("debitAcct")
    public String debitAcct;

    @Expose
    @SerializedName("otpType")
    public String otpType;
    public String otpReference;
    public String otpSession;

    public String getDebitAcct() {
        return this.debitAcct;
    }

    public String getOtpSession() {
        return this.otpSession;
    }

    public String getOtpReference() {
        return this.otpReference;
    }

    public String getUploadType() {
        return this.uploadType;
    }

    /**
     * The setters assign without trimming or checks, so null or empty strings pass through
     * unchanged.
     */
    public void setDebitAcct(String dbtAcct) {
        this.debitAcct = dbtAcct;
    }

    /**
     * The base64 text is stored as given; nothing here decodes it or checks that it is valid
     * base64.
     */
    public void setFileBase64(String base64) {
        this.fileBase64 = base64;
    }

    public void setFileType(String fType) {
        this.fileType = fType;
    }


    public String getRemark() {
        return this.remark;
    }

    public OtpFileTransferRequest() {
    }

    public void setOtpSession(String otpSession) {
        this.otpSession = otpSession;
    }

    public void setTransactionPurpose(String ts) {
        this.transactionPurpose = ts;
    }

    public void setOtpReference(String otpRef) {
        this.otpReference = otpRef;
    }

    public void setUploadType(String u) {
        this.uploadType = u;
    }

    public void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public void setRemark(String s) {
        this.remark = s;
    }

    /**
     * Renders the seven exposed fields in declaration order, with null shown as <null>, and turns
     * the trailing comma into the closing bracket. The full fileBase64 text is included, so the
     * output length follows the file size.
     */
    @Override
    public String toString() {
        final StringBuilder elStringBuilder =
                new StringBuilder();
        elStringBuilder.append(OtpFileTransferRequest.class.getName());
        elStringBuilder.append('@');
        elStringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        elStringBuilder.append('[');
        elStringBuilder.append("fileBase64");
        elStringBuilder.append('=');
        elStringBuilder.append(((fileBase64 == null) ? "<null>" : fileBase64));
        elStringBuilder.append(',');
        elStringBuilder.append("uploadType");
        elStringBuilder.append('=');
        elStringBuilder.append(((uploadType == null) ? "<null>" : uploadType));
        elStringBuilder.append(',');
        elStringBuilder.append("fileType");
        elStringBuilder.append('=');
        elStringBuilder.append(((fileType == null) ? "<null>" : fileType));
        elStringBuilder.append(',');
        elStringBuilder.append("transactionPurpose");
        elStringBuilder.append('=');
        elStringBuilder.append(((transactionPurpose == null) ? "<null>" : transactionPurpose));
        elStringBuilder.append(',');
        elStringBuilder.append("remark");
        elStringBuilder.append('=');
        elStringBuilder.append(((remark == null) ? "<null>" : remark));
        elStringBuilder.append(',');
        elStringBuilder.append("debitAcct");
        elStringBuilder.append('=');
        elStringBuilder.append(((debitAcct == null) ? "<null>" : debitAcct));
        elStringBuilder.append(',');
        elStringBuilder.append("otpType");
        elStringBuilder.append('=');
        elStringBuilder.append(((otpType == null) ? "<null>" : otpType));
        elStringBuilder.append(',');
        if (elStringBuilder.charAt((elStringBuilder.length() - 1)) == ',') {
            elStringBuilder.setCharAt((elStringBuilder.length() - 1), ']');
        } else {
            elStringBuilder.append(']');
        }
        return elStringBuilder.toString();
    }
}
