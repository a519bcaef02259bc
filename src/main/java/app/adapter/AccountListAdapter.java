/*
 * Binds a list of AccountDT objects into RecyclerView rows and opens the AccountDetails screen
 * when a row is tapped. onCreateViewHolder inflates one row layout, AccountViewHolder looks up
 * that row's views once, and onBindViewHolder fills in the number, balance and description and
 * attaches a click listener. The listener hands the bound account and position to
 * openAccountDetails, which packs them into an Intent. The session map is read once, when the
 * adapter is built.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SessionManager;

import com.bratavik.mobile.accountdetails.AccountDetails;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.common.MyApplication;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.HashMap;
import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountViewHolder> {
    /**
     * Held by reference from the caller, so changes the caller makes to this list show up here
     * after a notify call.
     */
    public final List<AccountDT> accounts;
    public final Activity activity;
    public final SessionManager session = new SessionManager(MyApplication.getAppContext());
    /**
     * Read once from the application-wide session when the adapter is created.
     */
    public final HashMap<String, String> prefs = session.getSessionMap();

    public AccountListAdapter(Activity activity, List<AccountDT> accounts) {
        this.activity = activity;
        this.accounts = accounts;
    }

    /**
     * Sends the whole account as the serializable "DT" extra, along with separate extras for the
     * number, the description, the available balance and the tapped position. The details screen
     * can read either the object or the single values.
     */
    private void openAccountDetails(AccountDT accountDT,int position, View v){
        Intent i = new Intent(activity, AccountDetails.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DT", accountDT);
        i.putExtras(bundle);
        i.putExtra("accountNum", accountDT.getAccountNumber());
        i.putExtra("accountType", accountDT.getDesEng());
        i.putExtra("IBAN", accountDT.getAvailableBalance());
        i.putExtra("positionFrom", position);
        activity.startActivity(i);
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.account_list_layout_new_design, viewGroup, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AccountViewHolder accountViewHolder, final int i) {
        // Looks the account up by the holder's current adapter position, not by the bound index i.
        // The click listener below still passes i.
        final AccountDT account = accounts.get(accountViewHolder.getAdapterPosition());
        AccountViewHolder.getAccountName(accountViewHolder).setText(account.getAccountNumber());
        // The balance is drawn in the error color when the overdrawn marker contains "Dr" or the
        // character م, for example "1,200.00 Dr". A null marker or any other text gives the
        // primary color.
        if (account.getOverdrawnAccount() != null && (account.getOverdrawnAccount().contains("Dr") || account.getOverdrawnAccount().contains("م"))){
            AccountViewHolder.getAccountBalance(accountViewHolder).setTextColor(ContextCompat.getColor(activity, R.color.material_stepper_error));
        } else {
            AccountViewHolder.getAccountBalance(accountViewHolder).setTextColor(ContextCompat.getColor(activity, R.color.myPrimaryColor));
        }
        // The current balance is trimmed with no null check, so every account needs a current
        // balance to bind.
        AccountViewHolder.getAccountBalance(accountViewHolder).setText(account.getCurrentBalance().trim());
        AccountViewHolder.getAccountDesc(accountViewHolder).setText(account.getDesEng());
        AccountViewHolder.getItemView(accountViewHolder).setOnClickListener((view) -> {
            openAccountDetails(account,i,view);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return accounts != null ? accounts.size() : 0;
    }

    /**
     * Caches the views of one inflated row so that binding skips repeated findViewById lookups.
     * availableBalance and arrow are looked up here, but this adapter never sets them.
     */
    public static class AccountViewHolder extends RecyclerView.ViewHolder {
        public final TextView accountName;
        public final TextView accountBalance;
        public final TextView accountDesc;
        public final TextView availableBalance;
        public final ImageView arrow;
        public final View itemView;

        public AccountViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            accountName = (TextView) itemView.findViewById(R.id.accountNameTV);
            accountBalance = (TextView) itemView.findViewById(R.id.accountBalanceTV);
            accountDesc = (TextView) itemView.findViewById(R.id.accountDescTV);
            availableBalance = (TextView) itemView.findViewById(R.id.availableBalanceTV);
            arrow = (ImageView) itemView.findViewById(R.id.arrowIV);
        }

        /**
         * Static accessors that take the holder as an argument. onBindViewHolder reaches the
         * cached views only through these.
         */
        public static TextView getAccountName(AccountViewHolder holder) {
            return holder.accountName;
        }

        public static TextView getAccountBalance(AccountViewHolder holder) {
            return holder.accountBalance;
        }

        public static TextView getAccountDesc(AccountViewHolder holder) {
            return holder.accountDesc;
        }

        public static View getItemView(AccountViewHolder holder) {
            return holder.itemView;
        }
    }
}
