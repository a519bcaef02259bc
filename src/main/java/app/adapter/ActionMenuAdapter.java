/*
 * Supplies quick-action rows, each a label and an icon, for one account chosen from a list, and
 * opens the matching screen when a row is tapped. getView binds each row and wires its card click
 * to onMenuClick. onMenuClick passes the row position to startAction as the action number and the
 * stored accountIndex as the account. Actions 0 and 1 open a screen directly. Actions 2 to 4 first
 * call checkAuthority, which asks the server about a function code and leaves its error code and
 * message in the shared authResult array that startAction then reads.
 */
package app.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.accountdetails.AccountDetails;
import com.bratavik.mobile.accountdetails.QRCode;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.more.RenameAccount;
import com.bratavik.mobile.transfer.TransferBetweenMyAccount;
import com.bratavik.mobile.transfer.TransferInsideTheBank;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ActionMenuAdapter extends BaseAdapter {

    public Activity activity;
    public LayoutInflater inflater;
    /**
     * Labels and icons are parallel arrays indexed by row position; icons needs at least as many
     * entries as labels, or binding a row throws.
     */
    public String[] labels;
    public int[] icons;

    /**
     * Written by checkAuthority as [error code, error message] and read right after by
     * startAction; null until the first check.
     */
    public String[] authResult;
    /**
     * Index into accounts of the account that every action applies to.
     */
    public int accountIndex;
    public ArrayList<AccountDT> accounts;

    public ActionMenuAdapter(Activity context, String[] labels, int[] icons, ArrayList<AccountDT> accounts, int accountIndex) {
        activity = context;
        inflater = LayoutInflater.from(activity);
        this.labels = labels;
        this.icons = icons;
        this.accountIndex = accountIndex;
        this.accounts = accounts;
    }

    public static class ViewHolder {
        public TextView label;
        public ImageView icon;
        public CardView container;
    }

    @Override
    public int getCount() {
        // An empty label array still yields one row so the no-data placeholder can be shown.
        if (labels.length <= 0)
            return 1;
        else
            return labels.length;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.action_menu_item, null);
            holder = new ViewHolder();
            holder.label = convertView.findViewById(R.id.menuItemTV);
            holder.icon = convertView.findViewById(R.id.menuItemIV);
            holder.container = convertView.findViewById(R.id.menuOptionsCv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The placeholder row gets text only; no icon or click listener is set for it here.
        if (labels.length <= 0) {
            holder.label.setText(R.string.noDataFound);
        } else {
            holder.label.setText(labels[position]);
            holder.icon.setImageResource(icons[position]);
            // The listener is reset on every bind, so a recycled view acts on its current
            // position, not the one it was first created for.
            holder.container.setOnClickListener(view -> onMenuClick(position, view));
        }

        return convertView;
    }

    private void onMenuClick(int position, View view) {
        // The row position is the action number and accountIndex picks the account; for example,
        // tapping row 3 with accountIndex 1 calls startAction(3, 1).
        startAction(position, accountIndex);
    }

    // Fills authResult with the server's error code and message; false when no answer was received.
    public final boolean checkAuthority(String functionName) {
        // The dialog cannot be cancelled and is dismissed on every return path, including the
        // exception path.
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(activity.getResources().getString(R.string.loading));
        progressDialog.show();
        SessionManager session = new SessionManager(activity);
        // Language, client ID and customer number come from the stored session map; a missing key
        // leaves that request field null.
        HashMap<String, String> userProfile = session.getSessionMap();
        ApiServiceFactory asf = new ApiServiceFactory(activity);
        RequestCommonDT request = new RequestCommonDT();
        request.setLang(userProfile.get("language"));
        request.setClientId(userProfile.get("clientID"));
        request.setCustomerNo(userProfile.get("customerNumber"));
        request.setFunctionName(functionName);
        // The request is replaced by what fillWsCommonRequest returns for this endpoint path and
        // function name, and that returned object is what gets sent.
        request = asf.fillWsCommonRequest(request, "clientAuthority/getClientAuthorityN", functionName);
        Call<ResponseCommonDT> callAuthority = ApiServiceFactory.getInstance().createApi(activity).getClientAuthorityN(request);
        try {
            // execute runs the call synchronously, so this method, and startAction with it, wait
            // until an answer or a failure arrives.
            Response<ResponseCommonDT> response = callAuthority.execute();
            authResult = new String[2];
            if (response.body() != null) {
                // A null error code is stored as "0", which startAction treats as permission
                // granted.
                authResult[0] = response.body().getErrorCode() == null ? "0" : response.body().getErrorCode();
                authResult[1] = response.body().getErrorMessage();
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                return true;
            } else {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            return false;
        }
    }

    /**
     * option selects the screen (0 AccountDetails, 1 QRCode, 2 TransferBetweenMyAccount, 3
     * TransferInsideTheBank, 4 RenameAccount) and position indexes accounts; nothing happens when
     * accounts is null or empty.
     */
    public final void startAction(int option, int position) {
        Intent intent;
        if (accounts != null && accounts.size() > 0) {
            // position must lie within accounts, or get throws IndexOutOfBoundsException.
            AccountPickerDT account = accounts.get(position);
            switch (option) {
                case 0:
                    intent = new Intent(activity, AccountDetails.class);
                    Bundle bundle = new Bundle();
                    // The whole account is passed serialized under "DT", alongside selected fields
                    // sent as separate extras.
                    bundle.putSerializable("DT", account);
                    intent.putExtras(bundle);

                    intent.putExtra("accountNum", account.getAccountNumber());
                    intent.putExtra("accountType", account.getDesEng());
                    intent.putExtra("IBAN", account.getAvailableBalance());
                    intent.putExtra("positionFrom", position);
                    break;
                case 1:
                    intent = new Intent(activity, QRCode.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("AccountNumber", account.getAccountNumber());
                    intent.putExtra("AccountDesc", account.getDesEng());
                    break;
                case 2:
                    // Guarded actions have three outcomes: no answer shows the generic error
                    // dialog, a non-"0" code shows the server's message, and only "0" builds the
                    // intent. For example, a body with a null error code gives authResult[0] "0",
                    // so TransferBetweenMyAccount opens for accounts.get(position).
                    if (checkAuthority("M01MON60")) {
                        if (authResult[0].equals("0")) {
                            intent = new Intent(activity, TransferBetweenMyAccount.class);
                            intent.putExtra("addAccountFromQuickAction", true);
                            intent.putExtra("AccountDesc", account.getDesEng());
                            intent.putExtra("AccountNumber", account.getAccountNumber());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("currencyCode", account.getCurrencyCode());
                        } else {
                            DialogHelper.showCommonDialog(activity, authResult[1]);
                            return;
                        }
                    } else {
                        DialogHelper.showErrorDialog(activity, activity.getString(R.string.generalError));
                        return;
                    }
                    break;
                case 3:
                    // Same flow as case 2 with its own function code; the extras match case 2
                    // apart from their order.
                    if (checkAuthority("M01MON35")) {
                        if (authResult[0].equals("0")) {
                            intent = new Intent(activity, TransferInsideTheBank.class);
                            intent.putExtra("addAccountFromQuickAction", true);
                            intent.putExtra("AccountDesc", account.getDesEng());
                            intent.putExtra("AccountNumber", account.getAccountNumber());
                            intent.putExtra("currencyCode", account.getCurrencyCode());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        } else {
                            DialogHelper.showCommonDialog(activity, authResult[1]);
                            return;
                        }
                    } else {
                        DialogHelper.showErrorDialog(activity, activity.getString(R.string.generalError));
                        return;
                    }
                    break;
                case 4:
                    // Same flow again, this time leading to RenameAccount.
                    if (checkAuthority("M01ANN10")) {
                        if (authResult[0].equals("0")) {
                            intent = new Intent(activity, RenameAccount.class);
                            intent.putExtra("addAccountFromQuickAction", true);
                            intent.putExtra("AccountDesc", account.getDesEng());
                            intent.putExtra("AccountNumber", account.getAccountNumber());
                            intent.putExtra("currencyCode", account.getCurrencyCode());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        } else {
                            DialogHelper.showCommonDialog(activity, authResult[1]);
                            return;
                        }
                    } else {
                        DialogHelper.showErrorDialog(activity, activity.getString(R.string.generalError));
                        return;
                    }
                    break;
                default:
                    // Unknown option numbers return without starting anything.
                    return;
            }
            // Reached only through a break, so intent is always assigned here; every denied or
            // failed path has already returned.
            activity.startActivity(intent);
        }
    }
}
