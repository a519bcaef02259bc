/*
 * Shows a grid of actions built from the titles and icons passed in the launching intent. The
 * account list and page position from the same intent go to ActionMenuAdapter, which fills the
 * grid; nothing is fetched here.
 */
package com.bratavik.mobile.dashboard;

import android.os.Bundle;
import android.widget.GridView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.account.AccountDT;

import app.base.DrawerActivity;

import java.util.ArrayList;

import app.adapter.ActionMenuAdapter;

public class MainMenu extends DrawerActivity {
    public MainMenu() {
        super(R.layout.action_menu_layout, R.string.actionMenu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GridView lv;

        lv=findViewById(R.id.menuGV);

        String[] titles = getIntent().getStringArrayExtra("titles");
        int[] icons = getIntent().getIntArrayExtra("icons");
        // accounts passed in by the caller
        ArrayList<AccountDT> accounts = (ArrayList<AccountDT>) getIntent().getSerializableExtra("acc");
        // page position indicator, -2 when absent
        int pos = getIntent().getIntExtra("pos",-2);

        // Titles and icons are forwarded as received, and the adapter decides how the items pair
        // up.
        ActionMenuAdapter adapter = new ActionMenuAdapter(this, titles, icons,accounts,pos);

        lv.setAdapter(adapter);

    }
}
