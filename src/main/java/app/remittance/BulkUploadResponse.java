/*
 * Gson model of the bulk-upload response. It adds the file's summary, the records that failed and
 * whether an OTP step follows to the common response fields. Each field is marked @Expose, so it
 * is read even when Gson is built to skip unmarked fields. The JSON names match the Java field
 * names.
 */
package app.remittance;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BulkUploadResponse extends ResponseCommonDT {

    @Expose
    @SerializedName("currency")
    public String currency;
    @Expose
    @SerializedName("debitAccount")
    public String debitAccount;
    @Expose
    @SerializedName("failedRecords")
    public List<RemittanceTransaction> failedRecords;
    @Expose
    @SerializedName("fileName")
    public String fileName;
    /**
     * The count and the total arrive as strings, so callers must parse them to get numbers.
     */
    @Expose
    @SerializedName("numberOfTransactions")
    public String numberOfTransactions;
    /**
     * If the JSON has no otpFlag, this primitive stays false.
     */
    @Expose
    @SerializedName("otpFlag")
    public boolean otpFlag;
    @Expose
    @SerializedName("thirdPartyFilePath")
    public String thirdPartyFilePath;
    @Expose
    @SerializedName("totalAmount")
    public String totalAmount;

    public String getCurrency() {
        return currency;
    }

    public String getDebitAccount() {
        return debitAccount;
    }

    public List<RemittanceTransaction> getFailedRecords() {
        return failedRecords;
    }

    public String getFileName() {
        return fileName;
    }

    public String getNumberOfTransactions() {
        return numberOfTransactions;
    }

    public boolean getOtpFlag() {
        return otpFlag;
    }

    public String getThirdPartyFilePath() {
        return thirdPartyFilePath;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
