/*
 * Describes one uploaded file and its transactions as read from JSON by Gson: a file id, status
 * text, status code, remarks and a list of TxnDetail entries. Getters expose four of the five
 * fields, while fileStatusCode is reached only as a public field. toString renders all five for
 * logging.
 */
package app.remittance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.TxnDetail;

import java.io.Serializable;
import java.util.List;

public class FileDetail implements Serializable {

    @Expose
    @SerializedName("fileId")
    public String fileId;
    @Expose
    @SerializedName("fileStatus")
    public String fileStatus;
    /**
     * Gson fills this with one TxnDetail per JSON array element. When the key is absent the field
     * stays null, so callers of getTxnDetails must handle null as well as an empty list.
     */
    @Expose
    @SerializedName("txnDetails")
    public List<TxnDetail> txnDetails;
    @Expose
    @SerializedName("fileRemarks")
    public String fileRemarks;
    @Expose
    @SerializedName("fileStatusCode")
    public String fileStatusCode;

    public FileDetail() {
    }

    public String getFileId() {
        return this.fileId;
    }

    public String getFileRemarks() {
        return this.fileRemarks;
    }

    public String getFileStatus() {
        return this.fileStatus;
    }

    public List<TxnDetail> getTxnDetails() {
        return this.txnDetails;
    }

    @Override

    public String toString() {
        // Builds the class name, '@', the hex identity hash, then name=value pairs with null shown
        // as <null>. For fileId "7" and every other field null, the text ends in
        // [fileId=7,fileStatus=<null>,txnDetails=<null>,fileRemarks=<null>,fileStatusCode=<null>].
        final StringBuilder elStringBuilder = new StringBuilder();
        elStringBuilder.append(FileDetail.class.getName());
        elStringBuilder.append('@');
        elStringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        elStringBuilder.append('[');
        elStringBuilder.append("fileId");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.fileId == null) ? "<null>" : this.fileId));
        elStringBuilder.append(',');
        elStringBuilder.append("fileStatus");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.fileStatus == null) ? "<null>" : this.fileStatus));
        elStringBuilder.append(',');
        elStringBuilder.append("txnDetails");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.txnDetails == null) ? "<null>" : this.txnDetails));
        elStringBuilder.append(',');
        elStringBuilder.append("fileRemarks");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.fileRemarks == null) ? "<null>" : this.fileRemarks));
        elStringBuilder.append(',');
        elStringBuilder.append("fileStatusCode");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.fileStatusCode == null) ? "<null>" : this.fileStatusCode));
        elStringBuilder.append(',');
        // Every pair above is followed by a comma, so the last character is a comma here and is
        // overwritten with the closing bracket.
        if (elStringBuilder.charAt((elStringBuilder.length() - 1)) == ',') {
            elStringBuilder.setCharAt((elStringBuilder.length() - 1), ']');
        } else {
            elStringBuilder.append(']');
        }
        return elStringBuilder.toString();
    }

}
