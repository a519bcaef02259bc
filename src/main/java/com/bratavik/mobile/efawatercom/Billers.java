/*
 * Lets the user pick a biller from a searchable list loaded from the server, and returns the
 * choice to the caller. onCreate installs an adapter over an empty list and starts loadBillers.
 * The asynchronous response swaps in a new adapter over the received list and carries over the
 * click listener. Search text goes to whichever adapter the field holds, and a click puts the
 * biller's code and description into the result and finishes.
 */
package com.bratavik.mobile.efawatercom;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ApiServiceFactory;

import androidx.core.content.ContextCompat;

import com.bratavik.efawatercom.datatransfer.MyWcEnum;
import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.efawatercom.BillersRespDT;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;

import app.base.DrawerActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Billers extends DrawerActivity {

	public RecyclerView recyclerView;
	public BillerCategoryAdapter adapter;
	/**
	 * Empty until a non-empty response arrives; the first adapter is built over this empty list.
	 */
	public List<MyWcEnum> billerList = new ArrayList<>();

	public Billers() {
		super(R.layout.e_fawater_billers_activity, R.string.Page_title_billers);
	}

	public void loadBillers() {
		final ProgressDialog progressDialog = new ProgressDialog(Billers.this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.show();

		EfawateerComReqDT efawateerComReqDT= new EfawateerComReqDT();
		// Only a true prePaid extra switches the type; a missing or false extra keeps this
		// default.
		String mType= "112";
		if(getIntent()!=null &&
				getIntent().hasExtra("prePaid")
				&& getIntent().getBooleanExtra("prePaid", false)){
			mType="113";
		}
		efawateerComReqDT.setmType(mType);
		// A categoryCode extra narrows the request; without it no category is set.
		if(getIntent()!=null &&
				getIntent().hasExtra("categoryCode")){
			efawateerComReqDT.setCategory(getIntent().getStringExtra("categoryCode"));
		}
		efawateerComReqDT.setConnModel("I");
		ApiServiceFactory apiServiceFactory = new ApiServiceFactory(Billers.this);
		efawateerComReqDT = (EfawateerComReqDT) apiServiceFactory.fillCommonRequest(efawateerComReqDT, "madfuatCom/billerList", "");

		ApiServiceFactory.getInstance().createUnpinnedApi(Billers.this).billerList(efawateerComReqDT).enqueue(new Callback<BillersRespDT>() {
			@Override
			public void onResponse(Call<BillersRespDT> call, Response<BillersRespDT> response) {
				try {
					// A null body throws here; the catch then dismisses the dialog and the list
					// stays empty.
					ArrayList<MyWcEnum> wcEnumBillerList = (ArrayList<MyWcEnum>) response.body().getWcEnumBillerList();
					// A null or empty list leaves the empty adapter from onCreate in place.
					if (wcEnumBillerList != null && wcEnumBillerList.size() > 0) {
						recyclerView.setLayoutManager(new LinearLayoutManager(Billers.this));
						billerList = response.body().getWcEnumBillerList();
						// This replaces the adapter field. The search handlers read the field when
						// they run, so from here on they filter the loaded list. The new adapter
						// keeps the click listener that onCreate gave the first one.
						BillerCategoryAdapter.ItemClickListener itemClickListener = adapter.getItemClickListener();
						adapter = new BillerCategoryAdapter(Billers.this, billerList, "Biller");
						adapter.setItemClickListener(itemClickListener);
						recyclerView.setAdapter(adapter);
					}
					else {
						progressDialog.dismiss();
					}
					// Covers the success path, where the dialog is still showing after the new
					// adapter is set.
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				}
			}

			@Override
			public void onFailure(Call<BillersRespDT> call, Throwable t) {
				// On a network failure the dialog is closed and the error is logged, and the list
				// stays empty.
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				Log.e("onFailure...", " getMessage:" + t.getMessage());
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(Billers.this, R.color.myAccentColor));

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
		TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
		toolbarTitle.setText(R.string.Page_title_billers);

		recyclerView = (RecyclerView) findViewById(R.id.listView);
		SearchView searchView = (SearchView) findViewById(R.id.searchView);

		// loadBillers runs before the adapter is assigned below. Retrofit delivers the response on
		// the main thread, so it cannot arrive until onCreate returns, and by then the callback
		// finds the adapter and its listener already set.
		loadBillers();
		adapter = new BillerCategoryAdapter(Billers.this, billerList, "Biller");
		adapter.setItemClickListener(new BillerCategoryAdapter.ItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The item is read through the adapter field, so after a reload the position
				// refers to the loaded adapter's rows.
				MyWcEnum item = adapter.getItem(position);
				Intent intent = new Intent();
				intent.putExtra("billerCode", item.getCode());
				intent.putExtra("billerDesc", item.getDesc());
				Toast.makeText(Billers.this, "Selected: " + item.getDesc(), Toast.LENGTH_SHORT)
						.show();
				setResult(RESULT_OK, intent);
				finish();
			}
		});

		// Both callbacks filter, so the list narrows as each character is typed; returning true
		// marks the query handled.
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				adapter.filter(query);
				return true;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				adapter.filter(newText);
				return true;
			}
		});

	}


}
