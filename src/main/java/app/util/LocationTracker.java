/*
 * Tracks the device location for one Activity by registering itself as a LocationListener with the
 * system LocationManager. The constructor registers a lifecycle callback and then calls
 * startLocationUpdates, which checks which providers are enabled, requests updates, seeds
 * lastLocation from the last known fix, and shows toasts for a missing provider or permission.
 * After that, onLocationChanged replaces lastLocation and the cached coordinates as new fixes
 * arrive. When the owning Activity is destroyed, the callback removes the updates and unregisters
 * itself. The class extends Service, but its constructor takes an Activity and onBind returns
 * null.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bratavik.mobile.ahli.R;

public class LocationTracker extends Service implements LocationListener {
 
    /**
     * Supplies the context for system services, permission checks, toasts and dialogs; when it is
     * destroyed, updates stop.
     */
    public final Activity activity;
 
    // flag for GPS status
    public boolean gpsEnabled = false;
 
    // flag for network status
    public boolean networkEnabled = false;
 
    // flag for location availability
    public boolean locationAvailable = false;
 
    /**
     * Latest fix from getLastKnownLocation or onLocationChanged; it stays null until one of them
     * supplies a location.
     */
    public Location lastLocation; // location
    /**
     * Cached coordinates; they stay 0.0 until a fix arrives.
     */
    public double latitude; // latitude
    public double longitude; // longitude
 
    // The minimum distance to change Updates in meters
    private static final long minimumDistance = 10; // 10 meters
 
    // The minimum time between updates in milliseconds
    private static final long minimumTime = 1000 * 60 * 1; // 1 minute
 
    // Declaring a Location Manager
    public LocationManager locationManager;

    /**
     * Only onActivityDestroyed does anything; the other methods are empty because the interface
     * requires them.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            // The callback is registered for the whole application, so it fires for every
            // activity; the identity check limits cleanup to the activity this tracker was built
            // with.
            if (a == activity) {
                if (locationManager != null) {
                    locationManager.removeUpdates(LocationTracker.this);
                }
                // Unregistering here means the application no longer holds this tracker, and
                // through it the activity, once cleanup has run.
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }
    };
 
    public LocationTracker(Activity activity) {
        this.activity = activity;
        // The hook is registered before startLocationUpdates, so cleanup is in place even if that
        // call requests updates and then returns early.
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        startLocationUpdates();
    }
 
    public Location startLocationUpdates() {
    	
    	
    		
        try {
        		locationManager = (LocationManager) activity
            .getSystemService(LOCATION_SERVICE);
        	
        	
        	
            // getting GPS status
            gpsEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
 
            // getting network status
            networkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
 
            // A disabled network provider only shows a warning here; the flow continues to the GPS
            // check.
            if (!networkEnabled) {
                Toast.makeText(activity,
                    activity.getResources().getString(R.string.internet_connectivity_msg), Toast.LENGTH_LONG).show();
            }
            
            // All update requests sit behind this check: with GPS off, nothing is requested and
            // locationAvailable stays false.
            if (!gpsEnabled) {
                Toast.makeText(activity, "GPS error", Toast.LENGTH_LONG).show();
            } else {
                this.locationAvailable = true;
                // First get location from Network Provider
                if (networkEnabled) {
                    // If neither location permission is granted, the method returns null before
                    // any update is requested, so the GPS request further down is not reached
                    // either.
                    if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // TODO: Consider calling
                        // ActivityCompat#requestPermissions
                        // here to request the missing permissions, and then overriding
                        // public void onRequestPermissionsResult(int requestCode, String[] permissions,
                        //                                        int[] grantResults)
                        // to handle the case where the user grants the permission. See the documentation
                        // for ActivityCompat#requestPermissions for more details.

                    	Toast.makeText(activity, R.string.permissionNotGranted, Toast.LENGTH_LONG).show();
                        return null;
                    }
                    
                    
                    // The network provider is registered first, and its last known fix seeds
                    // lastLocation and the cached coordinates.
                    locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        minimumTime, minimumDistance, this);
                    if (locationManager != null) {
                    	lastLocation = locationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                } else {
                    Toast.makeText(activity,
                        activity.getResources().getString(R.string.internet_connectivity_msg),
                        Toast.LENGTH_LONG).show();
                    
                    // Clearing the flag here, even though GPS is on, means isLocationAvailable
                    // reports true only when both providers were enabled at the last call.
                    this.locationAvailable = false;
                }
                // if GPS Enabled get lat/long using GPS Services
                if (gpsEnabled) {

                    if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // The permission request runs asynchronously with request code 2, and this
                        // method doesn't wait for the answer; any exception from the calls below
                        // is caught and printed.
                        ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                            2);
                    }


                    // GPS is only a fallback: when the network provider already gave a last known
                    // fix, no GPS updates are requested.
                    if (lastLocation == null) {
                    	locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            minimumTime, minimumDistance, this);
                        if (locationManager != null) {
                        	lastLocation = locationManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                            }
                        }
                    }
                } else {
                    Toast.makeText(activity, "GPS error", Toast.LENGTH_LONG).show();
                    this.locationAvailable = false;
                }
            }
 
        } catch (Exception e) {
            e.printStackTrace();
        }
 
        // Returns null when no provider had a last known fix, when permission was missing, or when
        // an exception was caught.
        return lastLocation;
    }
    
    /**
     * Refreshes the cached value from lastLocation when there is one; otherwise it returns the
     * last cached value, which is 0.0 if no fix has ever arrived.
     */
    public double getLatitude() {
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
        }
 
        // return latitude
        return latitude;
    }
 
    public double getLongitude() {
        if (lastLocation != null) {
            longitude = lastLocation.getLongitude();
        }
 
        // return longitude
        return longitude;
    }
    
    public boolean isLocationAvailable(){
    	return this.locationAvailable;
    }
    
    /**
     * Offers to open the system location settings; nothing here runs startLocationUpdates again
     * afterwards, and onProviderEnabled is empty, so a provider switched on in settings is not
     * picked up by this code.
     */
    public void showGpsSettingsDialog(){
    	
    	AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
    	 
        // Setting Dialog Title
        alertDialog.setTitle(R.string.GPSTitle);
 
        // Setting Dialog Message
        alertDialog.setMessage(R.string.GPSMessage);
 
        // On pressing Settings button
        alertDialog.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which) {
            	Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            	LocationTracker.this.activity.startActivity(intent);
            }
        });
 
        // on pressing cancel button
        alertDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
            }
        });
 
        // Showing Alert Message
        alertDialog.show();
    }

	@Override
	public void onLocationChanged(Location location) {
		
		// Each new fix replaces lastLocation, and the getters are called only to refresh the
		// cached latitude and longitude.
		this.lastLocation=location;
		getLatitude();
	    getLongitude();
		
		
	}

	@Override
	public IBinder onBind(Intent arg0) {
		// Returning null means clients cannot bind to this service.
		return null;
	}

	
	/**
	 * Provider changes are ignored here, so gpsEnabled and networkEnabled reflect only the last
	 * startLocationUpdates call.
	 */
	@Override
	public void onProviderDisabled(String provider) {
	
		
	}

	@Override
	public void onProviderEnabled(String provider) {
	
		
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	
		
	}
}
