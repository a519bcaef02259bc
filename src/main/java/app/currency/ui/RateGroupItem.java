/*
 * Carries one accordion group: a title, a description and its list of fixed rates, built through
 * create. Equality and hashCode use only title and description, so two groups with the same header
 * but different rates are equal, and getId reuses hashCode to give the accordion an id derived
 * from those two fields.
 */
package app.currency.ui;

import com.bratavik.ws.datatransfer.currency.FixdRateDT;

import com.sysdata.widget.accordion.AccordionItem;

import java.util.List;

public class RateGroupItem extends AccordionItem {

    private String title;
    private String description;
    private List<FixdRateDT> rates;

    public static RateGroupItem create(String title, String description, List<FixdRateDT> rates) {
        return new RateGroupItem(title, description, rates);
    }


    private RateGroupItem(String title, String description, List<FixdRateDT> rates) {
        this.title = title;
        this.description = description;
        this.rates = rates;
    }

    public String getDescription() {
        return description;
    }

    public List<FixdRateDT> getRates() {
        return rates;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RateGroupItem that = (RateGroupItem) o;

        // title is compared without a null check, while description treats two nulls as equal.
        if (!title.equals(that.title)) return false;
        return description != null ? description.equals(that.description) : that.description == null;

    }

    @Override
    public int hashCode() {

        // A null title gives hash 0; otherwise, for title "A" (hash 65) and a null description,
        // the result is 31 × 65 = 2015.
        if (title == null) return 0;
        int result = title.hashCode();
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }


    /**
     * Groups with the same title and description get the same id.
     */
    @Override
    public int getId() {
        return hashCode();


    }
}
