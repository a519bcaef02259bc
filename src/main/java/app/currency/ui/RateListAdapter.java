/*
 * Lists the fixed rates of one group, each row showing a band upper value, a minimum rate and a
 * maximum rate, with a percent sign added to both rates. Rows follow the same holder pattern as
 * the currency list: inflate once, cache the three text views in the tag, then refill on every
 * bind. A null or empty list is counted as one row, which shows a no-data text in the band column.
 * ExpandedRateViewHolder creates one per bound group and measures its rows to size the list.
 */
package app.currency.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.currency.FixdRateDT;

import java.util.List;

public class RateListAdapter extends BaseAdapter {

  // Declare Variables
  private final List items;
  private LayoutInflater inflater = null;

  public RateListAdapter(Activity activity, List items) {
    super();
    this.items = items;
    this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public int getCount() {
    // One placeholder row stands in for a null or empty list, so the list never reports zero rows.
    if (items != null && items.size() > 0)
      return items.size();

    return 1;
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
  public View getView(final int position, View contentView, ViewGroup parent) {

      RateViewHolder holder ;

    // A recycled row already carries its RateViewHolder in its tag, so only a fresh row is
    // inflated.
    if (contentView == null) {
   contentView = inflater.inflate(R.layout.list_saving_account_rate, null);

      holder = new RateViewHolder();
      holder.setBandValueView((ITextView) contentView.findViewById(R.id.textV1));
      holder.setMinRateView((ITextView) contentView.findViewById(R.id.textV2));
      holder.setMaxRateView((ITextView) contentView.findViewById(R.id.textV4));

      contentView.setTag(holder);
    } else {
      holder = (RateViewHolder) contentView.getTag();
    }

    if (items != null && items.size() > 0) {
      final FixdRateDT item = (FixdRateDT) items.get(position);

      // Each value is trimmed before display, and the rates get "%" appended; for example, " 2.5 "
      // shows as "2.5%". Getters that return null would throw here.
      holder.getBandValueView().setText(item.getBandValUpp().trim());
      holder.getMinRateView().setText(item.getMinRate().trim()+"%");
        holder.getMaxRateView().setText(item.getMaxRate().trim()+"%");

    } else
      holder.getBandValueView().setText("No Data Fond");

    return contentView;
  }

  /**
   * Caches the band, minimum and maximum views; the maximum rate comes from the view textV4.
   */
  private static class RateViewHolder {
    private ITextView bandValueView;

      private ITextView minRateView;
      private ITextView maxRateView;

    private ITextView getBandValueView() {
      return bandValueView;
    }

    private void setBandValueView(ITextView bandValueView) {
      this.bandValueView = bandValueView;
    }

      private ITextView getMinRateView() {
          return minRateView;
      }

      private void setMinRateView(ITextView minRateView) {
          this.minRateView = minRateView;
      }

      private ITextView getMaxRateView() {
          return maxRateView;
      }

      private void setMaxRateView(ITextView maxRateView) {
          this.maxRateView = maxRateView;
      }
  }
}
