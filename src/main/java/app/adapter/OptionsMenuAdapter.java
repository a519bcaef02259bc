/*
 * Shows a menu of labelled icons and, when a row is tapped, routes the tap by menuType and
 * position to a screen guarded by a server permission check. onItemClick calls checkAuthority with
 * a function code. checkAuthority shows the shared progress dialog, sends a synchronous
 * clientAuthority request, and leaves the server's code and message in authResult, which the
 * caller reads right after. A code of "0" opens the target activity, any other code shows the
 * server message, and a failed call shows the generic error.
 */
package app.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bumptech.glide.Glide;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.beneficiary.BeneficiaryType;
import com.bratavik.mobile.common.MyApplication;
import com.bratavik.mobile.iburaq.history.CliqTransactionHistory;
import com.bratavik.mobile.more.ChangePassword;
import com.bratavik.mobile.more.PersonalDetails;
import com.bratavik.mobile.more.RenameAccount;
import com.bratavik.mobile.transfer.TransferBetweenMyAccount;
import com.bratavik.mobile.transfer.TransferInsideTheBank;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import chequebook.ChequeBookCancelFragment;
import chequebook.ChequeBookFollowUpFragment;
import chequebook.ChequeBookRequestFragment;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class OptionsMenuAdapter extends BaseAdapter {

    // Fields
    public LayoutInflater inflater;
    public Activity activity;
    /**
     * Labels, one per row. icons must be at least as long, since getView indexes both with the
     * same position.
     */
    public String[] items;
    public int[] icons;
    /**
     * Written by checkAuthority: [0] is the error code ("0" when the server sent none) and [1] is
     * the server message. A new array replaces it each time a response arrives.
     */
    public String[] authResult;
    /**
     * Picks the branch in onItemClick: "transfer", "mainMenu", "cheques" or "iBURAQHistory".
     * "bills" and any other value make taps do nothing.
     */
    public String menuType;
    /**
     * Static, so showProgress and dismissDialog work without an instance; one dialog reference is
     * shared by every adapter instance.
     */
    public static Dialog progressDialog;

    // Constructor
    public OptionsMenuAdapter(Activity activity, String[] items, int[] icons, String menuType) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
        this.icons = icons;
        this.menuType = menuType;
    }

    @Override
    public int getCount() {
        // An empty items array still yields one row carrying the noDataFound text.
        return items.length > 0 ? items.length : 1;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OptionViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.options_menu_item, null);
            holder = new OptionViewHolder();

            holder.setLabel((TextView) convertView.findViewById(R.id.menuItemTV));
            holder.setIcon((ImageView) convertView.findViewById(R.id.menuItemIV));
            holder.setContainer((LinearLayout) convertView.findViewById(R.id.optionLayout));
            convertView.setTag(holder);
        } else {
            holder = (OptionViewHolder) convertView.getTag();
        }
        // Condition
        if (items.length <= 0) {
            holder.getLabel().setText(R.string.noDataFound);
        } else {
            // Label, icon and click listener are all reset on each bind. setOnClickListener
            // replaces the previous listener, so a recycled row always reports its current
            // position.
            holder.getLabel().setText(items[position]);
            holder.getIcon().setImageResource(icons[position]);
            // Click Listener
            holder.getContainer().setOnClickListener((v) -> onItemClick(position, v));
        }
        return convertView;
    }

    // --------------------------------------------------------------------------------------------

    private void onItemClick(int pos, View view) {
        // Condition
        if (!menuType.equals("bills")) {
            // Each menu type maps positions to fixed targets, and positions without a case are
            // ignored. Every guarded case works the same way: checkAuthority true with code "0"
            // opens the screen, true with another code shows authResult[1], and false shows
            // generalError.
            if (menuType.equals("transfer")) {
                // Switch
                switch (pos) {
                    case 0:
                        // E.g. if the server answers with a null errorCode, authResult[0] becomes
                        // "0" and TransferBetweenMyAccount opens. With errorCode "12" and a
                        // message, that message is shown instead.
                        if (checkAuthority("M01MON60")) {
                            // Condition
                            if (authResult[0].equals("0")) {
                                Intent transferBetweenMyAccountLink = new Intent(activity, TransferBetweenMyAccount.class);
                                activity.startActivity(transferBetweenMyAccountLink);
                            } else {
                                // A non-zero code still means a response body arrived, so the
                                // server's own message is shown rather than the generic error.
                                DialogHelper.showCommonDialog(activity, authResult[1]);
                            }
                        } else {
                            // Reached only when the call threw or the response had no body.
                            DialogHelper.showErrorDialog(activity, activity.getString(R.string.generalError));
                        }
                        break;
                    case 1:
                        // M01MON35
                        if (checkAuthority("M01MON35")) {
                            // Condition
                            if (authResult[0].equals("0")) {
                                Intent transferBetweenMyAccountLink = new Intent(activity, TransferInsideTheBank.class);
                                activity.startActivity(transferBetweenMyAccountLink);
                            } else {
                                DialogHelper.showCommonDialog(activity, authResult[1]);
                            }
                        } else {
                            DialogHelper.showErrorDialog(activity, activity.getString(R.string.generalError));
                        }
                        break;
                    case 2:
                        // Beneficiary screens are guarded by their own function code, M09REM40,
                        // not by either transfer code.
                        if (checkAuthority("M09REM40")) {
                            // Condition
                            if (authResult[0].equals("0")) {
                                Intent transferBetweenMyAccountLink = new Intent(activity, BeneficiaryType.class);
                                activity.startActivity(transferBetweenMyAccountLink);
                            } else {
                                DialogHelper.showCommonDialog(activity, authResult[1]);
                            }
                        } else {
                            DialogHelper.showErrorDialog(activity, activity.getString(R.string.generalError));
                        }
                        break;
                }
            }
            else if (menuType.equals("mainMenu")) {
                // Switch
                switch (pos) {
                    case 0:
                        if (checkAuthority("M03PAS20")) {
                            // Condition
                            if (authResult[0].equals("0")) {
                                // The two string extras are passed unchanged for ChangePassword to
                                // read.
                                Intent transferBetweenMyAccountLink = new Intent(activity, ChangePassword.class);
                                transferBetweenMyAccountLink.putExtra("Key", "login_in");
                                transferBetweenMyAccountLink.putExtra("responseKey", "inside");
                                activity.startActivity(transferBetweenMyAccountLink);
                            } else {
                                DialogHelper.showCommonDialog(activity, authResult[1]);
                            }
                        } else {
                            DialogHelper.showErrorDialog(activity, activity.getString(R.string.generalError));
                        }
                        break;
                    case 1:
                        if (checkAuthority("M01ANN10")) {
                            // Condition
                            if (authResult[0].equals("0")) {
                                Intent transferBetweenMyAccountLink = new Intent(activity, RenameAccount.class);
                                activity.startActivity(transferBetweenMyAccountLink);
                            } else {
                                DialogHelper.showCommonDialog(activity, authResult[1]);
                            }
                        } else {
                            DialogHelper.showErrorDialog(activity, activity.getString(R.string.generalError));
                        }
                        break;
                    case 2:
                        if (checkAuthority("M03PER40")) {
                            // Condition
                            if (authResult[0].equals("0")) {
                                Intent personalDetails = new Intent(activity, PersonalDetails.class);
                                activity.startActivity(personalDetails);
                            } else {
                                DialogHelper.showCommonDialog(activity, authResult[1]);
                            }
                        } else {
                            DialogHelper.showErrorDialog(activity, activity.getString(R.string.generalError));
                        }
                        break;

                    // The exit entry has no permission check. It asks for confirmation in a
                    // non-cancelable dialog, so only OK (logout) or Cancel (onCancel) closes it.
                    case 3:
                        // Dialog Box
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(activity.getResources().getString(R.string.exitTheApplication));
                        builder.setCancelable(false).setPositiveButton(activity.getResources().getString(R.string.ok), (dialog, id) ->
                                logout(dialog, id))
                                .setNegativeButton(activity.getResources().getString(R.string.cancel), (dialog, id) -> onCancel(dialog, id));
                        builder.show();
                        break;
                }
            }
            else if (menuType.equals("cheques")) {
                // Switch
                switch (pos) {
                    case 0:
                        // All three cheque entries are guarded by the same function code,
                        // M01CHQ10, so one permission covers request, follow-up and cancel.
                        if (checkAuthority("M01CHQ10")) {
                            // Condition
                            if (authResult[0].equals("0")) {
                                Intent chequeBookRequest = new Intent(activity, ChequeBookRequestFragment.class);
                                activity.startActivity(chequeBookRequest);
                            } else {
                                DialogHelper.showCommonDialog(activity, authResult[1]);
                            }
                        } else {
                            DialogHelper.showErrorDialog(activity, activity.getString(R.string.generalError));
                        }
                        break;
                    case 1:
                        if (checkAuthority("M01CHQ10")) {
                            // Condition
                            if (authResult[0].equals("0")) {
                                Intent chequeBookFollow = new Intent(activity, ChequeBookFollowUpFragment.class);
                                activity.startActivity(chequeBookFollow);
                            } else {
                                DialogHelper.showCommonDialog(activity, authResult[1]);
                            }
                        } else {
                            DialogHelper.showErrorDialog(activity, activity.getString(R.string.generalError));
                        }
                        break;
                    case 2:
                        if (checkAuthority("M01CHQ10")) {
                            // Condition
                            if (authResult[0].equals("0")) {
                                Intent cancelChequeBook = new Intent(activity, ChequeBookCancelFragment.class);
                                activity.startActivity(cancelChequeBook);
                            } else {
                                DialogHelper.showCommonDialog(activity, authResult[1]);
                            }
                        } else {
                            DialogHelper.showErrorDialog(activity, activity.getString(R.string.generalError));
                        }
                        break;
                }
            }
            // Condition
            else if (menuType.equals("iBURAQHistory")) {
                // Switch
                switch (pos) {
                    case 0:
                        // Every history entry opens CliqTransactionHistory and differs only in its
                        // extras: transaction type, direction ("I" or "O"), status and the title
                        // string resource id, which is passed as an int.
                        if (checkAuthority("M01HIS10")) {
                            // Condition
                            if (authResult[0].equals("0")) {
                                Intent requestsHistory = new Intent(activity, CliqTransactionHistory.class);
                                // Put
                                requestsHistory.putExtra("txnType", "008");
                                // Cases 0 and 1 share type "008" and differ only in direction: "I"
                                // here and "O" in case 1, each with its own title.
                                requestsHistory.putExtra("txnDir", "I");
                                requestsHistory.putExtra("txnStatus", "ALL");
                                requestsHistory.putExtra("pageTitle", R.string.page_title_received_history);
                                activity.startActivity(requestsHistory);
                            } else {
                                DialogHelper.showCommonDialog(activity, authResult[1]);
                            }
                        } else {
                            DialogHelper.showErrorDialog(activity, activity.getString(R.string.generalError));
                        }
                        break;
                    case 1:
                        if (checkAuthority("M01HIS10")) {
                            // Condition
                            if (authResult[0].equals("0")) {
                                Intent requestsHistory = new Intent(activity, CliqTransactionHistory.class);
                                // Put
                                requestsHistory.putExtra("txnType", "008");
                                requestsHistory.putExtra("txnDir", "O");
                                requestsHistory.putExtra("txnStatus", "ALL");
                                requestsHistory.putExtra("pageTitle", R.string.page_title_sent_payment);
                                activity.startActivity(requestsHistory);
                            } else {
                                DialogHelper.showCommonDialog(activity, authResult[1]);
                            }
                        } else {
                            DialogHelper.showErrorDialog(activity, activity.getString(R.string.generalError));
                        }
                        break;
                    case 2:
                        if (checkAuthority("M01HIS10")) {
                            // Condition
                            if (authResult[0].equals("0")) {
                                Intent requestsHistory = new Intent(activity, CliqTransactionHistory.class);
                                // Put
                                requestsHistory.putExtra("txnType", "013");
                                // Same direction and status as case 1, but with type "013" and the
                                // sent-requests title.
                                requestsHistory.putExtra("txnDir", "O");
                                requestsHistory.putExtra("txnStatus", "ALL");
                                requestsHistory.putExtra("pageTitle", R.string.page_title_sent_requests);
                                activity.startActivity(requestsHistory);
                            } else {
                                DialogHelper.showCommonDialog(activity, authResult[1]);
                            }
                        } else {
                            DialogHelper.showErrorDialog(activity, activity.getString(R.string.generalError));
                        }
                        break;
                    case 3:
                        // Returned and recalled payments use their own function codes, M13IPS20
                        // and M13IPS40, instead of M01HIS10.
                        if (checkAuthority("M13IPS20")) {
                            // Condition
                            if (authResult[0].equals("0")) {
                                Intent requestsHistory = new Intent(activity, CliqTransactionHistory.class);
                                // Put
                                requestsHistory.putExtra("txnDir", "O");
                                requestsHistory.putExtra("txnType", "004");
                                requestsHistory.putExtra("txnStatus", "ALL");
                                requestsHistory.putExtra("pageTitle", R.string.returned_payments_lb);
                                activity.startActivity(requestsHistory);
                            } else
                                DialogHelper.showCommonDialog(activity, authResult[1]);
                        } else
                            DialogHelper.showErrorDialog(activity, activity.getString(R.string.generalError));
                        break;
                    case 4:
                        if (checkAuthority("M13IPS40")) {
                            // Condition
                            if (authResult[0].equals("0")) {
                                Intent requestsHistory = new Intent(activity, CliqTransactionHistory.class);
                                // Put
                                requestsHistory.putExtra("txnDir", "O");
                                requestsHistory.putExtra("txnStatus", "ALL");
                                requestsHistory.putExtra("txnType", "056");
                                requestsHistory.putExtra("pageTitle", R.string.recalled_payments_lb);
                                activity.startActivity(requestsHistory);
                            } else
                                DialogHelper.showCommonDialog(activity, authResult[1]);
                        } else
                            DialogHelper.showErrorDialog(activity, activity.getString(R.string.generalError));
                        break;
                }
            }
        }
    }

    // Method - Check Authority
    public final boolean checkAuthority(String funName) {
        // Progressbar
        showProgress(activity);

        // Session Variables
        final SessionManager session = new SessionManager(activity);
        // The session supplies language, client id and customer number for the request body; a
        // missing key gives a null value.
        HashMap<String, String> sessionMap = session.getSessionMap();

        // Service & Request
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(activity);
        RequestCommonDT reqCommonDT = new RequestCommonDT();
        reqCommonDT.setLang(sessionMap.get("language"));
        reqCommonDT.setClientId(sessionMap.get("clientID"));
        reqCommonDT.setCustomerNo(sessionMap.get("customerNumber"));
        reqCommonDT.setFunctionName(funName);
        // fillWsCommonRequest completes the request for the clientAuthority/getClientAuthorityN
        // endpoint and this function code. The returned object, not reqCommonDT, is what gets
        // sent.
        RequestCommonDT wsCommonRequest = apiServiceFactory.fillWsCommonRequest(reqCommonDT, "clientAuthority/getClientAuthorityN", funName);
        // Retrofit Call
        Call<ResponseCommonDT> call = ApiServiceFactory.getInstance().createApi(activity).getClientAuthorityN(wsCommonRequest);
        // execute() is synchronous: the method waits for the server, with the progress dialog
        // showing, and the caller reads authResult as soon as it returns.
        try {
            // Response
            Response<ResponseCommonDT> resp = call.execute();
            // authResult is replaced only once a response arrives; if the call throws, the
            // previous array stays.
            authResult = new String[2];
            // Condition
            if (resp.body() != null) {
                // A null error code counts as success ("0"). E.g. a body with errorCode "5" and
                // message "Not allowed" gives authResult {"5", "Not allowed"} and still returns
                // true.
                authResult[0] = resp.body().getErrorCode() == null ? "0" : resp.body().getErrorCode();
                authResult[1] = resp.body().getErrorMessage();
                // Dismiss
                dismissDialog();
                // True means only that a body came back; callers must still check authResult[0].
                return true;
            }
            // A response without a body, such as a non-2xx HTTP status under Retrofit, ends here
            // and returns false.
            dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions, including network failures, also dismiss the dialog before returning
            // false, so every path closes it.
            dismissDialog();
        }
        return false;
    }

    private void logout(DialogInterface dialog, int id) {
        // Logout goes through a SessionManager built on the application context, with the current
        // activity passed along.
        new SessionManager(MyApplication.getAppContext()).logout(activity, "");
    }

    /**
     * Does nothing; the Cancel button closes the AlertDialog on its own.
     */
    public static void onCancel(DialogInterface dialog, int id) {
    }

    public static void showProgress(Activity activity) {
        // Any dialog already held is dismissed first, so repeated calls never stack dialogs; the
        // new one replaces the static reference.
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = new Dialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key cannot close it; only dismissDialog does.
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progress_bar);
        // A transparent window background leaves only the loading image visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Set Image
        ImageView imageViewProgress = (ImageView) progressDialog.findViewById(R.id.custom_loading_imageView);
        ImageView imageView = imageViewProgress;
        DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(imageView);
        // Glide loads the loading1 drawable into the image and uses the same drawable as the
        // placeholder while it loads.
        Glide.with(activity)
                .load(R.drawable.loading1)
                .placeholder(R.drawable.loading1)
                .into(imageViewTarget);
        progressDialog.show();
    }

    public static void dismissDialog() {
        // Expects showProgress to have run at least once, since progressDialog is used without a
        // null check. A dialog that is not showing is left as it is.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    // ------------------------------------------- View Holder ------------------------------------
    public static class OptionViewHolder {
        /**
         * The whole row layout, which receives the click listener so that a tap anywhere in the
         * row counts.
         */
        public LinearLayout container;
        public ImageView icon;
        public TextView label;

        public LinearLayout getContainer() {
            return container;
        }

        public void setContainer(LinearLayout container) {
            this.container = container;
        }

        public ImageView getIcon() {
            return icon;
        }

        public void setIcon(ImageView icon) {
            this.icon = icon;
        }

        public TextView getLabel() {
            return label;
        }

        public void setLabel(TextView label) {
            this.label = label;
        }
    }
}
