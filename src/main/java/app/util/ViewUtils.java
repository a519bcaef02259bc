/*
 * Static helpers for Android screens: clearing app data directories, a date picker bound to a text
 * view, and random backgrounds. Others set a list's height from a fixed row height, check network
 * and numbers, map OTP channels, and save a screenshot to public Downloads. getDistanceText and
 * getResourceId are instance methods but use no state, since the class has no fields.
 * SessionManager.logout runs clearAppCache after a confirmed logout.
 */
package app.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.mobile.ahli.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;


public class ViewUtils {


    /**
     * The app data directory is taken as the parent of the cache directory. Every child except lib
     * and shared_prefs is deleted recursively, so the encrypted session file survives while the
     * cache and other directories are removed.
     */
    public static void clearAppCache(Activity activity) {
        File file = activity.getCacheDir();
        File appDir = new File(file.getParent());
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib") && !s.equals("shared_prefs")) {
                    deleteDir(new File(appDir, s));
                }
            }
        }
    }

    /**
     * Children are removed before the directory itself because File.delete fails on a non-empty
     * directory. Only the top-level result is returned; failures on children are ignored.
     */
    private static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
        }
        return dir.delete();
    }

    // The dialog opens on tomorrow's date; the picked date is delivered through txtDate,
    // so the returned value is still empty when this method returns.
    public static String showDatePicker(Activity activity, TextView txtDate) {
        // A one-element array lets the inner listener write the result from inside the callback.
        final String[] result = {""};
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DAY_OF_YEAR, 1);

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                new DatePickerDialog.OnDateSetListener() {

                    public boolean dateSelected = false;

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // This guard makes only the first onDateSet call for this dialog write the
                        // text view.
                        if(dateSelected)
                            return;

                        dateSelected = true;
                        // month is zero-based, hence the +1. Day 5 with month index 2 gives 5/3/
                        // followed by the year, with no zero padding.
                        result[0] =  dayOfMonth + "/" + (month + 1) + "/" + year;
                        txtDate.setText(result[0]);
                    }
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
        return result[0];

    }


    public static void setRandomImageBackground(ImageView img, int drawableID) {
        SecureRandom random = new SecureRandom();
        // nextInt(3) gives 0 to 2, which is always a valid index into the three-entry array.
        int index = random.nextInt(3);
        img.setBackgroundResource((new int[]{R.drawable.ic_emp_sycle_1, R.drawable.ic_emp_sycle_1,
                R.drawable.ic_emp_sycle_1})[index]);
        img.setImageResource(drawableID);
    }

    public static void setRandomLayoutBackground(RelativeLayout layout) {
        Random random = new SecureRandom();
        try {
            // nextInt(4) gives 0 to 3, matching the four entries below.
            int index = random.nextInt(4);
            layout.setBackgroundResource((new int[]{R.drawable.ic_emp_sycle_1, R.drawable.ic_emp_sycle_1,
                    R.drawable.ic_emp_sycle_1, R.drawable.ic_emp_sycle_1})[index]);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns 80 dp in pixels; at density 2.0 that is 160.
     */
    public static float dpToPx(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, context.getResources().getDisplayMetrics());
    }

    public static boolean setListViewHeight(Activity context, ListView listView) {
        Adapter listAdapter = listView.getAdapter();

        boolean val = false;
        int dimension = 0;
        ViewGroup.LayoutParams params;
        if (listAdapter != null) {
            int listViewLength = listAdapter.getCount();
            // Every row is assumed to be 80 dp high. With 3 items at density 2.0 and a 2-pixel
            // divider, the height is 3×160 plus 2×2, which is 484. With no items the divider term
            // is negative, so the height becomes minus the divider height.
            int pxHeight = (int) (listViewLength * dpToPx(context));
            int divHeight = listView.getDividerHeight() * (listViewLength - 1);
            dimension = pxHeight + divHeight;
            params = listView.getLayoutParams();
            params.height = dimension;
            listView.setLayoutParams(params);
            listView.requestLayout();
            val = true;
        }
        // Returns false only when the list has no adapter, in which case the height is left alone.
        return val;
    }

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the connectivity service is unavailable, this throws NullPointerException instead of
        // answering false.
        Objects.requireNonNull(connectivityManager);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isNumeric(String strNum) {
        // Accepts an optional minus, digits, and an optional fraction with at least one digit. 12
        // and -3.5 match; .5, 1., +1 and the empty string do not. A null argument throws.
        return strNum.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * The OTP channel code of a checked option of the otpRG group: "0" SMS, "1" email, "2" both.
     * Any other id gives back the current code.
     */
    public static String otpChannel(int checkedId, String current) {
        if (checkedId == R.id.smsRB) {
            return "0";
        } else if (checkedId == R.id.emailRB) {
            return "1";
        } else if (checkedId == R.id.bothRB) {
            return "2";
        }
        return current;
    }

    public static void takeScreenshot(Activity activity, Context context) {
        String format = "yyyy-MM-dd-HH-mm-ss";
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        Date now = new Date();
        String fileName = formatter.format(now);

        View rootView = activity.getWindow().getDecorView().getRootView();
        rootView.setDrawingCacheEnabled(true);
        // create bitmap screen capture
        int w = rootView.getMeasuredWidth();
        int h = rootView.getMeasuredHeight();
        // The root is laid out at its measured size before the drawing cache is built from it.
        rootView.layout(0, 0, w, h);
        rootView.buildDrawingCache(true);
        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);


        File file = null;
        ContextWrapper cw = new ContextWrapper(context);
        cw.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Screenshots go to a screenshots folder under the public Downloads directory, which is
        // created on first use.
        String path = file.toString() + "/screenshots";
        // Create imageDir
        File _imagsDir = new File(path, "");

        if (!_imagsDir.exists()) {
            _imagsDir.mkdirs();
        }

        Log.e("ResourceUtility", "takeScreenshot: path " + _imagsDir);
        // File names have one-second resolution, so two shots in the same second write the same
        // file and the second replaces the first.
        file = new File(_imagsDir + "/" + fileName + ".jpg");

        try (FileOutputStream out = new FileOutputStream(file)) {
            // Saves as JPEG at quality 100; try-with-resources closes the stream on both the
            // success and failure paths.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Toast.makeText(activity, "2131821233 " + file, Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Failed to take screenshot", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Failed to take screenshot", Toast.LENGTH_LONG).show();
        }
    }

    public String getDistanceText(String lat, String lon, Activity activity) {
        LocationTracker gps = new LocationTracker(activity);
        String km = "";
        //chick if gps already enable on gps
        if (ViewUtils.isNumeric(lat.trim()) && ViewUtils.isNumeric(lon.trim()) && gps.isLocationAvailable()) {
            Log.e("ResourceUtility", "distance: gps.getLatitude() " + gps.getLatitude());
            Log.e("ResourceUtility", "distance: gps.getLongitude() " + gps.getLongitude());
            //Get my current lat and lon
            Location locationA = new Location("locationA");
            locationA.setLatitude(gps.getLatitude());
            locationA.setLongitude(gps.getLongitude());

            //Point location lat and lon
            Location locationB = new Location("locationA");
            // parseDouble tolerates the surrounding spaces that the check above trimmed.
            locationB.setLatitude(Double.parseDouble(lat));
            locationB.setLongitude(Double.parseDouble(lon));

            //Get distance value in km
            double distances = locationA.distanceTo(locationB) * 0.001;
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
            // US symbols force a dot as the decimal separator. The pattern keeps one fraction
            // digit and no forced integer digit, so 1234 m shows as 1.2, and 500 m shows as .5,
            // giving ~ .5 Km.
            NumberFormat formatter = new DecimalFormat("##.0", symbols);
            Log.e("ResourceUtility", "distance: f.format(distances); " + formatter.format(distances));

            km = "~ " + formatter.format(distances) + " Km";
        }
        return km;
    }

    /**
     * Reads the public static int field of R.drawable named by the lowercased name. A null name or a
     * missing field gives 0. The argument to getInt is ignored for static fields.
     */
    public int getResourceId(String name) {
        int resourceId = 0;
        if (name != null) {
            try {
                Field field = R.drawable.class.getField(name.toLowerCase().toLowerCase());
                resourceId = field.getInt(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return resourceId;
    }

}
