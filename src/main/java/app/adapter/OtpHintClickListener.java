/*
 * Shows a small dialog explaining the one-time password when the hint button beside the password
 * field is tapped, and OK cancels it. The activity comes from the adapter held by the callback
 * that installed this listener.
 */
package app.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.bratavik.mobile.ahli.R;

public class OtpHintClickListener implements View.OnClickListener {

    private final ChequeFollowCallback callback;

    public OtpHintClickListener(ChequeFollowCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View arg0) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(ChequeBookCancelAdapter.getActivity(callback.adapter));
        builder1.setTitle(R.string.otp_hint);
        builder1.setMessage(R.string.otp_hint_desc);
        builder1.setNegativeButton(R.string.ok, (dialogInterface, i) -> dialogInterface.cancel());
        builder1.show();

    }
}
