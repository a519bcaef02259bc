/*
 * Binds a list of AliasAccountInfo records to RecyclerView rows inflated from alias_list_item,
 * filling four text fields per row. The AliasesListManagement screen passed in serves as the
 * inflation context and also receives row taps. Each tap passes the tapped position and its record
 * to showOptionsDialog.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.AliasesListManagement;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.AliasAccountInfo;

import java.util.List;

/**
 * Lists the customer's CliQ aliases with the account each is linked to. Tapping a row hands the
 * alias to the screen's options dialog (delete or edit).
 */
public class AliasesListAdapter extends RecyclerView.Adapter<AliasesListAdapter.AliasViewHolder> {
    /**
     * The adapter reads the caller's list directly and keeps no copy of it. After changing the
     * list, the screen must call the adapter's notify methods, or the item count and the rows fall
     * out of step.
     */
    public final List<AliasAccountInfo> aliases;
    public final AliasesListManagement activity;

    public AliasesListAdapter(AliasesListManagement activity, List<AliasAccountInfo> aliases) {
        this.activity = activity;
        this.aliases = aliases;
    }

    public static class AliasViewHolder extends RecyclerView.ViewHolder {
        public TextView aliasValueTv, aliasTypeTv, accountTv, regDateTv;

        public AliasViewHolder(View view) {
            super(view);
            aliasValueTv = view.findViewById(R.id.aliasValueTv);
            aliasTypeTv = view.findViewById(R.id.aliasTypeTv);
            accountTv = view.findViewById(R.id.accountTv);
            regDateTv = view.findViewById(R.id.regDateTv);
        }
    }

    @Override
    public int getItemCount() {
        return aliases.size();
    }

    @Override
    public void onBindViewHolder(AliasViewHolder viewHolder, int i) {
        AliasAccountInfo alias = aliases.get(i);
        viewHolder.aliasValueTv.setText(alias.getAliasRegNumber());
        viewHolder.aliasTypeTv.setText(alias.getAliasType());
        viewHolder.accountTv.setText(alias.getAcctRegNumber());
        viewHolder.regDateTv.setText(alias.getRegDate());
        // The position is read at tap time through getAdapterPosition, not captured from i, so it
        // reflects moves made since binding. It can be RecyclerView.NO_POSITION while the row is
        // being removed. The alias passed along is the record captured when the row was bound.
        viewHolder.itemView.setOnClickListener(v -> activity.showOptionsDialog(viewHolder.getAdapterPosition(), alias));
    }

    @Override
    public AliasViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.alias_list_item, viewGroup, false);
        return new AliasViewHolder(itemView);
    }
}
