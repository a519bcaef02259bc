/*
 * Lists ledger descriptions in English, one text row each, and shows a single no-data row when the
 * list is empty. items is the caller's list, held by reference. allItems is a copy taken at
 * construction, so later changes to items are not reflected in it.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.openaccount.LedgerDT;

import java.util.ArrayList;

public class LedgerListAdapter extends BaseAdapter {

    public LayoutInflater inflater = null;
    public final ArrayList<LedgerDT> items;
    public LedgerDT selectedItem = null;

    public LedgerListAdapter(Activity activity, ArrayList<LedgerDT> items) {
        this.items = items;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        allItems = new ArrayList<>();
        allItems.addAll(items);
    }

    public static class ViewHolder {
        public TextView textView;
    }

    @Override
    public int getCount() {
        // An empty list reports one row so the placeholder can be drawn.
        if (items.size() <= 0)
            return 1;
        else
            return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the LedgerDT, so callers look the item up in items themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public final ArrayList<LedgerDT> allItems;


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ledger_list_item, null);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.textV1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (items.size() <= 0) {
            holder.textView.setText(R.string.noDataFound);
        } else {
            // selectedItem ends up as the ledger of the row most recently bound. That depends on
            // draw and scroll order, not on a tap.
            selectedItem = null;
            LedgerDT ledger;
            ledger = items.get(position);
            selectedItem = ledger;
            holder.textView.setText(ledger.getDesEng());
        }

        return convertView;
    }

}
