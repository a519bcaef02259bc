/*
 * Runs when the cancel-confirmation dialog appears: it empties the password field and replaces
 * both button handlers with listeners that share this object's callback and dialog.
 */
package app.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

public class CancelDialogShowListener implements DialogInterface.OnShowListener {

    final ChequeFollowCallback callback;
    final AlertDialog dialog;

    public CancelDialogShowListener(ChequeFollowCallback callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ChequeBookCancelAdapter.getPassEditText(callback.adapter).setText("");
        AlertDialog alertDialog = (AlertDialog) dialog;
        // The buttons exist only once the dialog is shown, and a handler set on the Button itself
        // stops a positive tap from closing the dialog on its own, so an empty field can be
        // flagged.
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new ConfirmButtonListener(this));

        Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setOnClickListener(new CancelButtonListener(this));
    }
}
