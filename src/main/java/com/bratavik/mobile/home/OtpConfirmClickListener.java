/*
 * Handles the OTP dialog's positive button: a non-empty code is stored on LoginPage.otpValue and
 * sent through performLogin, then the dialog closes.
 */
package com.bratavik.mobile.home;

import android.view.View;

import com.bratavik.mobile.ahli.R;

public class OtpConfirmClickListener implements View.OnClickListener {

    public final OtpDialogShowListener creg;

    public OtpConfirmClickListener(OtpDialogShowListener cregisteration) {
        this.creg = cregisteration;
    }

    @Override
    public void onClick(View v) {
        if (!creg.loginPage.otpField.getText().toString().matches("")) {
            creg.loginPage.otpValue = creg.loginPage.otpField.getText().toString();
            // The code goes in the channel id slot, with flag "1" and the credentials and otp type
            // held by the show listener.
            creg.loginPage.performLogin(creg.clientId, creg.password, creg.loginPage.otpValue, "1", creg.otpType);
            creg.dialog.dismiss();
        } else {
            creg.loginPage.otpLayout.setErrorEnabled(true);
            // An empty code keeps the dialog open and shows the validation error instead.
            creg.loginPage.otpLayout.setError(creg.loginPage.getResources().getString(R.string.empty_field_vali));
        }
    }

}
