/*
 * Turns a list of MyWcDeno entries into single-line text rows that show each entry's description.
 * getCount and getView apply the same null-or-empty test, so a missing or empty list produces
 * exactly one row holding the no-data-found string. Each inflated row keeps its text view in a
 * DenoViewHolder stored as the view's tag, so the findViewById lookup runs once per inflated row
 * rather than on every bind.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratavik.efawatercom.datatransfer.MyWcDeno;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;

import java.util.List;

public class DenoAdapter extends BaseAdapter {
	/**
	 * Set by the constructor; each instance keeps its own inflater.
	 */
	public LayoutInflater 			inflater = null;
    /**
     * The list is held as passed in and may be null; null or empty gives the single placeholder
     * row.
     */
    public final List<MyWcDeno>	items;

    public DenoAdapter(Context context, List<MyWcDeno> accounts) {
		this.items 	= accounts;
        inflater 	= (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
		
    	if(items !=null && items.size() > 0) {
			return items.size();
		} else {
			// Minimum 1 row with 'no data found' message
			return 1;
		}
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the list element, so callers get back an Integer
        // equal to the position they passed.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    /**
     * Stored on the row view with setTag when the row is inflated and read back with getTag when
     * the row is reused.
     */
    public static class DenoViewHolder {
	    public ITextView textView;

		public static ITextView getTextView(DenoViewHolder holder) {
			return holder.textView;
		}

		public static ITextView setTextView(DenoViewHolder holder, ITextView textView) {
			holder.textView = textView;
			return textView;
		}
    }

    public @SuppressLint("InflateParams") View getView(int position, View convertView, ViewGroup parent) {
        View veiw = convertView;
        DenoViewHolder holder;

        if (convertView == null) {
            // Inflated with no parent; the InflateParams lint warning this causes is suppressed on
            // the method.
            veiw = inflater.inflate(R.layout.list_text_tab, null);
            holder = new DenoViewHolder();
            

            DenoViewHolder.setTextView(holder, (ITextView) veiw.findViewById(R.id.textV1));            
            
            veiw.setTag(holder);
        } else{
            // A reused view is assumed to come from this adapter, because the cast expects its tag
            // to be a DenoViewHolder.
            holder = (DenoViewHolder) veiw.getTag();
        }

        // setting data to views

        if(items !=null && items.size() > 0) {	
        	MyWcDeno item = items.get(position);
			DenoViewHolder.getTextView(holder).setText(item.getDesc());
  			// Typeface and size are set only when binding real data; the placeholder branch sets
  			// text alone.
  			DenoViewHolder.getTextView(holder).setTypeface(null, Typeface.NORMAL);
  			DenoViewHolder.getTextView(holder).setTextSize(12);
  		} else {
  			// Minimum 1 row with 'no data found' message
  			DenoViewHolder.getTextView(holder).setText(R.string.noDataFound);
  		}
       
        return veiw;
    }
}
