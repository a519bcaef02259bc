/*
 * Holds the screen transition used after login: a fade applied to the given activity through
 * overridePendingTransition.
 */
package app.events;

import android.app.Activity;

/**
 * What follows a successful login once the login screen has called finish().
 */
public final class LoginEvents {

    private LoginEvents() {
    }

    /**
     * Fades from the finished login screen into the screen it started.
     */
    public static void afterLogin(Activity activity) {
        // This must run right after the finish() or startActivity call whose animation it
        // replaces.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
