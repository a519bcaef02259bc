/*
 * Carries a bulk transfer submission as a Gson-mapped object. Callers fill its seven string fields
 * through the setters or directly, since the fields are public. Gson writes each field under the
 * key named in its @SerializedName, and whatever AliasesReqDT adds is inherited unchanged.
 */
package app.remittance;

import app.util.AliasesReqDT;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
     * Amount and count are kept as text, so nothing here checks them as numbers or checks that the
     * total fits the count. The key numberOfTransActions must match the receiver's spelling and
     * case exactly.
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

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setNumberOfTransActions(String numberOfTransActions) {
        this.numberOfTransActions = numberOfTransActions;
    }

    public void setThirdPartyFilePath(String thirdPartyFilePath) {
        this.thirdPartyFilePath = thirdPartyFilePath;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDebitAccount(String debitAccount) {
        this.debitAccount = debitAccount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
