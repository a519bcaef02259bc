/*
 * Displays TextTabDT descriptions and narrows them with a case-insensitive substring filter.
 * filtered is the caller's own list and is what rows are drawn from. all is a copy taken at
 * construction that every filter pass rebuilds from. Because filter clears and refills filtered,
 * the caller's list changes too.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.ArrayList;
import java.util.Locale;

public class TextTabListAdapter extends BaseAdapter {
    public LayoutInflater inflater = null;
    public final ArrayList<TextTabDT> all;
    public final ArrayList<TextTabDT> filtered;

    public TextTabListAdapter(Activity activity, ArrayList<TextTabDT> data) {
        filtered = data;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        all = new ArrayList<>();
        all.addAll(data);
    }

    public void filter(String text){
        // Both sides are lowercased with the default locale, so the text "Loan" matches a
        // description "Car LOAN".
        String lowerCase = text.toLowerCase(Locale.getDefault());
        filtered.clear();
        // Empty text restores every item from all; otherwise items whose description is null are
        // dropped.
        if (lowerCase.length()==0){
            filtered.addAll(all);
        }else {
            for (TextTabDT ww: all){
                if(ww.getDescription()!= null && ww.getDescription().toLowerCase(Locale.getDefault()).contains(lowerCase)){
                    filtered.add(ww);
                }
            }
        }
        // Tells the attached view to redraw from the new filtered contents.
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public ITextView textView;
        public ImageView icon;
    }

    @Override
    public int getCount() {
        // A null or empty list still reports one row so the no-data placeholder can be drawn.
        if (filtered != null && filtered.size() > 0)
            return filtered.size();
        else
            return 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the TextTabDT.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_text_tab, null);
            holder = new ViewHolder();
            holder.textView = convertView.findViewById(R.id.textV1);
            holder.icon = convertView.findViewById(R.id.textV2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (filtered.size() <= 0) {
            holder.textView.setText(R.string.noDataFound);
        } else {
            TextTabDT ledger;
            ledger = filtered.get(position);
            holder.textView.setText(ledger.getDescription());
        }

        return convertView;
    }
}
