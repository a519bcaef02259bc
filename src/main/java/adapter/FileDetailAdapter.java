/*
 * Renders FileDetail records as read-only RecyclerView rows. Each row shows the file's id, status
 * and remarks, plus a multi-line text built from its TxnDetail list. The context passed in
 * inflates the rows and also supplies the no-data string.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.remittance.FileDetail;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.TxnDetail;

import java.util.List;

/**
 * Read-only rows of bulk files: each shows the file's status and remarks and one line per
 * transaction in it (amount, beneficiary, account and status).
 */
public class FileDetailAdapter extends RecyclerView.Adapter<FileDetailAdapter.FileDetailViewHolder> {
    public final List<FileDetail> files;
    public final Context context;

    public FileDetailAdapter(Context context, List<FileDetail> files) {
        this.context = context;
        this.files = files;
    }

    public static class FileDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView fileIdTv, fileStatusTv, fileRemarksTv, txnDetailsTv;

        public FileDetailViewHolder(View view) {
            super(view);
            fileIdTv = view.findViewById(R.id.fileIdTv);
            fileStatusTv = view.findViewById(R.id.fileStatusTv);
            fileRemarksTv = view.findViewById(R.id.fileRemarksTv);
            txnDetailsTv = view.findViewById(R.id.txnDetailsTv);
        }
    }

    @Override
    public int getItemCount() {
        // Unlike BulkInquiryAdapter, there is no null check here, so files must be non-null before
        // the adapter is attached.
        return files.size();
    }

    @Override
    public void onBindViewHolder(FileDetailViewHolder viewHolder, int i) {
        FileDetail file = files.get(i);
        viewHolder.fileIdTv.setText(file.getFileId());
        viewHolder.fileStatusTv.setText(file.getFileStatus());
        viewHolder.fileRemarksTv.setText(file.getFileRemarks());
        StringBuilder lines = new StringBuilder();
        if (file.getTxnDetails() != null) {
            for (TxnDetail txn : file.getTxnDetails()) {
                // The separator is written before every line but the first, so the text never ends
                // with an empty line.
                if (lines.length() > 0) {
                    lines.append('\n');
                }
                // Each transaction becomes one line. For example, amount 100, currency USD,
                // creditor name A, account 123 and status Done give "100 USD - A (123) - Done". A
                // null field is appended as the text null.
                lines.append(txn.getAmount()).append(' ').append(txn.getCurrency())
                        .append(" - ").append(txn.getCdtrName())
                        .append(" (").append(txn.getCdtrAcct()).append(") - ")
                        .append(txn.getTxnStatusDesc());
            }
        }
        // A null transaction list and an empty one both leave the builder empty, so the row shows
        // the no-data string rather than a blank field.
        viewHolder.txnDetailsTv.setText(lines.length() > 0 ? lines.toString() : context.getString(R.string.noDataFound));
    }

    @Override
    public FileDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.file_detail_list_item, viewGroup, false);
        return new FileDetailViewHolder(itemView);
    }
}
