/*
 * Shows one ATM's details from a string list passed in the intent and offers two ways to reach it.
 * onCreate reads the "ATMObj" list by position, fills the text views, keeps name, address and
 * coordinates in fields, and wires two buttons: one opens the app's own Maps screen with those
 * fields, the other asks Google Maps for directions from the device's current position.
 */
package com.bratavik.mobile.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.atm.locator.ToolbarActivity;
import app.util.LocationTracker;
import app.util.ViewUtils;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;

public class ATMDetails extends ToolbarActivity {

    /**
     * Coordinates stay as the strings from the intent and are passed unchanged to the distance
     * text, the Maps extras and the directions URL.
     */
    private String latitude, longitude, locationName, address;
    private IButton locationMapButton, driveThroughButton;

    public ATMDetails() {
        super(R.layout.atm_location_details, R.string.Page_title_ATMDetails);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView atmNameTxt = findViewById(R.id.ATMNameTxt);
        TextView atmDestance = findViewById(R.id.ATMDestance);
        TextView atmAddressTxt = findViewById(R.id.ATMAddressTxt);
        TextView atmDispForeCurrTxt = findViewById(R.id.ATMDispForeCurrTxt);
        TextView atmOnLineDepTxt = findViewById(R.id.ATMOnLineDepTxt);

        // The list is read by fixed position: 0 name, 1 address, 2 and 3 the foreign-currency and
        // online-deposit texts, 4 latitude, 5 longitude; it must hold at least six entries.
        locationName = getIntent().getStringArrayListExtra("ATMObj").get(0);
        atmNameTxt.setText(getIntent().getStringArrayListExtra("ATMObj").get(0));
        address = getIntent().getStringArrayListExtra("ATMObj").get(1);
        atmAddressTxt.setText(getIntent().getStringArrayListExtra("ATMObj").get(1));
        atmDispForeCurrTxt.setText(getIntent().getStringArrayListExtra("ATMObj").get(2));
        atmOnLineDepTxt.setText(getIntent().getStringArrayListExtra("ATMObj").get(3));
        latitude = getIntent().getStringArrayListExtra("ATMObj").get(4);
        longitude = getIntent().getStringArrayListExtra("ATMObj").get(5);

        ViewUtils viewUtils = new ViewUtils();
        // The distance label is text produced by ViewUtils from the ATM coordinates, with this
        // activity as context.
        atmDestance.setText(viewUtils.getDistanceText(latitude, longitude, ATMDetails.this));

        locationMapButton = findViewById(R.id.locationMapBtn);
        locationMapButton.setOnClickListener(v -> onNavigationClick(v));

        driveThroughButton = findViewById(R.id.driveThroughBtn);
        driveThroughButton.setOnClickListener(v -> openDirections(v));
    }

    private void onNavigationClick(View v) {
        Intent location = new Intent(ATMDetails.this, Maps.class);
        location.putExtra("latitude", latitude);
        location.putExtra("longitude", longitude);
        location.putExtra("LocName", locationName);
        location.putExtra("address", address);
        startActivity(location);
    }

    private void openDirections(View view) {
        LocationTracker gps = new LocationTracker(this);
        if (!gps.isLocationAvailable()) {
            // Without a location fix there is no start point, so the user gets the GPS settings
            // dialog instead.
            gps.showGpsSettingsDialog();
        } else {
            // Start and destination are "lat,long" pairs, e.g. a fix of 10.5,20.25 and ATM
            // coordinates "30.1","40.2" give saddr=10.5,20.25&daddr=30.1,40.2.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?" + "saddr=" + gps.getLatitude() + "," + gps.getLongitude() + "&daddr=" + latitude + "," + longitude));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Naming the package and activity sends the intent straight to that app instead of
            // letting the system pick a handler.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            startActivity(intent);
        }
    }
}
