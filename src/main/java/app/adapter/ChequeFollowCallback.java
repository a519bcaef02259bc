/*
 * Handles the reply to the cancel OTP request and, when it succeeds, builds the confirmation
 * dialog that asks for a password. On error code "0" it inflates the password box, stores its
 * widgets together with the response's OTP flag and security-code type on the adapter, picks the
 * hint and message, and shows an AlertDialog whose buttons CancelDialogShowListener rewires. It
 * keeps the adapter and account number so the dialog listeners can reach them and later submit the
 * cancellation. A null body or any other error code shows an error dialog instead.
 */
package app.adapter;

import android.app.AlertDialog;
import android.view.ViewGroup;

import app.util.DialogHelper;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowRespDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChequeFollowCallback implements Callback<ChequeBookFollowRespDT> {

    final ChequeBookCancelAdapter adapter;
    final String accountNumber;

    public ChequeFollowCallback(ChequeBookCancelAdapter adapter, String accountNumber) {
        this.adapter = adapter;
        this.accountNumber = accountNumber;
    }

    @Override
    public void onResponse(Call<ChequeBookFollowRespDT> call, Response<ChequeBookFollowRespDT> response) {
        try {
            // A reply without a body hides the loading dialog and reports a null response.
            if(response.body() == null){
                ChequeBookCancelAdapter.hideLoading();
                DialogHelper.showErrorDialog(ChequeBookCancelAdapter.getActivity(this.adapter), ChequeBookCancelAdapter.getActivity(this.adapter).getString(R.string.responseIsNull));
            }else{
                // Only error code "0" opens the password dialog; if getErrorCode returns null, the
                // call throws and the catch below hides the loading dialog.
                if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                    // A fresh password box is inflated for each successful reply, replacing the
                    // views stored by any earlier one, so the listeners always work on the box of
                    // the dialog now showing.
                    ChequeBookCancelAdapter.setPassView(adapter, ChequeBookCancelAdapter.getInflater(adapter).inflate(R.layout.cancel_box_password, null));
                    ChequeBookCancelAdapter.setPassLayout(adapter, ChequeBookCancelAdapter.getPassView(adapter).findViewById(R.id.layoutTraPass));
                    ChequeBookCancelAdapter.setPassEditText(adapter, ChequeBookCancelAdapter.getPassView(adapter).findViewById(R.id.traPassET));
                    ChequeBookCancelAdapter.setOtpHintButton(adapter, ChequeBookCancelAdapter.getPassView(adapter).findViewById(R.id.otpHint));
                    ChequeBookCancelAdapter.setOtpFlag(adapter, response.body().getOtpFlag());
                    ChequeBookCancelAdapter.setSecCodePassType(adapter, response.body().getSecCodePassType());

                    // Detaches the box if it already has a parent, because a view given to the
                    // dialog cannot belong to another group.
                    if (ChequeBookCancelAdapter.getPassView(adapter).getParent() != null) {
                        ((ViewGroup) ChequeBookCancelAdapter.getPassView(adapter).getParent()).removeView(ChequeBookCancelAdapter.getPassView(adapter));
                    }

                    // The OTP flag takes precedence: when it is true the security-code type is
                    // ignored and the hint button explains the one-time password.
                    if (ChequeBookCancelAdapter.getOtpFlag(adapter).equals(true)) {
                        ChequeBookCancelAdapter.setMessage(adapter, ChequeBookCancelAdapter.getActivity(adapter)
                                .getString(R.string.otp_hint_desc));
                        ChequeBookCancelAdapter.getPassEditText(adapter).setHint(ChequeBookCancelAdapter.getActivity(adapter)
                                .getResources().getString(R.string.otp_password_label));
                        ChequeBookCancelAdapter.getOtpHintButton(adapter).setOnClickListener(new OtpHintClickListener(this));
                    } else {
                        // Type "1" asks for the transaction password; any other value asks for the
                        // login password, each with its own confirmation message.
                        if (ChequeBookCancelAdapter.getSecCodePassType(adapter).equals("1")) {
                            ChequeBookCancelAdapter.getPassEditText(adapter).setHint(ChequeBookCancelAdapter.getActivity(adapter)
                                    .getResources().getString(R.string.transPassword_hint));
                            ChequeBookCancelAdapter.setMessage(adapter, ChequeBookCancelAdapter.getActivity(adapter)
                                    .getString(R.string.transferConfirmCancel));
                        } else {
                            ChequeBookCancelAdapter.getPassEditText(adapter).setHint(ChequeBookCancelAdapter.getActivity(adapter)
                                    .getResources().getString(R.string.loginPasswordHint));
                            ChequeBookCancelAdapter.setMessage(adapter, ChequeBookCancelAdapter.getActivity(adapter)
                                    .getString(R.string.loginConfirmCancel));
                        }
                    }

                    // The builder's button handlers are empty placeholders; they only make the
                    // buttons exist so CancelDialogShowListener can fetch them after show and
                    // attach the real handlers.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ChequeBookCancelAdapter.getActivity(adapter));
                    builder.setTitle(R.string.page_title_cheques_cancel)
                            .setMessage(ChequeBookCancelAdapter.getMessage(adapter))
                            .setView(ChequeBookCancelAdapter.getPassView(adapter))
                            .setIcon(null)
                            .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            })
                            .setNegativeButton(android.R.string.no, (dialog, which) -> {
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert);

                    final AlertDialog dialog = builder.create();
                    // Set before show so that it runs on this first display.
                    dialog.setOnShowListener(new CancelDialogShowListener(this, dialog));
                    dialog.show();
                } else {
                    ChequeBookCancelAdapter.hideLoading();
                    DialogHelper.showErrorDialog(ChequeBookCancelAdapter.getActivity(adapter), response.body().getErrorMessage());
                }
                // Reached after both branches, so the loading dialog is hidden once the password
                // dialog or the error dialog is up.
                ChequeBookCancelAdapter.hideLoading();
            }

        } catch (Exception e) {
            // Any exception while handling the reply is printed and the loading dialog hidden so
            // the screen is not left blocked.
            e.printStackTrace();
            ChequeBookCancelAdapter.hideLoading();
        }
    }

    @Override
    public void onFailure(Call<ChequeBookFollowRespDT> call, Throwable t) {
        // A network failure only hides the loading dialog, with no message.
        ChequeBookCancelAdapter.hideLoading();
    }
}
