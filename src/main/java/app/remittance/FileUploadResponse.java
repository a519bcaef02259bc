/*
 * Maps a file-upload reply from JSON: error fields errorCode and errorMessage, identifying values
 * such as customerId and reqId, and a list of FileDetail records, each with its own transactions.
 * Callers read errors through getErrorCode and getErrorMessage and per-file results through
 * getFileDetails; the other six fields are public only. toString prints all nine fields and nests
 * each FileDetail's own toString.
 */
package app.remittance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets the object go through Java serialization. That only succeeds if the list
 * assigned to fileDetails, and what it holds, can be serialized too.
 */
public class FileUploadResponse implements Serializable {
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("dateNo")
    public String dateNo;
    @Expose
    @SerializedName("errorCode")
    public String errorCode;
    @Expose
    @SerializedName("errorMessage")
    public String errorMessage;
    @Expose
    @SerializedName("fieldNo")
    public String fieldNo;
    @Expose
    @SerializedName("customerId")
    public String customerId;
    /**
     * Null when the key is missing from the JSON. Otherwise Gson builds the list with one
     * FileDetail per array element, in array order.
     */
    @Expose
    @SerializedName("fileDetails")
    public List<FileDetail> fileDetails;
    /**
     * The key is reqId here, with a lower-case d, whereas RemittanceTransaction maps reqID. Gson
     * matches keys by exact case, so the two are not interchangeable.
     */
    @Expose
    @SerializedName("reqId")
    public String reqId;
    @Expose
    @SerializedName("timeStamp")
    public String timeStamp;


    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public List<FileDetail> getFileDetails() {
        return this.fileDetails;
    }

    @Override

    public String toString() {
        final StringBuilder elStringBuilder = new StringBuilder();
        elStringBuilder.append(FileUploadResponse.class.getName());
        elStringBuilder.append('@');
        elStringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        elStringBuilder.append('[');
        elStringBuilder.append("type");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.type == null) ? "<null>" : this.type));
        elStringBuilder.append(',');
        elStringBuilder.append("dateNo");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.dateNo == null) ? "<null>" : this.dateNo));
        elStringBuilder.append(',');
        elStringBuilder.append("errorCode");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.errorCode == null) ? "<null>" : this.errorCode));
        elStringBuilder.append(',');
        elStringBuilder.append("errorMessage");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.errorMessage == null) ? "<null>" : this.errorMessage));
        elStringBuilder.append(',');
        elStringBuilder.append("fieldNo");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.fieldNo == null) ? "<null>" : this.fieldNo));
        elStringBuilder.append(',');
        elStringBuilder.append("customerId");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.customerId == null) ? "<null>" : this.customerId));
        elStringBuilder.append(',');
        elStringBuilder.append("fileDetails");
        elStringBuilder.append('=');
        // A non-null list is appended through its own toString, which for a Gson-built list prints
        // each FileDetail in full, separated by ", ", inside square brackets.
        elStringBuilder.append(((this.fileDetails == null) ? "<null>" : this.fileDetails));
        elStringBuilder.append(',');
        elStringBuilder.append("reqId");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.reqId == null) ? "<null>" : this.reqId));
        elStringBuilder.append(',');
        elStringBuilder.append("timeStamp");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.timeStamp == null) ? "<null>" : this.timeStamp));
        elStringBuilder.append(',');
        if (elStringBuilder.charAt((elStringBuilder.length() - 1)) == ',') {
            elStringBuilder.setCharAt((elStringBuilder.length() - 1), ']');
        } else {
            elStringBuilder.append(']');
        }
        return elStringBuilder.toString();
    }
}
