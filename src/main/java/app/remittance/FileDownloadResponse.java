/*
 * Holds a file returned as one base64 string on top of the common response fields of
 * ResponseCommonDT; getBase64 hands the text back without decoding it.
 */
package app.remittance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class FileDownloadResponse extends ResponseCommonDT {
    @Expose
    @SerializedName("base64")
    public String base64;


    public String getBase64() {
        return base64;
    }


    @Override

    public String toString() {
        final StringBuilder elStringBuilder = new StringBuilder();
        elStringBuilder.append(FileDownloadResponse.class.getName());
        elStringBuilder.append('@');
        elStringBuilder.append(Integer.toHexString(System.identityHashCode(FileDownloadResponse.this)));
        elStringBuilder.append('[');
        // The value is labelled file, not base64, in this output. The whole encoded string is
        // printed, so the text grows with the file size.
        elStringBuilder.append("file");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.base64 == null) ? "<null>" : this.base64));
        elStringBuilder.append(',');
        if (elStringBuilder.charAt((elStringBuilder.length() - 1)) == ',') {
            elStringBuilder.setCharAt((elStringBuilder.length() - 1), ']');
        } else {
            elStringBuilder.append(']');
        }
        return elStringBuilder.toString();
    }

}
