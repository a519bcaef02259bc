/*
 * Feeds a list view with cheque-book requests and, in cancel mode, drives the cancelling of one of
 * them. Each row shows the account number, the request source or status, and the request date
 * split into day, month name and year. Tapping a row's cancel button calls requestCancelOtp, whose
 * reply goes to ChequeFollowCallback; that callback and its dialog listeners read and write this
 * adapter's password-box state through the static accessors, and the confirm listener ends the
 * flow by calling submitCancel. One static loading dialog is shared by every instance: showLoading
 * replaces it and hideLoading dismisses the one created last.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookReqDT;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChequeBookCancelAdapter extends BaseAdapter {

    /**
     * Raw list whose elements are cast to ChequeBookFollowDT when rows are bound or a cancel is
     * tapped; an empty list still yields one row, as getCount shows.
     */
    private final List cheques;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Static so that hideLoading can be called from the network callbacks without an adapter; each
     * showLoading overwrites the reference.
     */
    private static Dialog loadingDialog;
    /**
     * Picks the row layout: true gives each row a cancel button, false gives a status column
     * instead.
     */
    private Boolean cancelMode;
    /**
     * Overwritten on every bound row and every cancel tap, so it holds whichever cheque was
     * handled last rather than a lasting selection.
     */
    ChequeBookFollowDT selectedCheque;
    /**
     * The password-box widgets below are filled in by ChequeFollowCallback when the OTP request
     * succeeds and are read by the dialog's button listeners.
     */
    TextInputLayout passLayout;
    TextInputEditText passEditText;
    ImageButton otpHintButton;
    View passView;
    /**
     * Taken from the OTP response; true switches the prompt to a one-time password and ignores
     * secCodePassType.
     */
    Boolean otpFlag;
    /**
     * Consulted only when otpFlag is false: "1" selects the transaction-password prompt, any other
     * value the login-password prompt.
     */
    String secCodePassType;
    /**
     * Shown as the dialog's message and reused as the field error when confirm is pressed with an
     * empty field.
     */
    String message;
    /**
     * Copied from the dialog by the confirm listener just before cancelChequeBook puts it into the
     * request.
     */
    String traPassword;
    ITextView connectionErrorView;

    public ChequeBookCancelAdapter(Activity activity, List cheques, Boolean cancelMode) {
        this.activity = activity;
        this.cheques = cheques;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.cancelMode = cancelMode;
    }

    // Accessors used by the cancel flow callbacks and listeners.
    public static LayoutInflater getInflater(ChequeBookCancelAdapter adapter) {
        return adapter.inflater;
    }

    public static TextInputLayout getPassLayout(ChequeBookCancelAdapter adapter) {
        return adapter.passLayout;
    }

    public static TextInputLayout setPassLayout(ChequeBookCancelAdapter adapter, TextInputLayout passLayout) {
        adapter.passLayout = passLayout;
        return passLayout;
    }

    public static TextInputEditText getPassEditText(ChequeBookCancelAdapter adapter) {
        return adapter.passEditText;
    }

    public static TextInputEditText setPassEditText(ChequeBookCancelAdapter adapter, TextInputEditText passEditText) {
        adapter.passEditText = passEditText;
        return passEditText;
    }

    public static ImageButton getOtpHintButton(ChequeBookCancelAdapter adapter) {
        return adapter.otpHintButton;
    }

    public static ImageButton setOtpHintButton(ChequeBookCancelAdapter adapter, ImageButton otpHintButton) {
        adapter.otpHintButton = otpHintButton;
        return otpHintButton;
    }

    public static Boolean getOtpFlag(ChequeBookCancelAdapter adapter) {
        return adapter.otpFlag;
    }

    public static Boolean setOtpFlag(ChequeBookCancelAdapter adapter, Boolean otpFlag) {
        adapter.otpFlag = otpFlag;
        return otpFlag;
    }

    public static String getSecCodePassType(ChequeBookCancelAdapter adapter) {
        return adapter.secCodePassType;
    }

    public static String setSecCodePassType(ChequeBookCancelAdapter adapter, String secCodePassType) {
        adapter.secCodePassType = secCodePassType;
        return secCodePassType;
    }

    public static String getMessage(ChequeBookCancelAdapter adapter) {
        return adapter.message;
    }

    public static String setMessage(ChequeBookCancelAdapter adapter, String message) {
        adapter.message = message;
        return message;
    }

    public static String setTraPassword(ChequeBookCancelAdapter adapter, String traPassword) {
        adapter.traPassword = traPassword;
        return traPassword;
    }

    /**
     * Lets the confirm listener reach the private cancelChequeBook; traPassword must already be
     * stored through setTraPassword, since the request reads the field.
     */
    public static void submitCancel(ChequeBookCancelAdapter adapter, String accountNumber) {
        adapter.cancelChequeBook(accountNumber);
    }

    public static Activity getActivity(ChequeBookCancelAdapter adapter) {
        return adapter.activity;
    }

    public static ITextView getConnectionErrorView(ChequeBookCancelAdapter adapter) {
        return adapter.connectionErrorView;
    }

    public static View getPassView(ChequeBookCancelAdapter adapter) {
        return adapter.passView;
    }

    public static View setPassView(ChequeBookCancelAdapter adapter, View passView) {
        adapter.passView = passView;
        return passView;
    }

    /**
     * A null or empty list still reports one row, which getView turns into the no-data layout;
     * three cheques give three rows, zero give one.
     */
    @Override
    public int getCount() {
        if (cheques != null && cheques.size() > 0)
            return cheques.size();
        else
            return 1;
    }

    @Override
    public Object getItem(int item) {
        return item;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Caches a row's child views in its tag so recycled rows skip the lookups; statusView is set
     * only in the plain layout and cancelButton only in the cancel layout.
     */
    private static class ChequeBookViewHolder {
        private TextView accountNumView;
        private TextView dayView;
        private TextView statusView;
        private TextView sourceView;
        private TextView yearView;
        private TextView monthView;
        private IButton cancelButton;
    }

    @Override
    public View getView(final int position, View rowView, ViewGroup viewGroup) {
        View vi = rowView;
        ChequeBookViewHolder holder;

        // A new holder is built when no row is offered or the offered row's tag is not a holder,
        // as with a recycled no-data view, which is never given a tag.
        if (rowView == null || !(rowView.getTag() instanceof ChequeBookViewHolder)) {
            holder = new ChequeBookViewHolder();
            if (this.cancelMode){
                vi = this.inflater.inflate(R.layout.list_cheque_book_cancel, null);
                holder.cancelButton = vi.findViewById(R.id.cancelBtn);
                holder.accountNumView = vi.findViewById(R.id.textV1);
                holder.sourceView = vi.findViewById(R.id.textV2);
                holder.dayView = vi.findViewById(R.id.dayTv);
                holder.yearView = vi.findViewById(R.id.yearTv);
                holder.monthView = vi.findViewById(R.id.monthTv);
                View passMenuView = inflater.inflate(R.layout.trans_pass_menu,null);
                TextInputLayout passLayout = passMenuView.findViewById(R.id.layoutTraPass);
                TextInputEditText passEditText = passMenuView.findViewById(R.id.traPassET);
                holder.cancelButton.setOnClickListener(arg0 -> onItemCancelClick(position, arg0));
            }else{
                vi = this.inflater.inflate(R.layout.list_cheque_book, null);
                holder.accountNumView = vi.findViewById(R.id.textV1);
                holder.sourceView = vi.findViewById(R.id.textV2);
                holder.statusView = vi.findViewById(R.id.textV4);
                holder.dayView = vi.findViewById(R.id.dayTv);
                holder.yearView = vi.findViewById(R.id.yearTv);
                holder.monthView = vi.findViewById(R.id.monthTv);
            }
            vi.setTag(holder);
        } else {
            holder = (ChequeBookViewHolder) rowView.getTag();
        }

        // With an empty list, the single row reported by getCount becomes the no-data layout and
        // the holder built above is not used.
        if (cheques.size() <= 0){
            if (cancelMode)
                holder.cancelButton.setVisibility(View.GONE);
            vi = this.inflater.inflate(R.layout.no_data_found, null);
        }
        else {
            selectedCheque = null;
            selectedCheque = (ChequeBookFollowDT) cheques.get(position);
            TextView tv;

            // The two text columns swap roles: in cancel mode sourceView gets the request source,
            // otherwise sourceView gets the status and statusView the source, both lowercased.
            if(cancelMode){
                // Attached again on every bind because a recycled row's button would otherwise
                // keep the lambda that captured its earlier position.
                holder.cancelButton.setOnClickListener(arg0 -> onItemCancelClick(position, arg0));
                tv = holder.sourceView;
            }else{
                holder.sourceView.setText(selectedCheque.getStatus().toLowerCase());
                tv = holder.statusView;
            }
            tv.setText(selectedCheque.getRequestSource().toLowerCase());
            holder.accountNumView.setText(selectedCheque.getAccountNum());

            // Expects slash-separated day, month and year: part 0 is shown as the day and part 2
            // as the year, so a date with fewer than three parts throws here.
            String[] dateSplit = selectedCheque.getRequestDate().split("/");
            String date = dateSplit[0];
            holder.dayView.setText(date);

            String year = dateSplit[2];
            holder.yearView.setText(year);

            Date date1 = null;
            String dateString = selectedCheque.getRequestDate();

            // The month name comes from parsing the whole string again as dd/MM/yyyy and
            // formatting it as MMMM, the full month name in the default locale; a parse failure
            // prints the stack trace and leaves date1 null.
            try {
                date1 = new SimpleDateFormat("dd/MM/yyyy").parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String month = (String) DateFormat.format("MMMM", date1);
            holder.monthView.setText(month);
        }
        return vi;
    }
    /**
     * Reads the cheque at the tapped position and starts the cancel flow with its account number.
     */
    private void onItemCancelClick(final int position, View v) {
        selectedCheque = null;
        selectedCheque = (ChequeBookFollowDT) cheques.get(position);
        this.requestCancelOtp(selectedCheque.getAccountNum());
    }

    /**
     * Dismisses only the dialog from the latest showLoading and only while it is showing, so the
     * repeated calls made by the callbacks do nothing after the first; loadingDialog starts null,
     * so showLoading must have run at least once.
     */
    public static void hideLoading() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Second step of the flow: builds the cancel request from the stored session (language,
     * customer number, client id), the given account and the password copied from the dialog,
     * wraps it with the common request fields for the cancel endpoint and sends it asynchronously.
     * The loading dialog shown first is hidden when a reply or a failure arrives.
     */
    private void cancelChequeBook(String accountNumber) {
        ChequeBookCancelAdapter.showLoading(activity);

        // getSession
        SessionManager sessionManager = new SessionManager(activity);
        HashMap<String, String> user = sessionManager.getSessionMap();

        ApiServiceFactory apiWS = new ApiServiceFactory(activity);

        final ChequeBookReqDT chequeBookReq = new ChequeBookReqDT();
        chequeBookReq.setLang(user.get("language"));
        chequeBookReq.setCustomerNo(user.get("customerNumber"));
        chequeBookReq.setClientId(user.get("clientID"));
        chequeBookReq.setAccountNumber(accountNumber);
        chequeBookReq.setTraPassword(traPassword);
        final ChequeBookReqDT chequeBookCommonReq = apiWS.fillWsCommonRequest(chequeBookReq,
                "chequeBooks/cancelChequeBookRequestSuccNew", "");
        ApiServiceFactory.getInstance().createApi(this.activity).cancelChequeBookRequestSuccNew(chequeBookCommonReq).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    // Any reply with a body, whatever its error code, is shown in the
                    // success-style dialog with the server's errorMessage as its text and the
                    // title hidden.
                    if (response.body() != null) {
                        hideLoading();
                        final Dialog checkDialog;
                        checkDialog = new Dialog(activity);
                        checkDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        checkDialog.setContentView(R.layout.custom_dialog_succ);
                        // Not cancelable, so the OK button is the only way out of this dialog.
                        checkDialog.setCancelable(false);

                        Button closeReasonDialog = checkDialog.findViewById(R.id.dialogOKBtn);
                        Button detailsBtn = checkDialog.findViewById(R.id.details);
                        ImageView alertIcon = checkDialog.findViewById(R.id.alertIcon);

                        alertIcon.setVisibility(View.VISIBLE);
                        detailsBtn.setVisibility(View.GONE);
                        TextView titleTv = checkDialog.findViewById(R.id.dailogTitleTV);
                        String errorTitle = activity.getResources().getString(R.string.error);
                        titleTv.setText(errorTitle);
                        titleTv.setVisibility(View.GONE);
                        TextView descripTv = checkDialog.findViewById(R.id.dialogMessageTV);
                        descripTv.setText(response.body().getErrorMessage());
                        descripTv.setTextColor(activity.getColor(R.color.myAccentColor));
                        descripTv.setGravity(4);
                        // OK goes back to the dashboard, clearing the activities above it and
                        // passing selectCancelTap as true.
                        closeReasonDialog.setOnClickListener(arg0 -> {
                            Intent myIntent = new Intent(activity, MainDashboard.class);
                            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            myIntent.putExtra("selectCancelTap", true);
                            activity.startActivity(myIntent);
                        });
                        checkDialog.show();
                    } else {
                        // A missing body hides the loading dialog and shows the generic
                        // connection-error dialog.
                        hideLoading();
                        DialogHelper.showErrorDialog(activity, activity.getResources().getString(R.string.connectionError));
                        connectionErrorView.setText(response.body() == null ?
                                activity.getResources().getString(R.string.connectionError) :
                                response.body().getErrorMessage());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * First step of the cancel flow: sends a common request built for the OTP endpoint that
     * carries no cheque data, and gives the account number to ChequeFollowCallback so that it
     * reaches cancelChequeBook after the user confirms.
     */
    public void requestCancelOtp(String accountNumber) {
        ChequeBookCancelAdapter.showLoading(this.activity);
        ApiServiceFactory apiWS = new ApiServiceFactory(this.activity);

        // getSession
        SessionManager session = new SessionManager(this.activity);
        HashMap<String, String> user = session.getSessionMap();

        final RequestCommonDT commonReqDT = new RequestCommonDT();
        final RequestCommonDT payBillServiceReq = apiWS.fillWsCommonRequest(commonReqDT, "prepaidcards/sendOtp",
                "");
        ApiServiceFactory.getInstance().createApi(this.activity).cancelChequeBookOtp(payBillServiceReq)
                .enqueue(new ChequeFollowCallback(this, accountNumber));
    }

    /**
     * Builds a new untitled, non-cancelable dialog with a transparent window and an animated
     * loading image loaded through Glide, shows it and stores it in the static field that
     * hideLoading reads.
     */
    public static void showLoading(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.progress_bar);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imageView = loadingDialog.findViewById(R.id.custom_loading_imageView);
        DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(imageView);
        Glide.with(activity).load(R.drawable.loading1).placeholder(R.drawable.loading1).into(imageViewTarget);
        loadingDialog.show();
    }
}
