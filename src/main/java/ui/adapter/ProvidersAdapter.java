/*
 * Shows service providers in a searchable RecyclerView, each row with a name, an optional logo
 * loaded by Glide, and a tap handler that routes by service code. Two lists are kept: allVendors,
 * the full list given to the constructor, and vendors, the list currently displayed. The filter
 * searches allVendors, and publishResults swaps vendors and refreshes the view, so searching never
 * shrinks the source list. getItemCount and each bind read vendors, which makes them follow the
 * latest search.
 */
package ui.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.palpay.ProvidersList;
import com.bratavik.mobile.palpay.dt.Vendor;

import java.util.ArrayList;
import java.util.List;

public class ProvidersAdapter extends RecyclerView.Adapter<ProvidersAdapter.ProviderViewHolder> implements Filterable {

    public final Activity activity;
    public VendorFilter filter;
    public final ArrayList<Vendor> allVendors;
    public List<Vendor> vendors;
    public final String serviceCode;

    /**
     * Each of three service codes opens a different screen on the host activity, which must be the
     * providers list type cast here; with any other code the tap does nothing.
     */
    private void onProviderClick(Vendor vendor, View view) {
        if (serviceCode.equals("M01PBP10"))
            ((ProvidersList) activity).openSubscriptionValidator(vendor, serviceCode);
        else if (serviceCode.equals("M01PTU10"))
            ((ProvidersList) activity).openTopUpPayment(vendor, serviceCode);
        else if (serviceCode.equals("M01PVP10"))
            ((ProvidersList) activity).openVouchersPayment(vendor, serviceCode);
    }

    public ProvidersAdapter(Activity activity, List<Vendor> vendors, String serviceCode) {
        this.activity = activity;
        this.serviceCode = serviceCode;
        this.vendors = vendors;
        // The cast requires the list passed in to be an ArrayList, or construction fails with a
        // ClassCastException; vendors and allVendors start as the same list object.
        allVendors = (ArrayList) vendors;
    }

    @Override
    public ProviderViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        View providersListItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.providers_list_item, parent, false);
        return new ProviderViewHolder(providersListItem);
    }

    @Override
    public int getItemCount() {
        return vendors != null ? vendors.size() : 0;
    }

    @Override
    public Filter getFilter() {
        // Created lazily once and reused for every search.
        if (filter == null)
            filter = new VendorFilter();
        return filter;
    }

    public class VendorFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // Matching is a case-insensitive substring test on the name: "tel" is upper-cased to
            // "TEL" and keeps a vendor named "Mobile Tel". A null or empty constraint restores the
            // full list. Android's Filter runs this method off the UI thread.
            if (constraint != null && constraint.length() > 0) {
                constraint = constraint.toString().toUpperCase();

                List<Vendor> filterList = new ArrayList<Vendor>();
                for (int i = 0; i < allVendors.size(); i++) {
                    if ((allVendors.get(i).getName().toUpperCase()).contains(constraint))
                        filterList.add(allVendors.get(i));
                }
                filterResults.count = filterList.size();
                filterResults.values = filterList;
            } else {
                filterResults.count = allVendors.size();
                filterResults.values = allVendors;
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {

            // Android's Filter runs this on the UI thread after performFiltering. The cast holds
            // because both branches publish an ArrayList.
            vendors = (ArrayList<Vendor>) results.values;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ProviderViewHolder holder, int position) {
        // A bind reads from whichever list the latest filter published.
        final Vendor vendor = vendors.get(position);

        holder.nameText.setText(vendor.getName());

        Log.e("CasItemsAdapter", "onBindViewHolder: functionName " + serviceCode);

        holder.cardView.setOnClickListener(v -> onProviderClick(vendor, v));


        // Rows with a null or empty logo URL skip loading; otherwise the URL is trimmed before
        // Glide loads it into the icon.
        if (vendor.getLogoUrl() != null && !vendor.getLogoUrl().equals(""))
            Glide.with(activity)
                    .load(vendor.getLogoUrl().trim())
                    .into(holder.iconView);
    }

    public class ProviderViewHolder extends RecyclerView.ViewHolder {

        public final View itemView;
        public ImageView iconView;
        public TextView nameText;
        public CardView cardView;

        public ProviderViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.iconView = itemView.findViewById(R.id.providerIcon);
            this.nameText = itemView.findViewById(R.id.providerNameTxt);
            this.cardView = itemView.findViewById(R.id.providerCardView);
        }
    }
}
