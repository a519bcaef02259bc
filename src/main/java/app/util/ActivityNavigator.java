/*
 * Keeps one process-wide instance whose main-thread Handler holds a single delayed timeout task.
 * onUserInteraction cancels and reposts that task, and navigate cancels it. The instance remembers
 * the last activity passed to getInstance, so the logout acts on whichever screen registered last.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches the signed-in session for idleness. Login arms a countdown, every user interaction
 * restarts it, and when it runs out the client is logged out and sent back with the
 * session-timeout notice. Logging out stops it.
 */
public class ActivityNavigator {

    /**
     * Idle time after which the session ends.
     */
    public static final long IDLE_TIMEOUT_MILLIS = 5 * 60 * 1000;

    private static ActivityNavigator instance;

    /**
     * Bound to the main looper, so the timeout always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The same Runnable instance is reused so that removeCallbacks can find and cancel the pending
     * post.
     */
    private final Runnable timeout = this::onIdleTimeout;
    private Activity activity;

    /**
     * The single watcher, which from now on acts on the given screen.
     */
    public static ActivityNavigator getInstance(Activity activity) {
        if (instance == null) {
            instance = new ActivityNavigator();
        }
        instance.activity = activity;
        return instance;
    }

    /**
     * Arms the countdown once a login has succeeded.
     */
    public static void afterLogin(Activity activity) {
        getInstance(activity).onUserInteraction();
    }

    /**
     * Restarts the countdown.
     */
    public void onUserInteraction() {
        // Removing first leaves exactly one pending timeout. For example, interactions at 0 and 4
        // minutes move the logout from minute 5 to minute 9.
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, IDLE_TIMEOUT_MILLIS);
    }

    /**
     * Stops the countdown when the session is being closed, so no timeout follows a logout.
     */
    public void navigate() {
        handler.removeCallbacks(timeout);
    }

    private void onIdleTimeout() {
        SessionHelper.logoutOnTimeout(activity);
    }
}
