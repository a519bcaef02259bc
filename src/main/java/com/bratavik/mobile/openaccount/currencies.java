/*
 * Lists the currencies passed as a serialized list in the "DT" extra and returns the tapped one to
 * the caller. The caller receives RESULT_OK with "currencyName" and "currencyCode", and this
 * screen then finishes.
 */
package com.bratavik.mobile.openaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.CurrencyDT;

import java.util.ArrayList;

import app.adapter.CurrencyListAdapter;

public class currencies extends AppCompatActivity {

	public CurrencyListAdapter adapter;
	public ArrayList<CurrencyDT> currencyList = new ArrayList<>();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.currencies_activity);
		// Without the extra the list stays empty, so nothing is shown and taps do nothing.
		if (getIntent().getSerializableExtra("DT") != null) {
			currencyList = (ArrayList<CurrencyDT>) getIntent().getSerializableExtra("DT");
		}
		ListView listView = (ListView) findViewById(R.id.listView);
		adapter = new CurrencyListAdapter(currencies.this, currencyList);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position from the list view indexes directly into currencyList, the list
				// given to the adapter.
				if(currencyList.size()>0) {
					CurrencyDT selectedCurrency = currencyList.get(position);
					Intent intent = new Intent();
					intent.putExtra("currencyName", selectedCurrency.getDescription());
					intent.putExtra("currencyCode", selectedCurrency.getCurCode());
					// The caller reads these extras in its activity result handler.
					currencies.this.setResult(Activity.RESULT_OK, intent);
					currencies.this.finish();
				}
			}
		});

	}
}
