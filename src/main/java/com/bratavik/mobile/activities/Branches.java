/*
 * Shows the branches passed in the "DT" extra as a searchable list and returns the tapped branch's
 * name and code to the caller as its RESULT_OK result. The search field lower-cases its text and
 * hands it to the adapter's filter, and the tap handler reads the branch from the same list the
 * adapter was built with.
 */
package com.bratavik.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.ws.datatransfer.branch.BranchDT;

import java.util.ArrayList;
import java.util.Locale;

import app.adapter.BranchListAdapter2;

public class Branches extends AppCompatActivity {

    public IEditText searchView;
    public BranchListAdapter2 adapter;
    /**
     * Starts as an empty list, so the adapter and the tap guard still work when no "DT" extra was
     * passed.
     */
    public ArrayList<BranchDT> branches = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.branches_activity);
        if (getIntent().getSerializableExtra("DT") != null) {
            // An unchecked cast: the caller must put an ArrayList of BranchDT under "DT".
            branches = (ArrayList<BranchDT>) getIntent().getSerializableExtra("DT");
        }
        ListView listView = findViewById(R.id.listView);
        adapter = new BranchListAdapter2(Branches.this, branches);
        listView.setAdapter(adapter);

        searchView = findViewById(R.id.searchView);
        searchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px, 0);
        listView.setTextFilterEnabled(true);

        searchView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // The query is lower-cased with the device locale before being handed to the
                // adapter's filter.
                String txt = Branches.this.searchView.getText().toString().toLowerCase(Locale.getDefault());
                adapter.filter(txt);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped position is used directly as an index into branches, and the size
                // check skips taps while the list is empty.
                if(branches.size() > 0) {
                    BranchDT branch = branches.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("branchName", branch.getBranchName());
                    intent.putExtra("branchCode", branch.getBranchCode());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }
}
