/*
 * Lists the FileDetail records passed in the "FileDetail" intent extra, using a FileDetailAdapter
 * in a vertical RecyclerView.
 */
package com.bratavik.mobile.iburaq.bulk;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.DrawerActivity;
import app.remittance.FileDetail;

import com.bratavik.mobile.ahli.R;

import java.util.List;

import adapter.FileDetailAdapter;

public class TransactionDetailsActivity extends DrawerActivity {
   public TransactionDetailsActivity( ) {
		super(R.layout.bulk_details_layout, R.string.page_title_bulk_inquiry);
	}
	public RecyclerView detailsList;
    private void bindViews() {
		detailsList = findViewById(R.id.bulkDetailsList);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindViews();
		// Without the extra, the list is left with no adapter and shows nothing.
		if (getIntent() != null && getIntent().getSerializableExtra("FileDetail")!=null) {
			// The extra is cast unchecked, so the sender must put a serializable List of
			// FileDetail under this key.
			List<FileDetail> fileDetails = (List<FileDetail>) getIntent().getSerializableExtra("FileDetail");
			FileDetailAdapter adapter = new FileDetailAdapter(this, fileDetails);
			detailsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
			detailsList.setAdapter(adapter);
		}
	}
}
