/*
 * Shows FileDetail records as RecyclerView rows with id, status and remarks, and starts
 * TransactionDetailsActivity for the tapped file. The file travels as a one-element ArrayList
 * under the extra key, so the receiving screen gets a list whether one file or several are sent.
 * The context given to the constructor both inflates the rows and starts the next screen.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.remittance.FileDetail;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.bulk.TransactionDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the uploaded bulk files with their status. Tapping a file opens its transactions in
 * TransactionDetailsActivity, which reads the file from the "FileDetail" extra as a list.
 */
public class BulkInquiryAdapter extends RecyclerView.Adapter<BulkInquiryAdapter.FileViewHolder> {
    public final List<FileDetail> files;
    public final Context context;

    public BulkInquiryAdapter(Context context, List<FileDetail> files) {
        this.context = context;
        this.files = files;
    }

    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public TextView fileIdTv, fileStatusTv, fileRemarksTv;

        public FileViewHolder(View view) {
            super(view);
            fileIdTv = view.findViewById(R.id.fileIdTv);
            fileStatusTv = view.findViewById(R.id.fileStatusTv);
            fileRemarksTv = view.findViewById(R.id.fileRemarksTv);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before the files arrive.
        // onBindViewHolder is then never called.
        return files == null ? 0 : files.size();
    }

    @Override
    public void onBindViewHolder(FileViewHolder viewHolder, int i) {
        FileDetail file = files.get(i);
        viewHolder.fileIdTv.setText(file.getFileId());
        viewHolder.fileStatusTv.setText(file.getFileStatus());
        viewHolder.fileRemarksTv.setText(file.getFileRemarks());
        viewHolder.itemView.setOnClickListener(v -> {
            // An ArrayList is used because putExtra takes a Serializable value. FileDetail itself
            // must also be serializable for the intent to be delivered.
            ArrayList<FileDetail> selected = new ArrayList<>();
            selected.add(file);
            Intent intent = new Intent(context, TransactionDetailsActivity.class);
            intent.putExtra("FileDetail", selected);
            // This relies on context being an Activity, since starting a screen from another kind
            // of context without FLAG_ACTIVITY_NEW_TASK is refused by Android.
            context.startActivity(intent);
        });
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.bulk_inquiry_list_item, viewGroup, false);
        return new FileViewHolder(itemView);
    }
}
