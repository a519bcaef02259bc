/*
 * Shows currencies as selectable rows, each with a description, an alternate code, a flag image
 * and a radio button, so the user can pick one currency. getView inflates a row once, caches its
 * child views in a ViewHolder stored as the row's tag, then fills it from the CurrencyDT at that
 * position. The checked row is tracked in two shared fields, the selected index and the button
 * currently checked, so that only one row appears checked while views are recycled. A null or
 * empty list is reported as one row that shows a no-data message.
 */
package app.currency.ui;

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
import java.util.regex.Pattern;

public class CurrencyListAdapter extends BaseAdapter {

	// Declare Variables
	private final List items;
	private LayoutInflater inflater = null;

	/**
	 * Index of the checked row, shared by every row; the constructor replaces the default, and a
	 * value such as -1 matches no position, so every row renders unchecked.
	 */
	private int selectedPosition = -1;
	/**
	 * The button now shown checked, kept so that a click on another row can uncheck it directly
	 * without rebinding the list.
	 */
	private RadioButton selectedRadioButton;



	private final Activity activity;

	public CurrencyListAdapter(Activity activity, List items, int selectedPosition) {
		super();
		this.activity = activity;
		this.items = items;
		this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.selectedPosition = selectedPosition;

	}

	/**
	 * Reports one row for a null or empty list so that getView still draws the no-data row; for
	 * example, three currencies give 3 and none gives 1.
	 */
	public int getCount() {
		if (items != null && items.size() > 0)
			return items.size();

		return 1;
	}

	/**
	 * Returns the position itself rather than the CurrencyDT, so callers get back only the index.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View contentView, ViewGroup parent) {

		ViewHolder holder;

		// Only a fresh row is inflated and searched for its children; a recycled row reuses the
		// holder found in its tag.
		if (contentView == null) {
			contentView = inflater.inflate(R.layout.list_exchange_calculator, null);

			holder = new ViewHolder();
			holder.setDescriptionView((ITextView) contentView.findViewById(R.id.currencyDescTV));
			holder.setCodeView((ITextView) contentView.findViewById(R.id.currencyCodeTV));
			holder.setRadioButton((RadioButton) contentView.findViewById(R.id.CurrencyRadioButton));
			holder.setFlagView((ImageView) contentView.findViewById(R.id.imageFlag));

			contentView.setTag(holder);
		} else {
			holder = (ViewHolder) contentView.getTag();
		}

		contentView.setFocusable(false);

		if (items != null && items.size() > 0) {
			final CurrencyDT item = (CurrencyDT) items.get(position);

			holder.getDescriptionView().setText(item.getDescription());
			holder.getCodeView().setText(item.getAltCurCode());

			// Flag drawables are named after the lower-cased currency code; codes with digits get none
			Pattern pattern = Pattern.compile("([0-9])");
			// The flag is looked up only for a non-null code with no digit; for example, "USD"
			// becomes "usd" and resolves the drawable of that name in the app package, and
			// getIdentifier gives 0 if there is none.
			if(item.getAltCurCode() != null && !pattern.matcher(item.getAltCurCode()).find()){
				String code = item.getAltCurCode().toLowerCase();
			int imgId = contentView.getResources().getIdentifier(code, "drawable", activity.getPackageName());
				holder.getFlagView().setImageResource(imgId);
			}

			// The listener is set on every bind because a recycled button may now stand for
			// another position; it unchecks the previous button only when a different row is
			// clicked, then records this row and button.
			holder.getRadioButton().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					if (position != selectedPosition && selectedRadioButton != null) {
						selectedRadioButton.setChecked(false);
					}

					selectedPosition = position;
					selectedRadioButton = (RadioButton) view;
				}
			});

			// The checked state is always reset from selectedPosition because a recycled button
			// keeps whatever state it last showed; on the selected row the shared button reference
			// moves to the view now displaying it, so a later click unchecks the right one.
			if (selectedPosition != position) {
				holder.getRadioButton().setChecked(false);
			} else {
				holder.getRadioButton().setChecked(true);
				if (holder.getRadioButton() != selectedRadioButton) {
					selectedRadioButton = holder.getRadioButton();
				}
			}
		}

		else
			holder.getDescriptionView().setText(R.string.noDataFound);

		return contentView;
	}

	/**
	 * Holds the four child views of one inflated row so that rebinding skips findViewById.
	 */
	private static class ViewHolder {
		private ITextView getDescriptionView() {
			return descriptionView;
		}

		private void setDescriptionView(ITextView descriptionView) {
			this.descriptionView = descriptionView;
		}

		private ITextView getCodeView() {
			return codeView;
		}

		private void setCodeView(ITextView codeView) {
			this.codeView = codeView;
		}

		private ITextView descriptionView;
		private ITextView codeView;

		private RadioButton getRadioButton() {
			return radioButton;
		}

		private void setRadioButton(RadioButton radioButton) {
			this.radioButton = radioButton;
		}

		private ImageView getFlagView() {
			return flagView;
		}

		private void setFlagView(ImageView flagView) {
			this.flagView = flagView;
		}

		private RadioButton radioButton;
		private ImageView flagView;
	}
}
