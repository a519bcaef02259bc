/*
 * Shows CurrencyDT items as rows of currency code, sell rate, buy rate and flag image, reusing row
 * views through a holder kept in the view tag. A null or empty list is shown as one row with the
 * no-data text in the code column. The flag lookup is wrapped in a try block, so a failure there
 * only prints a stack trace and the row keeps its text.
 */
package app.atm.locator;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.CurrencyDT;

import java.util.List;

public class ExchangeRateAdapter extends BaseAdapter {

	private final Activity activity;
	private final List items;
	private LayoutInflater inflater;

	public ExchangeRateAdapter(Activity activity, List items) {
		this.activity = activity;
		this.items = items;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {

		// Reports one row for a null or empty list so getView can show the no-data message.
		if (items != null && items.size() > 0) {
			return items.size();
		} else {
			return 1;
		}

	}

	/**
	 * Returns the position rather than the CurrencyDT.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ExchangeRateRowHolder holder;
		// Views are inflated and their children looked up only once; recycled views take their
		// holder from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_exch_rate_details, null);
			holder= new ExchangeRateRowHolder();

			holder.codeView = 		convertView.findViewById(R.id.textV1);
			holder.sellRateView = 	convertView.findViewById(R.id.textV2);
			holder.buyRateView = 	convertView.findViewById(R.id.textV4);
			holder.flagView = convertView.findViewById(com.an.biometric.R.id.image);
			convertView.setTag(holder);
		} else {
			holder = (ExchangeRateRowHolder) convertView.getTag();
		}

		if (items != null && items.size() > 0) {
			CurrencyDT tempValues = (CurrencyDT) items.get(position);

			holder.codeView.setText(tempValues.getAltCurCode());
			holder.sellRateView.setText(tempValues.getSellRate());
			holder.buyRateView.setText(tempValues.getBuyRate());
			
			// Any exception from the lookup or logging is caught here, so that one bad code does
			// not stop the row from rendering.
			try {
				// Numeric codes get no flag. For other codes, the drawable whose name is the
				// lowercased code is looked up in the app's package, e.g. "EUR" uses "eur".
				if (tempValues.getAltCurCode() != null && !tempValues.getAltCurCode().trim().matches("-?\\d+(\\.\\d+)?")) {
					Log.e("MyListAdapterExchangeRa","getView: tempValues.getAltCurCode().toLowerCase() "+tempValues.getAltCurCode().toLowerCase());
					holder.flagView.setImageResource(convertView.getResources().getIdentifier(tempValues.getAltCurCode().toLowerCase(), "drawable", activity.getPackageName()));
				} 
			}catch (Exception e) { 
				e.printStackTrace();
			}

		} else {
			holder.codeView.setText(R.string.noDataFound);
		}

		return convertView;
	}

	public static class ExchangeRateRowHolder {
		private TextView     codeView;
		private TextView     sellRateView;
		private TextView     buyRateView;
		private ImageView    flagView;
	}
}
