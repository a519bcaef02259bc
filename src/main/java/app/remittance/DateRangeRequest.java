/*
 * Carries a from/to date pair as two strings under the keys fromDate and toDate; no date format or
 * order between the two is checked here.
 */
package app.remittance;

import app.util.AliasesReqDT;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateRangeRequest extends AliasesReqDT {

    @Expose
    @SerializedName("toDate")
    public String toDate;
    @Expose
    @SerializedName("fromDate")
    public String fromDate;

    public DateRangeRequest() {
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
