/*
 * Dialog button listener whose onClick does nothing, so the button just closes the dialog, as the
 * drawer's FDID refusal alert uses it.
 */
package com.bratavik.mobile.drawer;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {
    private final NavigationDrawerFragment fragment;

    public NoOpClickListener(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
