/*
 * Handles the confirmation dialog's positive button. With a non-empty field it stores the text on
 * the adapter, submits the cancellation for the callback's account and closes the dialog; with an
 * empty field it keeps the dialog open and shows the dialog's message as the field error.
 */
package app.adapter;

import android.view.View;

public class ConfirmButtonListener implements View.OnClickListener {

    private final CancelDialogShowListener listener;

    public ConfirmButtonListener(CancelDialogShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // matches("") is true only for the empty string, so a field holding just spaces is
        // accepted and sent.
        if (!ChequeBookCancelAdapter.getPassEditText(listener.callback.adapter).getText().toString().matches("")) {
            ChequeBookCancelAdapter.setTraPassword(listener.callback.adapter,
                    ChequeBookCancelAdapter.getPassEditText(listener.callback.adapter).getText().toString());
            ChequeBookCancelAdapter.submitCancel(listener.callback.adapter, listener.callback.accountNumber);
            listener.dialog.dismiss();
        } else {
            ChequeBookCancelAdapter.getPassLayout(listener.callback.adapter).setErrorEnabled(true);
            ChequeBookCancelAdapter.getPassLayout(listener.callback.adapter).setError(ChequeBookCancelAdapter.getMessage(listener.callback.adapter));
        }
    }
}
