/*
 * Binds a list of account records into rows showing description, account number, balance and a
 * currency icon. When the list is empty it shows a single "no data" row instead. getView inflates
 * the row views once, caches them in an AccountViewHolder stored as the view's tag, and reuses
 * them for recycled rows before filling them from the element at the row's position.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class AccountPickerAdapter extends BaseAdapter {
    /**
     * Set by the constructor; each instance keeps its own inflater.
     */
    public LayoutInflater inflater;
    /**
     * Read live on every getCount and getView call and never copied. Elements are cast to
     * AccountDT when bound, so the list is expected to hold only that type.
     */
    public final ArrayList accounts;
    public final Activity activity;

    public AccountPickerAdapter(Activity activity, ArrayList accounts) {
        this.activity = activity;
        this.accounts = accounts;
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Reports one row for an empty list so the view can show the noDataFound message instead
        // of nothing.
        if (accounts.size() <= 0) {
            return 1;
        } else {
            return accounts.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the account, so a caller must look the account up in
        // accounts.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AccountViewHolder holder = null;
        // Row views are looked up only when a row is first inflated and kept in the tag, so
        // recycled rows skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_account_details, null);
            holder = new AccountViewHolder();
            holder.description = (TextView) convertView.findViewById(R.id.textV1);
            holder.currencyIcon = (ImageView) convertView.findViewById(R.id.currIcon);
            holder.accountNumber = (TextView) convertView.findViewById(R.id.textV3);
            holder.balance = (TextView) convertView.findViewById(R.id.textV4);
            holder.flagImage = (ImageView) convertView.findViewById(com.an.biometric.R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (AccountViewHolder) convertView.getTag();
        }

        if (accounts.size() <= 0) {
            holder.description.setText(R.string.noDataFound);
        } else {
            AccountPickerDT dt = (AccountDT) accounts.get(position);

            holder.description.setText(dt.getDesEng());
            holder.accountNumber.setText(dt.getAccountNumber());

            // Balance text containing "Dr" or the Arabic marker character is colored red; any
            // other balance uses the app's green color.
            if (dt.getAvailableBalance().contains("Dr") || dt.getAvailableBalance().contains("م")) {
                holder.balance.setTextColor(Color.RED);
            } else {
                holder.balance.setTextColor(ContextCompat.getColor(activity,
                        R.color.myGreenColor));
            }
            holder.currencyIcon.bringToFront();

            holder.balance.setText(dt.getAvailableBalance().trim());

            // The currency icon is a drawable whose name is the last three characters of the
            // trimmed description, lower-cased; e.g. "Savings JOD" gives "jod", so R.drawable.jod
            // is looked up by name. The description must have at least three characters or
            // substring throws.
            String DesEnSt = dt.getDesEng().trim();
            int length_ToStr = DesEnSt.length();
            DesEnSt = DesEnSt.substring((length_ToStr - 3), length_ToStr);
            DesEnSt = DesEnSt.toLowerCase();

            int imageResource = convertView.getResources().getIdentifier(DesEnSt, "drawable", activity.getPackageName());
            holder.currencyIcon.setImageResource(imageResource);
        }
        return convertView;
    }

    // --------------------------------- View Holder --------------------------------
    public static class AccountViewHolder {
        public TextView description;
        public ImageView currencyIcon;
        public TextView accountNumber;
        public TextView balance;
        public ImageView flagImage;
    }
}
