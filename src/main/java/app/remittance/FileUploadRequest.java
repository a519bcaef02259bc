/*
 * Carries a file upload: the file content held as an untyped Object plus upload type and file type
 * strings, all exposed to Gson. Only fileType has a setter; the other two fields are assigned
 * directly. toString lists all three fields for logging.
 */
package app.remittance;

import app.util.AliasesReqDT;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileUploadRequest extends AliasesReqDT {

    /**
     * Declared as Object, so the JSON that Gson writes for it depends on the runtime type of
     * whatever is assigned. The toString output shows that object's own toString.
     */
    @Expose
    @SerializedName("fileInputStream")
    public Object fileInputStream;

    @Expose
    @SerializedName("uploadType")
    public String uploadType;

    @Expose
    @SerializedName("fileType")
    public String fileType;

    public FileUploadRequest() {
    }

    @Override

    public String toString() {
        final StringBuilder elStringBuilder = new StringBuilder();
        elStringBuilder.append(FileUploadRequest.class
                .getName());
        elStringBuilder.append('@');
        elStringBuilder.append(Integer.toHexString(System.identityHashCode(FileUploadRequest.this)));
        elStringBuilder.append('[');
        elStringBuilder.append("fileInputStream");
        elStringBuilder.append('=');
        elStringBuilder.append((this.fileInputStream == null ? "<null>" : this.fileInputStream));
        elStringBuilder.append(',');
        elStringBuilder.append("uploadType");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.uploadType == null) ? "<null>" : this.uploadType));
        elStringBuilder.append(',');
        elStringBuilder.append("fileType");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.fileType == null) ? "<null>" : this.fileType));
        elStringBuilder.append(',');
        if (elStringBuilder.charAt((elStringBuilder.length() - 1)) == ',') {
            elStringBuilder.setCharAt((elStringBuilder.length() - 1), ']');
        } else {
            elStringBuilder.append(']');
        }
        return elStringBuilder.toString();
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
