/*
 * Shows one ATM or branch on a Google map next to the user's own position. onCreate reads the
 * latitude, longitude, name and address strings from the intent, creates a LocationTracker and
 * asks the map fragment for the map asynchronously. onMapReady stores the map and calls
 * showLocation, which centres the camera and adds both markers. If neither location permission is
 * granted, showLocation requests them with code 2, and onRequestPermissionsResult turns on the
 * my-location layer once either one is granted.
 */
package com.bratavik.mobile.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.util.LocationTracker;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.bratavik.mobile.ahli.R;

/**
 * 
 * Activity to show the map view for the ATM/Branch location
 * 
 *
 */
public class Maps extends FragmentActivity implements OnMapReadyCallback {
	public LocationTracker locationHelper;
	/**
	 * Set only in onMapReady; showLocation depends on it being non-null.
	 */
	public GoogleMap googleMap;
	public String latitude;
	public String longitude;
	public String locName;
	public String address;

	@Override
	public void onMapReady(GoogleMap googleMap) {
		this.googleMap = googleMap;
		showLocation();

	}

	/**
	 * show the pin on the map relative to ATM/Branch position
	 */
	public void showLocation() {
		// When location is unavailable, nothing is drawn, not even the target pin; only the GPS
		// settings dialog is shown.
		if (locationHelper.isLocationAvailable()) {
			googleMap.setMapType(4);

			// Request the location permissions when neither is granted.
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				// Request code 2 is the value onRequestPermissionsResult checks. Until a
				// permission is granted, the my-location layer stays off, but both markers are
				// still added.
				ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},2);
			} else {
				googleMap.setMyLocationEnabled(true);
			}
			googleMap.setIndoorEnabled(true);
			googleMap.setBuildingsEnabled(true);

			googleMap.getUiSettings().setZoomControlsEnabled(true);

			// The strings come from the intent extras: "31.95" parses to 31.95. A missing or
			// non-numeric extra makes parseDouble throw.
			LatLng latlng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));

			// center the camera on the location
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 16.0F));

			// The target pin uses the intent's name as its title and the address as its snippet.
			googleMap.addMarker(new MarkerOptions().title(locName).snippet(address).position(latlng));
			// The user's position is read from the LocationTracker once, when the markers are
			// drawn, and is not updated afterwards.
			double myLat = locationHelper.getLatitude();
			double myLong = locationHelper.getLongitude();
			LatLng curLocation = new LatLng(myLat, myLong);

			// Add marker in current position
			googleMap.addMarker(new MarkerOptions().title("My Location").snippet("").position(curLocation));

		} else {
			locationHelper.showGpsSettingsDialog();
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The map check prevents calling setMyLocationEnabled before the map has been delivered.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The user's own location is shown once either location permission is granted.
		if (requestCode == 2 && googleMap != null && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				|| ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
			googleMap.setMyLocationEnabled(true);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.map_activity);
		getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.myAccentColor));

		latitude = getIntent().getStringExtra("latitude");
		longitude = getIntent().getStringExtra("longitude");
		locName = getIntent().getStringExtra("LocName");
		address = getIntent().getStringExtra("address");
		locationHelper = new LocationTracker(this);
		// If the fragment is not found, getMapAsync is never called, so onMapReady never runs and
		// the map stays empty.
		MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
		if (mapFragment != null)
			mapFragment.getMapAsync(this);
	}

}
