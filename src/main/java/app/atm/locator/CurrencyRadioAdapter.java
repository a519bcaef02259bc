/*
 * Binds CurrencyDT items to rows showing description, code, a flag image and a radio button,
 * reusing row views through a holder kept in the view tag. selectedPosition records the chosen row
 * and checkedRadio the button last shown checked, so a click on another row unchecks the previous
 * button. Because row views are recycled, getView sets each row's checked state again from
 * selectedPosition every time it binds. A null or empty list is shown as a single row with the
 * no-data text.
 */
package app.atm.locator;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.CurrencyDT;

import java.util.List;

public class CurrencyRadioAdapter extends BaseAdapter {

	private Activity activity;
	private List  items;
	private LayoutInflater inflater;
	private RadioButton  checkedRadio;
	private int selectedPosition;

	public CurrencyRadioAdapter(Activity activity, List            items, int selectedPosition) {
		this.activity = activity;
		this.items = items;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.selectedPosition = selectedPosition;
	}

	/**
	 * With row 2 selected, a click on row 5 unchecks row 2's button and sets selectedPosition to
	 * 5. A click on the row that is already selected only refreshes the remembered button.
	 */
	private void onRadioChecked(int position, View tempView) {
		if (position != selectedPosition && checkedRadio != null) {
			checkedRadio.setChecked(false);
		}

		selectedPosition = position;
		checkedRadio = (RadioButton) tempView;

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
	 * Returns the position, not the CurrencyDT; callers read the item from their own list.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		CurrencyRowHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_exchange_calculator, null);
			holder = new CurrencyRowHolder();
			holder.descriptionView = convertView.findViewById(R.id.currencyDescTV);
			holder.codeView = convertView.findViewById(R.id.currencyCodeTV);
			holder.radioButton = convertView.findViewById(R.id.CurrencyRadioButton);
			holder.flagView = convertView.findViewById(R.id.imageFlag);
			convertView.setTag(holder);
		} else {
			holder = (CurrencyRowHolder) convertView.getTag();
		}

		convertView.setFocusable(false);

		if (items != null && items.size() > 0) {
			CurrencyDT tempValues = (CurrencyDT) items.get(position);

			holder.descriptionView.setText(tempValues.getDescription());
			holder.codeView.setText(tempValues.getAltCurCode());
			// The flag is looked up only for non-numeric codes (the pattern accepts an optional
			// minus, digits and an optional fraction). The drawable is the one named by the
			// lowercased code, e.g. "USD" uses "usd".
			if (tempValues.getAltCurCode() != null && !tempValues.getAltCurCode().trim().matches("-?\\d+(\\.\\d+)?")) {
				holder.flagView.setImageResource(convertView.getResources().getIdentifier(tempValues.getAltCurCode().toLowerCase(), "drawable", activity.getPackageName()));
			} 
			// The listener is replaced on every bind so that a recycled button reports the row it
			// now shows.
			holder.radioButton.setOnClickListener(v -> onRadioChecked(position, v));
			if (selectedPosition != position) {
				holder.radioButton.setChecked(false);
			} else {
				holder.radioButton.setChecked(true);
				// Remembers the button that shows the selected row, so that a later click on
				// another row can uncheck it.
				if (!holder.radioButton.equals(checkedRadio)) {
					checkedRadio = holder.radioButton;
				}
			}

		} else {
			holder.descriptionView.setText(R.string.noDataFound);
		}

		return convertView;
	}

	public static class CurrencyRowHolder {
		private ITextView descriptionView;
		private ITextView codeView;
		private RadioButton      radioButton;
		private ImageView        flagView;
	}
}
