/*
 * Ends the user session through SessionManager in three cases: on timeout, when stored session
 * data lacks required fields, or when the server sends certain final response codes. Logging out
 * on timeout or on those codes also finishes the calling activity.
 */
package app.util;

import android.app.Activity;
import android.widget.Toast;

import java.util.HashMap;

/**
 * Session Helper
 *
 * Responsibility:
 * - Validate user session data
 * - Handle session timeout
 * - Handle forced logout scenarios based on system response codes
 *
 */
public class SessionHelper {

    /*
    * Session timeout: log out and close the screen */
    public static void logoutOnTimeout(Activity activity){
        // Passes sessionTimeout as the reason to SessionManager.logout, then finishes the
        // activity.
        new SessionManager(activity).logout(activity, "sessionTimeout");
        activity.finish();
    }

    /**
     * Validates session and logs out user if
     * required data is missing or session expired
     */
    public static void validateSession(Activity activity, String finalResponseCode, String systemResponseCode) {

        SessionManager sessionManager = new SessionManager(activity);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();
        // A missing clientID, customerNumber or branchCode logs out and shows a toast, but the
        // activity is not finished and the method doesn't return, so the response-code check below
        // still runs and can call logout a second time.
        if (sessionMap.get("clientID") == null || sessionMap.get("customerNumber") == null || sessionMap.get("branchCode") == null) {
            sessionManager.logout(activity, "");
            Toast.makeText(activity, "Please login again ... ", Toast.LENGTH_SHORT).show();
        }
        // Response codes 8 and 2274 force a logout
        if (finalResponseCode.equalsIgnoreCase("8") || finalResponseCode.equalsIgnoreCase("2274")) {
            sessionManager.logout(activity, "");
            activity.finish();
        }
    }
}
