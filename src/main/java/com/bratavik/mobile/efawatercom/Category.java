/*
 * Lets the user pick a biller category from a searchable list loaded from the server. The chosen
 * code and description are returned as the activity result under categoryCode and categoryDesc;
 * categoryCode is the extra name Billers reads to filter its own request. onCreate shows an
 * adapter over an empty list and calls loadCategories, whose response installs a new adapter over
 * the received categories with the same click listener. Search input always goes to the current
 * adapter.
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

public class Category extends DrawerActivity {

	public RecyclerView recyclerView;
	public BillerCategoryAdapter adapter;
	/**
	 * Stays an empty list unless the server returns at least one category.
	 */
	public List<MyWcEnum> categoryList = new ArrayList<>();

	public Category() {
		super(R.layout.e_fawater_billers_activity, R.string.Page_title_category);
	}

	public void loadCategories() {
		final ProgressDialog progressDialog = new ProgressDialog(Category.this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.show();

		EfawateerComReqDT efawateerComReqDT= new EfawateerComReqDT();
		// The type is 116 by default; a true prePaid extra selects 117, and a missing or false one
		// does not.
		String mType= "116";
		if(getIntent()!=null &&
				getIntent().hasExtra("prePaid")
				&& getIntent().getBooleanExtra("prePaid", false)){
			mType="117";
		}
		efawateerComReqDT.setmType(mType);
		efawateerComReqDT.setConnModel("I");
		ApiServiceFactory apiServiceFactory = new ApiServiceFactory(Category.this);
		// Unlike the biller request, this one carries no category filter.
		efawateerComReqDT = (EfawateerComReqDT) apiServiceFactory.fillCommonRequest(efawateerComReqDT, "madfuatCom/categoryList", "");

		ApiServiceFactory.getInstance().createUnpinnedApi(Category.this).categoryList(efawateerComReqDT).enqueue(new Callback<BillersRespDT>() {
			@Override
			public void onResponse(Call<BillersRespDT> call, Response<BillersRespDT> response) {
				try {
					// If the body is null this line throws; the catch logs it, closes the dialog
					// and keeps the empty list.
					ArrayList<MyWcEnum> wcEnumBillerList = (ArrayList<MyWcEnum>) response.body().getWcEnumBillerList();
					if (wcEnumBillerList != null && wcEnumBillerList.size() > 0) {
						categoryList = response.body().getWcEnumBillerList();
						// This replaces the adapter field. The search handlers read the field at
						// call time, so they then filter the loaded categories. The new adapter
						// keeps the click listener that onCreate gave the first one.
						BillerCategoryAdapter.ItemClickListener itemClickListener = adapter.getItemClickListener();
						adapter = new BillerCategoryAdapter(Category.this, categoryList, "category");
						adapter.setItemClickListener(itemClickListener);
						recyclerView.setLayoutManager(new LinearLayoutManager(Category.this));
						recyclerView.setAdapter(adapter);
					}
					else {
						// An empty or missing list closes the dialog and leaves the first, empty
						// adapter showing.
						progressDialog.dismiss();
					}
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				} catch (Exception e) {
					Log.e(">>>>", "catch Exception......................................");
					e.printStackTrace();
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				}
			}

			@Override
			public void onFailure(Call<BillersRespDT> call, Throwable t) {
				// A failure closes the dialog and logs the message, and the screen keeps its empty
				// list.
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

		getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(Category.this, R.color.myAccentColor));

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
		TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
		toolbarTitle.setText(R.string.Page_title_category);

		recyclerView = (RecyclerView) findViewById(R.id.listView);
		SearchView searchView = (SearchView) findViewById(R.id.searchView);

		// The request starts before the adapter below exists. Because the callback is posted to
		// the main thread, it cannot run until onCreate has finished, and by then the adapter and
		// listener are set.
		loadCategories();
		adapter = new BillerCategoryAdapter(Category.this, categoryList, "category");
		adapter.setItemClickListener(new BillerCategoryAdapter.ItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Reading through the field means a click is resolved against whichever adapter is
				// installed, the first or the loaded one.
				MyWcEnum item = adapter.getItem(position);
				Intent intent = new Intent();
				intent.putExtra("categoryCode", item.getCode());
				intent.putExtra("categoryDesc", item.getDesc());
				Toast.makeText(Category.this, "Selected: " + item.getDesc(), Toast.LENGTH_SHORT)
						.show();
				// RESULT_OK with this intent hands the choice back to the activity that started
				// this one, and finish then closes this screen.
				setResult(RESULT_OK, intent);
				finish();
			}
		});

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				// Submitting and each text change both filter the current adapter, so results
				// update while typing.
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
