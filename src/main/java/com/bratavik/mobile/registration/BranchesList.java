/*
 * Shows a searchable list of bank branches and returns the user's pick to the calling activity.
 * The branch list arrives as a serializable "DT" extra and is handed to a BranchListAdapter2,
 * which the search field's text watcher filters on each edit. A tap on a row puts that branch's
 * name and code into a result intent under "branchName" and "branchCode", sets RESULT_OK and
 * finishes. The UI language follows the "languageLocal" session value, and the toolbar is resized
 * to sit under the status bar.
 */
package com.bratavik.mobile.registration;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util.LocaleHelper;
import app.util.SessionManager;

import app.adapter.BranchListAdapter2;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.ws.datatransfer.branch.BranchDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import androidx.core.content.ContextCompat;

/**
 * Branch listing , where user can select a bank\ branch name
 *
 */
public class BranchesList extends AppCompatActivity {

    // Attributes
    // ___________________________________________________________ //
    public ArrayList<BranchDT> branches;
    /**
     * The adapter keeps its own filtered view of the list; the search watcher reaches it through
     * this field, so it must be set before the user can type.
     */
    public BranchListAdapter2 branchAdapter;
    public IEditText searchView;
    public Toolbar toolbar;
    // ___________________________________________________________ //

    public BranchesList() {
        // Starting with an empty list keeps the size check in the item click handler working when
        // the intent has no "DT" extra.
        this.branches =  new ArrayList<>();
    } // end of init

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.branches_list_activity);
        getWindow().
                getDecorView().
                setBackgroundColor(
                        ContextCompat.getColor(this, R.color.myAccentColor)
                );
        this.toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(this.toolbar);
        TextView tv =  this.toolbar.findViewById(R.id.toolbar_title);

        // Arabic is chosen only when the session map has a non-blank "languageLocal" containing
        // "ar"; a missing map, missing key or blank value all fall back to English.
        HashMap<String, String> langHashMap = new SessionManager(this).getSessionMap();
        if (langHashMap != null && langHashMap.get("languageLocal") != null &&
                !langHashMap.get("languageLocal").trim().equals("") &&
                langHashMap.get("languageLocal").contains("ar")) {
            LocaleHelper.setArabic(this);
        } else {
            LocaleHelper.setEnglish(this);
        } // end of else

        tv.setText(R.string.branchLabel);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.toolbar.setNavigationOnClickListener(this::onBackClicked);

        // The extra replaces the empty list from the constructor only when present, so an intent
        // without it shows an empty list rather than failing.
        if (getIntent().getSerializableExtra("DT")!= null) {
            this.branches = (ArrayList<BranchDT>) getIntent().getSerializableExtra("DT");
        } // end of if

        Log.e("BranchesList", "onCreate: !!!!!!!" + this.branches.size());

        ListView listView =  findViewById(R.id.listView);
        searchView = findViewById(R.id.searchView);

        // The adapter is built on the same list object this activity reads from in the click
        // handler.
        this.branchAdapter =  new BranchListAdapter2(this, this.branches); // Contains the branches which is received
        listView.setAdapter(this.branchAdapter);

        // This runs after setSupportActionBar so the resized toolbar is the one acting as the
        // action bar.
        adjustToolbarHeight();

        listView.setTextFilterEnabled(true);
        searchView.addTextChangedListener(new TextWatcher() {      // triggers when user enters text in the search bar
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // does nothing
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // does nothing
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The query is lower-cased with the device locale before it reaches the adapter,
                // so the filter gets lower-case text on each edit, including an empty string when
                // the field is cleared.
                String text = Objects.requireNonNull(searchView.getText()).toString().toLowerCase(Locale.getDefault());
                branchAdapter.filter(text);
            } // end of afterTextChanged

        }); // end of text change listener


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // When no branches were received, nothing is returned and the activity stays open;
                // otherwise the row position picks the entry, and its name and code go back under
                // the same keys the caller reads.
                if (branches.size() > 0) {
                    BranchDT obj  = branches.get(i);
                    Intent data = new Intent();
                    data.putExtra("branchName", obj.getBranchName());
                    data.putExtra("branchCode", obj.getBranchCode());
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });

    } // end of init

    // HELPERS
    // __________________________________________________ //
    private void onBackClicked(View view) { onBackPressed(); }


    /**
     * Converts density-independent pixels to device pixels, rounding to nearest: 41 dp at density
     * 2.625 is 107.625, returned as 108.
     */
    public final int toPixels(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    } // end of toPixels

    public final int getStatusBarHeight() {
        int result = 0;
        // Looks up the system status bar dimension by name; the lookup gives 0 when the platform
        // has no such resource, and the height then stays 0.
        int resourceId = getResources()
                .getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        } // end of if

        Log.e("s", "getStatusBarHeight: result " + result);
        return result;
    } // end of getStatusBarHeight
    // __________________________________________________ //

    public final void adjustToolbarHeight() {
        // The toolbar becomes the status bar height plus 41 dp, for example 63 px plus 108 px
        // giving 171 px at density 2.625. The minimum height is set to the same sum so the toolbar
        // cannot shrink below it.
        int toolbarHeight = getStatusBarHeight() + toPixels(41);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight);

        toolbar.setLayoutParams(params);
        toolbar.setMinimumHeight(getStatusBarHeight() + toPixels(41));
    } // end of adjustToolbarHeight

} // end of BranchesList
