/*
 * Builds and shows modal Android dialogs from two custom layouts, each closed by an OK button.
 * Every dialog is made non-cancelable, so the OK button is the only way the user can close it,
 * through DialogDismissListener or, in showErrorDialogWithListener, dismissAndNotify, which also
 * forwards the click to a listener from the caller. The error variants show an alert icon, hide
 * the details button and the title, and color the message text.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;

/**
 * Dialog Helper
 *
 * Responsibility:
 * - Centralizes creation of common Android dialogs
 * - Prevents duplicated AlertDialog / custom dialog code
 *
 */
public class DialogHelper {


    /**
     * Click listener shared by the plain dialogs; it holds the one dialog it closes.
     */
    public static class DialogDismissListener implements View.OnClickListener {

        public final Dialog dialog;

        public DialogDismissListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {

            // Because of the isShowing check, a repeated click or a click after the dialog was
            // closed elsewhere does nothing instead of dismissing again.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Shows a generic informational dialog
     */
    public static void showCommonDialog(Activity activity, String message) {

        Log.e("CustomDialog","showCommonDialog: message is "+message);

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This method inflates custom_dialog_new from the app's resources, while the others use
        // custom_dialog from the com.an.biometric package. The view ids looked up below must exist
        // in whichever layout is set, or findViewById returns null and the calls that follow
        // throw.
        dialog.setContentView(R.layout.custom_dialog_new);
        dialog.setCancelable(false);

        //initiate views
        Button okBtn = (Button) dialog.findViewById(R.id.dialogOKBtn);
        TextView titleTv = (TextView) dialog.findViewById(R.id.dailogTitleTV);
        TextView messageTv = (TextView) dialog.findViewById(R.id.dialogMessageTV);

        //set title and message and show dialog
        titleTv.setVisibility(View.GONE);
        // The message is parsed as HTML, and the link movement method makes any anchors in it
        // clickable, so callers can pass markup with links; plain text shows as is.
        messageTv.setText(Html.fromHtml(message));
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        //set onclick listener to the OK button
        okBtn.setOnClickListener(new DialogDismissListener(dialog));

        dialog.show();
    }

    /**
     * Dismisses the dialog, then triggers a provided listener
     */

    public static void dismissAndNotify(Dialog dialog, View.OnClickListener listener, View view){

        // The dialog is dismissed before the listener runs, so the listener sees it already closed
        // and can open another dialog or finish the activity.
        dialog.dismiss();

        if (listener != null) {

            // The clicked view is passed on unchanged, so when called from
            // showErrorDialogWithListener the listener receives the OK button.
            listener.onClick(view);

        }

    }

    /**
     * Shows a generic general error dialog
     * with ok button and no title
     */
    public static void showGeneralErrorDialog(Activity activity) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.an.biometric.R.layout.custom_dialog);
        dialog.setCancelable(false);

        //initiate views
        Button okButton = (Button) dialog.findViewById(R.id.dialogOKBtn);
        TextView titleTV = (TextView) dialog.findViewById(R.id.dailogTitleTV);
        TextView message = (TextView) dialog.findViewById(R.id.dialogMessageTV);
        //set title and message and show dialog
        titleTV.setVisibility(View.GONE);
        // The text comes from the generalError string resource, resolved for the activity's
        // current configuration.
        message.setText(activity.getResources().getString(R.string.generalError));

        dialog.setCancelable(false);
        okButton.setText(activity.getResources().getString(R.string.ok));
        okButton.setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }

    /**
     * Shows an error dialog
     */
    public static void showErrorDialog(Activity activity, String error) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.an.biometric.R.layout.custom_dialog);
        dialog.setCancelable(false);

        //initiated views
        Button okButton = (Button) dialog.findViewById(R.id.dialogOKBtn);
        Button details = (Button) dialog.findViewById(R.id.details);
        ImageView alertIcon = (ImageView)dialog.findViewById(R.id.alertIcon);
        alertIcon.setVisibility(View.VISIBLE);
        details.setVisibility(View.GONE);
        TextView titleTV = (TextView) dialog.findViewById(R.id.dailogTitleTV);
        // The title text is set and then hidden on the next line, so the dialog shows no title.
        titleTV.setText(activity.getResources().getString(R.string.error));
        titleTV.setVisibility(View.GONE);
        TextView customDialogErrorTV = (TextView) dialog.findViewById(R.id.dialogMessageTV);
        customDialogErrorTV.setText(error);
        customDialogErrorTV.setTextColor(Color.parseColor("#707070"));
        customDialogErrorTV.setGravity(View.TEXT_ALIGNMENT_CENTER);

        //set onclick listener to the okButton
        okButton.setOnClickListener(new DialogDismissListener(dialog));

        dialog.show();
    }

    /**
     * Shows an error dialog with listener after click ok
     * with ok button and no title
     */
    public static void showErrorDialogWithListener(Activity activity,
                                                   String message, final View.OnClickListener clickListener) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.an.biometric.R.layout.custom_dialog);
        dialog.setCancelable(false);

        //initiate views
        Button okBtn = (Button) dialog.findViewById(R.id.dialogOKBtn);
        Button details = (Button) dialog.findViewById(R.id.details);
        ImageView alertIcon = (ImageView)dialog.findViewById(R.id.alertIcon);
        TextView titleTv = (TextView) dialog.findViewById(R.id.dailogTitleTV);
        TextView messageTv = (TextView) dialog.findViewById(R.id.dialogMessageTV);

        //set title and message and show dialog
        alertIcon.setVisibility(View.VISIBLE);
        details.setVisibility(View.GONE);
        titleTv.setText(activity.getResources().getString(R.string.error));
        titleTv.setVisibility(View.GONE);
        messageTv.setText(message);
        messageTv.setTextColor(Color.parseColor("#707070"));
        messageTv.setGravity(View.TEXT_ALIGNMENT_CENTER);
        //set onclick listener to the OK button
        okBtn.setOnClickListener(view-> dismissAndNotify(dialog,clickListener,view));
        dialog.show();
    }

    /**
     * Shows a dialog using a string resource ID message
     */
    public static void showResourceMessageDialog(Activity activity, int message ) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.an.biometric.R.layout.custom_dialog);
        dialog.setCancelable(false);

        Button okButton = (Button) dialog.findViewById(R.id.dialogOKBtn);
        TextView titleTV = (TextView) dialog.findViewById(R.id.dailogTitleTV);
        TextView messageTV = (TextView) dialog.findViewById(R.id.dialogMessageTV);
        //set title and message and show dialog
        titleTV.setVisibility(View.GONE);
        // setText with an int treats it as a string resource id, so message must be a valid
        // R.string id or the lookup throws.
        messageTV.setText(message);
        okButton.setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }
}
