/*
 * Receives the date from a picker dialog, formats it as day/month/year and shows it in the
 * registration screen's date of birth view.
 */
package com.bratavik.mobile.registration;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public class DateSetHandler implements DatePickerDialog.OnDateSetListener {

    // Fields
    // ___________________________________ //
    public final DatePickerOpener opener;
    public boolean dateChosen;
    // ___________________________________ //

    public DateSetHandler(DatePickerOpener opener) {
        this.opener = opener;
        this.dateChosen = false;
    } // end of init

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The flag lets only the first callback from this dialog change the text; any later
        // callback to the same handler is ignored.
        if (dateChosen) { return; }
        dateChosen = true;
        // The month from the picker is zero-based, so one is added, and no zero padding is
        // applied: March 5, 1990 becomes "5/3/1990".
        this.opener.selectedDate[0] = dayOfMonth + "/" + (month + 1) + "/" + year;
        this.opener.registration.dateOfBirthView.setText(this.opener.selectedDate[0]);
    } // end of onDateSet

} // end of DateSetHandler
