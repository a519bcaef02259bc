/*
 * Click listener that opens a date picker dialog for a UserRegistration screen, starting one day
 * after the current date. Each click pairs the dialog with a fresh DateSetHandler, which writes
 * the chosen date back through this opener.
 */
package com.bratavik.mobile.registration;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

public class DatePickerOpener implements View.OnClickListener {

    // Fields
    // ____________________________________________________________________ //
    public final UserRegistration registration;
    /**
     * A one-element array that holds the last chosen date as text; it starts as an empty string
     * and is written by DateSetHandler.
     */
    public final String[] selectedDate;
    // ____________________________________________________________________ //

    public DatePickerOpener(UserRegistration registration) {
        this.registration = registration;
        selectedDate = new String[1];
        selectedDate[0] = "";
    } // end of init

    // Handlers
    // ____________________________________________________________________ //
    @Override
    public void onClick(View view) {
        Calendar newCalendar = Calendar.getInstance();
        // Moving forward one day of the year also rolls the month and year, so a click on the last
        // day of December opens on the first of January of the next year.
        newCalendar.add(Calendar.DAY_OF_YEAR, 1);
        // A new handler per dialog means its one-time guard covers only that dialog; opening the
        // picker again lets the user choose a new date.
        DatePickerDialog picker = new DatePickerDialog(
                this.registration,
                new DateSetHandler(this),
                newCalendar.get(Calendar.YEAR),
                newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH)
        );

        picker.show();
    } // end of onClick

    // ____________________________________________________________________ //
} // end of DatePickerOpener
