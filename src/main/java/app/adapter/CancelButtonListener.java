/*
 * Closes the cancel-confirmation dialog when its negative button is tapped, reaching that dialog
 * through the show listener that installed this handler.
 */
package app.adapter;

import android.view.View;

public class CancelButtonListener implements View.OnClickListener {

    private final CancelDialogShowListener listener;

    public CancelButtonListener(CancelDialogShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.dialog.dismiss();
    }
}
