/*
 * Renders a list of mixed data objects as single text rows for an AdapterView such as a list or
 * spinner, choosing each row's text by the element's runtime type. The constructor reads the
 * session map once. getView uses the map's "language" entry to choose between the two descriptions
 * of a TextTable item. Row views are reused through the ItemViewHolder kept in each view's tag,
 * and an empty list shows as one "no data found" row.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.beneficiary.dt.Cur;
import com.bratavik.mobile.common.dts.TextTable;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.AliasType;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ReturnMotives;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.AliasAccountInfo;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ProxyLookupAccounts;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.PurpInfo;
import com.bratavik.mobile.iburaq.requesttopay.dt.AilasType;
import com.bratavik.mobile.iburaq.requesttopay.dt.Bank;
import com.bratavik.mobile.iburaq.requesttopay.dt.CurrCursor;
import com.bratavik.mobile.iburaq.requesttopay.dt.RejectionReason;
import com.bratavik.mobile.iburaq.requesttopay.dt.TraPurp;
import com.bratavik.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.HashMap;

public class TypeListAdapter extends BaseAdapter {
	public SessionManager localeHelper;
	/**
	 * Session values read once at construction; getView expects a "language" entry here whenever
	 * it draws a TextTable item.
	 */
	public HashMap<String, String> labels;
	/**
	 * Overwritten by every getView call, so it holds the element of whichever row was drawn last,
	 * not a choice the user made.
	 */
	public Object selectedItem = null;
	/**
	 * Raw list held by reference; its elements may be any of the types that getView checks.
	 */
	public final ArrayList items;
	
	/**
	 * Set by the constructor; each instance keeps its own inflater.
	 */
	public LayoutInflater inflater = null;

	public TypeListAdapter(Activity a, ArrayList items) {
		this.items = items;
		inflater = (LayoutInflater) a
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		localeHelper = new SessionManager(a);
		labels = localeHelper.getSessionMap();
	}

	@Override
	public int getCount() {
		// Counts one row for an empty list so the placeholder text can show: 0 items give 1, 3
		// give 3.
		return this.items.size() > 0 ? this.items.size() : 1;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed, not the element; callers look the element up in
		// items.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View vi = convertView;
		ItemViewHolder holder;
		// A fresh view gets its holder stored as the tag and a reused view's holder is read back,
		// so findViewById runs once per view.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.list_text_tab, null);
			holder = new ItemViewHolder();
			holder.label = (ITextView) vi.findViewById(R.id.textV1);
			holder.icon = (ImageView) vi.findViewById(R.id.textV2);
			vi.setTag(holder);
		} else {
			holder = (ItemViewHolder) vi.getTag();
		}

		if (this.items.size() <= 0) {
			holder.label.setText(R.string.noDataFound);

		} else {

			// Checks run in order and the first matching type wins; an element of none of these
			// types gets no text from this call.
			selectedItem = this.items.get(position);

			if (selectedItem instanceof AliasType) {
				AliasType alias = (AliasType) selectedItem;
				holder.label.setText(alias.getTypeDesc());
			}
			else if (selectedItem instanceof com.bratavik.mobile.iburaq.iburaqsendpayment.dt.AliasType) {
				com.bratavik.mobile.iburaq.iburaqsendpayment.dt.AliasType alias = (com.bratavik.mobile.iburaq.iburaqsendpayment.dt.AliasType) selectedItem;
				holder.label.setText(alias.getDescription());
			}
			else if (selectedItem instanceof TextTable) {
				// A "language" value of "1", in any case, selects the reference description; any
				// other value selects the native one.
				if (labels.get("language").equalsIgnoreCase("1"))
					holder.label.setText(((TextTable) selectedItem).getReferenceDesc());
				else
					holder.label.setText(((TextTable) selectedItem).getNativeDesc());
			} else if (selectedItem instanceof PurpInfo) {
				PurpInfo item = (PurpInfo) selectedItem;
				holder.label.setText(item.getCatDesc());
			}else if (selectedItem instanceof AliasAccountInfo) {
				AliasAccountInfo item = (AliasAccountInfo) selectedItem;
				holder.label.setText(item.getAliasRegNumber());
			} else if (selectedItem instanceof AilasType) {
				AilasType alias = (AilasType) selectedItem;
				holder.label.setText(alias.getDescription());

			} else if (selectedItem instanceof CurrCursor) {
				CurrCursor alias = (CurrCursor) selectedItem;
				holder.label.setText(alias.getCurrDesc());

			} else if (selectedItem instanceof TraPurp) {
				TraPurp alias = (TraPurp) selectedItem;
				holder.label.setText(alias.getCatDesc());

			} else if (selectedItem instanceof RejectionReason) {
				RejectionReason alias = (RejectionReason) selectedItem;
				holder.label.setText(alias.getDescription());

			} else if (selectedItem instanceof Bank) {
				Bank bank = (Bank) selectedItem;
				holder.label.setText(bank.getBankName());

			}else if (selectedItem instanceof ReturnMotives) {
				ReturnMotives motives = (ReturnMotives) selectedItem;
				holder.label.setText(motives.getDescription());

			} else if (selectedItem instanceof ProxyLookupAccounts) {
				// One row per account that an alias lookup returned: the bank's BIC and the
				// account.
				ProxyLookupAccounts account = (ProxyLookupAccounts) selectedItem;
				// E.g. partyBic "BANKXX" and acctId "1001" show as "BANKXX - 1001".
				holder.label.setText(account.getPartyBic() + " - " + account.getAcctId());

			} else if (selectedItem instanceof Cur) {
				holder.label.setText(((Cur) selectedItem).getCurDesc());
			}
		}

		return vi;
	}

	/**
	 * Holds the row's two child views so getView can reach them through the view tag.
	 */
	public static class ItemViewHolder {
		public ITextView label;
		public ImageView icon;
	}

}
