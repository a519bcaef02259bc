package app.remittance;

import app.util.AliasesReqDT;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Bulk transfer summary. totalAmount and numberOfTransActions are strings, and nothing here checks
 * that they are numeric or that they agree with each other.
 */
public class BulkTransferRequest extends AliasesReqDT {
    @Expose
    @SerializedName("uploadType")
    public String uploadType;
    @Expose
    @SerializedName("currency")
    public String currency;
    @Expose
    @SerializedName("totalAmount")
    public String totalAmount;
    /**
     * The key keeps the capital A in "TransActions", and Gson matches it exactly.
     */
    @Expose
    @SerializedName("numberOfTransActions")
    public String numberOfTransActions;
    @Expose
    @SerializedName("debitAccount")
    public String debitAccount;
    @Expose
    @SerializedName("fileName")
    public String fileName;
    @Expose
    @SerializedName("thirdPartyFilePath")
    public String thirdPartyFilePath;
    public BulkTransferRequest() {
    }

    public void setFileName(String str) {
        this.fileName = str;
    }

    public void setNumberOfTransActions(String str) {
        this.numberOfTransActions = str;
    }

    public void setThirdPartyFilePath(String str) {
        this.thirdPartyFilePath = str;
    }

    public void setUploadType(String str) {
        this.uploadType = str;
    }

    public void setCurrency(String str) {
        this.currency = str;
    }

    public void setDebitAccount(String str) {
        this.debitAccount = str;
    }

    public void setTotalAmount(String str) {
        this.totalAmount = str;
    }
}
