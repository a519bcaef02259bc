/*
 * Lets the user search for and pick a bank branch from a list passed in by the caller, and returns
 * the choice as an activity result. The list arrives under "DT"; without it an empty list is
 * shown. Typing in the search box filters the shared adapter. Tapping an item sends the branch
 * name and code back with RESULT_OK and closes the screen.
 */
package com.bratavik.mobile.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import branches.BranchAdapter;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.beneficiary.dt.BranchCustomDT;
import com.bratavik.mobile.ui.IEditText;

import java.util.ArrayList;
import java.util.Locale;

public class BranchesCustom extends AppCompatActivity {

    public BranchAdapter adapter;
    public ArrayList<BranchCustomDT> branches = new ArrayList<>();
    // Search EditText
    public IEditText searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.branches_activity);

        // Keeps the empty default list when the extra is absent, so the adapter is never given
        // null.
        if (getIntent().getSerializableExtra("DT") != null) {
            branches = (ArrayList<BranchCustomDT>) getIntent().getSerializableExtra("DT");
        }

        // Locate the ListView
        final ListView branchesListView = (ListView) findViewById(R.id.listView);

        adapter = new BranchAdapter(this, branches);
        // Binds the Adapter to the ListView
        branchesListView.setAdapter(adapter);

        searchView = (IEditText) findViewById(R.id.searchView);
        searchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px, 0);

        // Capture Text in EditText
        searchView.addTextChangedListener(new TextWatcher() {

            // Filters after every edit, using the full text lowercased in the default locale; the
            // adapter does the matching.
            public void afterTextChanged(Editable arg0) {
                String text = searchView.getText().toString()
                        .toLowerCase(Locale.getDefault());
                adapter.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });

        branchesListView.setTextFilterEnabled(true);

        branchesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {
                // Guards against an empty list; the picked entry is read from branches at the
                // clicked position.
                if (branches.size() > 0) {
                    BranchCustomDT branchesCustomDT = branches.get(position);
                    Intent data = new Intent();
                    data.putExtra("branchName", branchesCustomDT.getBraDesc());
                    data.putExtra("branchCode", branchesCustomDT.getBraCode());
                    // The caller reads "branchName" and "branchCode" from this result intent;
                    // leaving with back sends no result data.
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
    }
}
