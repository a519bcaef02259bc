/*
 * Shows one row per map entry, with the entry key as text beside its integer count. Entries are
 * taken once in the constructor, in the map's iteration order, so later changes to the map are not
 * picked up.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.Map;

public class MapEntryAdapter extends BaseAdapter {

    public final ArrayList<Map.Entry<String, Integer>> entries = new ArrayList<>();

    public MapEntryAdapter(Map<String, Integer> map) {
        entries.addAll(map.entrySet());
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Map.Entry<String, Integer> getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public static class ViewHolder {
        public ITextView countView;
        public ITextView keyView;
        public LinearLayout container;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View _view;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with the parent and attachToRoot false, so the parent's layout params apply
            // without the view being added twice.
            _view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dad50_bulk_list_item, parent, false);
            holder.countView = _view.findViewById(R.id.numberOfPaymentMethodsTv);
            holder.keyView = _view.findViewById(R.id.paymentMethodTv);
            _view.setTag(holder);

        } else {
            _view = convertView;
            holder = (ViewHolder) _view.getTag();
        }

        Map.Entry<String, Integer> item = getItem(position);

        // getCount is zero for an empty map, so rows are only bound when entries is non-empty and
        // the else branch runs.
        if (entries.size() <= 0) {
            holder.container.setVisibility(View.GONE);
        } else {
            holder.keyView.setText(item.getKey());
            // The count is shown through Integer.toString, so a null value in the map would throw
            // here.
            holder.countView.setText(item.getValue().toString());
        }

        return _view;
    }
}
