/*
 * Shows one branch's details from a string list passed in the intent and lets the user call the
 * branch, view it on the app's Maps screen, or get directions. onCreate reads the "BranchObj" list
 * by position, keeps name, address, phone and coordinates in fields, and wires the phone text and
 * two buttons to the three handlers. The positions differ from the ATM screen's list, so the list
 * sent here must follow this screen's order.
 */
package com.bratavik.mobile.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import app.atm.locator.ToolbarActivity;
import app.util.LocationTracker;
import app.util.ViewUtils;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;

public class BranchDetails extends ToolbarActivity {

    /**
     * Values kept from the intent list for the click handlers; the coordinates stay as strings.
     */
    private String latitude, longitude, locationName, address, telephone;
    private IButton locationMapButton, driveThroughButton;

    public BranchDetails() {
        super(R.layout.branch_location_details, R.string.Page_title_branchDetails);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView branchNameTxt = findViewById(R.id.braNameTxt);
        TextView branchDestance = findViewById(R.id.branchDestance);
        TextView branchTelNumTxt = findViewById(R.id.braTelNumTxt);
        TextView branchWorkingHourTxt = findViewById(R.id.braWorkingHourTxt);
        TextView branchCorpServTxt = findViewById(R.id.braCorpServTxt);
        TextView branchAddressTxt = findViewById(R.id.braAddressTxt);

        // Positions read: 0 name, 1 address, 2 telephone, 3 working hours, 5 corporate-services
        // text, 6 latitude, 7 longitude; position 4 is not read, and the list needs at least eight
        // entries.
        branchNameTxt.setText(getIntent().getStringArrayListExtra("BranchObj").get(0));
        branchAddressTxt.setText(getIntent().getStringArrayListExtra("BranchObj").get(1));
        telephone = getIntent().getStringArrayListExtra("BranchObj").get(2);
        // The number is underlined so the text reads as a link, and the tap handler below dials
        // it.
        branchTelNumTxt.setText(Html.fromHtml("<u>" + telephone + "</u>"));

        branchTelNumTxt.setClickable(true);
        branchTelNumTxt.setOnClickListener(v -> onNavigationClick(v));

        branchWorkingHourTxt.setText(getIntent().getStringArrayListExtra("BranchObj").get(3));
        branchCorpServTxt.setText(getIntent().getStringArrayListExtra("BranchObj").get(5));

        locationName = getIntent().getStringArrayListExtra("BranchObj").get(0);
        address = getIntent().getStringArrayListExtra("BranchObj").get(1);
        latitude = getIntent().getStringArrayListExtra("BranchObj").get(6);
        longitude = getIntent().getStringArrayListExtra("BranchObj").get(7);

        ViewUtils viewUtils = new ViewUtils();
        // The distance label is text produced by ViewUtils from the branch coordinates, with this
        // activity as context.
        branchDestance.setText(viewUtils.getDistanceText(latitude, longitude, BranchDetails.this));

        locationMapButton = findViewById(R.id.locationMapBraBtn);
        locationMapButton.setOnClickListener(v -> openMaps(v));

        driveThroughButton = findViewById(R.id.driveThroughBraBtn);
        driveThroughButton.setOnClickListener(v -> openDirections(v));
    }


    /**
     * Opens the dialer with the branch phone filled in; the user still places the call.
     */
    private void onNavigationClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", telephone, null));
        startActivity(intent);
    }

    /**
     * Uses the same extra keys as the ATM screen: latitude, longitude, LocName and address.
     */
    private void openMaps(View view) {
        Intent location = new Intent(BranchDetails.this, Maps.class);
        location.putExtra("latitude", latitude);
        location.putExtra("longitude", longitude);
        location.putExtra("LocName", locationName);
        location.putExtra("address", address);
        startActivity(location);
    }

    private void openDirections(View view) {
        LocationTracker gps = new LocationTracker(this);
        // Without a location fix there is no start point, so the GPS settings dialog is shown
        // instead.
        if (!gps.isLocationAvailable()) {
            gps.showGpsSettingsDialog();
        } else {
            // The start is the device fix and the destination is the branch, each as "lat,long",
            // e.g. saddr=10.5,20.25&daddr=30.1,40.2.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?" + "saddr=" + gps.getLatitude() + "," + gps.getLongitude() + "&daddr=" + latitude + "," + longitude));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Targets the maps app's activity directly rather than letting the system choose a
            // handler.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            startActivity(intent);
        }
    }
}
