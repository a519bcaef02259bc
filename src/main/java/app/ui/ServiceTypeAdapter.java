/*
 * Shows MyWcSrviceType entries as single-line text rows with each entry's description, using the
 * same list_text_tab layout and holder pattern as DenoAdapter. getCount and getView share a
 * null-or-empty test, so a missing list produces one row with the no-data-found string. The holder
 * kept in the view's tag saves a findViewById lookup on each reuse.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;

import java.util.List;

public class ServiceTypeAdapter extends BaseAdapter {
  /**
   * May be null; null or empty gives the single placeholder row.
   */
  public final List<MyWcSrviceType> items;
  /**
   * Set by the constructor; each instance keeps its own inflater.
   */
  public LayoutInflater inflater = null;

  public ServiceTypeAdapter(Context context, List<MyWcSrviceType> serviceTypes) {
    items = serviceTypes;
    inflater = (LayoutInflater) context
      .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public int getCount() {
    if (items != null && items.size() > 0) {
      return items.size();
    } else {
      // Minimum 1 row with 'no data found' message
      return 1;
    }
  }

  @Override
  public Object getItem(int position) {
    // Returns the position itself rather than the service type element.
    return position;
  }

  @Override
  public long getItemId(int position) {
     return position;
  }

  /**
   * Caches the row's text view; it is attached with setTag and read back with getTag.
   */
  public static class TypeViewHolder {
    public ITextView textView;

    public static ITextView getTextView(TypeViewHolder holder) {
      return holder.textView;
    }

    public static ITextView setTextView(TypeViewHolder holder, ITextView textView) {
      holder.textView = textView;
      return textView;
    }
  }

  @SuppressLint("InflateParams") @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View customView = convertView;
    TypeViewHolder holder;
    if (convertView == null) {
      // Inflated with no parent, which is why the InflateParams warning is suppressed on this
      // method.
      customView = inflater.inflate(R.layout.list_text_tab, null);
      holder = new TypeViewHolder();

      TypeViewHolder.setTextView(holder,
        (ITextView) customView.findViewById(R.id.textV1));

      customView.setTag(holder);
    } else {
      // The cast assumes the reused view was inflated here and tagged with a TypeViewHolder.
      holder = (TypeViewHolder) customView.getTag();
    }

    // setting data to views
       
    if (items != null && items.size() > 0) {
      MyWcSrviceType item = items.get(position);
      TypeViewHolder.getTextView(holder).setText(item.getDesc());
      // Style is set only when real data is bound; the placeholder branch sets text alone.
      TypeViewHolder.getTextView(holder).setTypeface(null, Typeface.NORMAL);
      TypeViewHolder.getTextView(holder).setTextSize(12);
    } else {
      TypeViewHolder.getTextView(holder).setText(R.string.noDataFound);
    }
    return customView;
  }
}
