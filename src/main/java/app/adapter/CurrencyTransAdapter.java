/*
 * Shows the description of each currency transaction record in a recycled list row, and shows one
 * "no data" row when the list is empty. The caller's list is used directly for rows, and a
 * separate copy of its entries is taken at construction. Each row's holder is created at inflation
 * and reused through the view tag.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.util.ViewUtils;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransDT;

import java.util.ArrayList;
import java.util.List;

public class CurrencyTransAdapter extends BaseAdapter {

	public LayoutInflater inflater = null;
	public CurrencyTransDT transaction = null;
	public final List transactions;
	public final List<CurrencyTransDT> allTransactions;

	public CurrencyTransAdapter(Activity activitiy, List branchListDT) {
		transactions = branchListDT;
		inflater = (LayoutInflater) activitiy
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Snapshot of the entries at construction; later changes to transactions do not reach it.
		allTransactions = new ArrayList<CurrencyTransDT>();
		allTransactions.addAll(branchListDT);
	}

	@Override
	public int getCount() {
		if (transactions.size() <= 0)
			return 1;
		return transactions.size();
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
		View vi = convertView;
		CurrencyViewHolder holder;
		// Only a new row is inflated and looked up. A recycled row's holder is recovered from its
		// tag.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.list_text_tab, null);

			holder = new CurrencyViewHolder();
			holder.descriptionView = ((ITextView) vi.findViewById(R.id.textV1));
			holder.badgeView = (ImageView) vi.findViewById(R.id.textV2);
			holder.imageView = (ImageView) vi
					.findViewById(com.an.biometric.R.id.image);

			vi.setTag(holder);
		} else {
			holder = (CurrencyViewHolder) vi.getTag();
		}

		// Matches getCount, which reports one row for an empty list so this placeholder appears.
		if (transactions.size() <= 0) {
			holder.descriptionView.setText(R.string.noDataFound);
		} else {
			transaction = null;
			// The raw list element is cast to CurrencyTransDT; any other type throws
			// ClassCastException.
			transaction = (CurrencyTransDT) transactions.get(position);
			holder.descriptionView.setText(transaction.getDescription());
			// Reads the record's alternative currency code and passes it to
			// ViewUtils.getResourceId.
			String name = transaction.getAlternativeCurCode();

			new ViewUtils().getResourceId(name);

		}

		return vi;
	}

	/**
	 * Holds the row's child views so a recycled row skips findViewById.
	 */
	public static class CurrencyViewHolder {
		public ITextView descriptionView;
		public ImageView imageView;
		public ImageView badgeView;
	}
}
