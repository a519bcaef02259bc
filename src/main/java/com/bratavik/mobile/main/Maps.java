package com.bratavik.mobile.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.util.LocationTracker;

import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.bratavik.mobile.ahli.R;

import y.a_2;

/**
 * 
 * Activity to show the map view for the ATM/Branch location
 * 
 *
 */
public class Maps extends FragmentActivity implements x3.e_2 {
	public LocationTracker locationHelper;
	public x3.c_2 googleMap;
	public String latitude;
	public String longitude;
	public String locName;
	public String address;

	@Override
	public void e(x3.c_2 googleMap) {
		this.googleMap = googleMap;
		showLocation();

	}

	/**
	 * show the pin on the map relative to ATM/Branch position
	 */
	public void showLocation() {
		if (locationHelper.isLocationAvailable()) {
			googleMap.f(4);

			// Request the location permissions when neither is granted.
			if (a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
					&& a_2.a(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				x.b_2.m(this, new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},2);
			}
			googleMap.g(true);
			googleMap.e(true);
			googleMap.d(true);

			googleMap.b().a(true);

			LatLng latlng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));

			// center the camera on the location
			googleMap.c(x3.b_2.a(latlng, 16.0F));

			googleMap.a(new z3.e_2().z(locName).y(address).x(latlng));
			double myLat = locationHelper.getLatitude();
			double myLong = locationHelper.getLongitude();
			LatLng curLocation = new LatLng(myLat, myLong);

			// Add marker in current position
			googleMap.a(new z3.e_2().z("My Location").y("").x(curLocation));

		} else {
			locationHelper.showGpsSettingsDialog();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.map_activity);
		getWindow().getDecorView().setBackgroundColor(a_2.b(this, R.color.myAccentColor));

		latitude = getIntent().getStringExtra("latitude");
		longitude = getIntent().getStringExtra("longitude");
		locName = getIntent().getStringExtra("LocName");
		address = getIntent().getStringExtra("address");
		locationHelper = new LocationTracker(this);
		MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
		if (mapFragment != null)
			mapFragment.a(this);
	}

}
