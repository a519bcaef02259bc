/*
 * Dismisses the OTP dialog held by the OtpDialogShowListener it was built with when the negative
 * button is tapped.
 */
package com.bratavik.mobile.home;

import android.view.View;

public class OtpCancelClickListener implements View.OnClickListener {

    public final OtpDialogShowListener creg;

    public OtpCancelClickListener(OtpDialogShowListener cregisteration) {
        this.creg = cregisteration;
    }

    @Override
    public void onClick(View v) {
        creg.dialog.dismiss();
    }

}
