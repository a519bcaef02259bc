/*
 * Wires the OTP prompt's buttons once the dialog is shown, because AlertDialog buttons exist only
 * after show. It holds the LoginPage, credentials, otp type and dialog as shared state, which the
 * confirm and cancel listeners read through this object.
 */
package com.bratavik.mobile.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

public class OtpDialogShowListener implements DialogInterface.OnShowListener {

    public final LoginPage loginPage;
    public final String clientId;
    public final String password;
    public final String otpType;
    public final AlertDialog dialog;

    public OtpDialogShowListener(LoginPage loginPage, String clientId, String password, String otpType, AlertDialog dialog) {
        this.loginPage = loginPage;
        this.clientId = clientId;
        this.password = password;
        this.otpType = otpType;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        loginPage.otpField.setText("");
        Button positiveButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);

        // Replacing the button's own click listener skips the dialog's automatic dismiss, so an
        // empty code keeps the prompt open.
        positiveButton.setOnClickListener(new OtpConfirmClickListener(this));
        Button negativeButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setOnClickListener(new OtpCancelClickListener(this));
    }
}
