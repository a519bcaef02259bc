/*
 * Decides at launch whether the device may use the app, then asks the server which login mode to
 * offer and opens the matching screen. onCreate runs two external integrity checks plus
 * isUntrustedDevice, which combines a root probe with two build-property heuristics; any positive
 * result shows the blocked-device layout and stops there. Otherwise it logs out any existing
 * session and calls fetchFdidAndRoute. That method's asynchronous callback publishes the parameter
 * response as a shared instance and starts LoginPage or Home based on its flags, while the failure
 * and exception paths land on LoginPage in normal-login mode.
 */
package com.bratavik.mobile.common;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.util.AliasesReqDT;
import app.util.ApiServiceFactory;
import app.util.DeviceIntegrity;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.fdid.dt.GetFdidParametersRespDt;
import com.bratavik.mobile.home.Home;
import com.bratavik.mobile.home.LoginPage;

import i9.SecurityCheck;

import java.io.File;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash extends Activity {
    /**
     * Set only on the failure and exception paths of the callback; the success paths build local
     * intents instead.
     */
    public Intent loginIntent;
    /**
     * Assigned from the response body on success before any routing flag is read; it is also
     * passed as an Intent extra, so its type has to remain one that putExtra accepts.
     */
    public GetFdidParametersRespDt getFdidParametersRespDt;
    /**
     * Evaluated once when the activity object is constructed, before onCreate runs; Build fields
     * do not change during the process, so the cached value stays valid.
     */
    public final boolean checkIfIsEmulator = isEmulatorDevice();

    /**
     * Returns true as soon as one build property matches a generic or SDK pattern, for example a
     * FINGERPRINT starting with "generic" or HARDWARE exactly "goldfish". Unlike isEmulatorDevice,
     * BRAND and DEVICE starting with "generic" each count on their own.
     */
    public static boolean isGenericBuild() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") || Build.DEVICE.startsWith("generic")
                || "goldfish".equals(Build.HARDWARE)
                ;
    }

    /**
     * Builds the common request header for the digital-id parameter call, adds the stored branch
     * code, and enqueues the call so the result arrives on the callback instead of blocking
     * onCreate.
     */
    public void fetchFdidAndRoute() {
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> session = sessionManager.getSessionMap();

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(Splash.this);
        AliasesReqDT aliasesReqDT = apiServiceFactory.fillWsCommonRequest(new AliasesReqDT(), "digital-id/get-params", "");
        // A session with no branch code yields null here; the request is still sent.
        aliasesReqDT.setBranchCode(session.get("branchCode"));

        ApiServiceFactory.getInstance().createApiWithUrl(this, "https://mbanking.example/mobile-banking/")
                .getFdidParams(aliasesReqDT).enqueue(new Callback<GetFdidParametersRespDt>() {
            @Override
            public void onResponse(Call<GetFdidParametersRespDt> call, Response<GetFdidParametersRespDt> response) {
                try {
                    // Error code "0" marks success; a null error code throws inside the try and
                    // the catch routes to normal login.
                    if (response.body() != null
                            && response.body().getErrorCode().equals("0")) {
                        getFdidParametersRespDt = response.body();

                        // Published before any activity starts, so screens that read the shared
                        // instance see this response.
                        GetFdidParametersRespDt.setInstance(getFdidParametersRespDt);

                        // Example: enable flag "1" with login parameter "3" logs and opens Home
                        // with no extras, while "1", "2" and "4" open LoginPage in digital-ID mode
                        // carrying the response.
                        if (getFdidParametersRespDt.getEnableDisableFdid().equalsIgnoreCase("1")) { //1= Enable FDID Login
                            if (getFdidParametersRespDt.getLoginPar().equalsIgnoreCase("1")) {
                                Intent intent = new Intent(Splash.this, LoginPage.class);
                                intent.putExtra("Key", "loginUsingFdid");
                                intent.putExtra("getFdidParametersRespDt", getFdidParametersRespDt);
                                startActivity(intent);
                            } else if (getFdidParametersRespDt.getLoginPar().equalsIgnoreCase("2")) {
                                Intent intent = new Intent(Splash.this, LoginPage.class);
                                intent.putExtra("Key", "loginUsingFdid");
                                intent.putExtra("getFdidParametersRespDt", getFdidParametersRespDt);
                                startActivity(intent);
                            } else if (getFdidParametersRespDt.getLoginPar().equalsIgnoreCase("3")) {
                                Log.e("TAG", "onResponse:3 ");
                                Intent intent = new Intent(Splash.this, Home.class);
                                startActivity(intent);
                            } else if (getFdidParametersRespDt.getLoginPar().equalsIgnoreCase("4")) {
                                Intent intent = new Intent(Splash.this, LoginPage.class);
                                intent.putExtra("Key", "loginUsingFdid");
                                intent.putExtra("getFdidParametersRespDt", getFdidParametersRespDt);
                                startActivity(intent);
                            }
                        } else { //Normal Login only
                            // Any enable flag other than "1" (case-insensitive) falls back to
                            // password login without passing the response along.
                            Intent intent = new Intent(Splash.this, LoginPage.class);
                            intent.putExtra("Key", "normalLogin");
                            startActivity(intent);
                        }
                    } else {
                        //Login Normal
                        Intent intent = new Intent(Splash.this, LoginPage.class);
                        intent.putExtra("Key", "normalLogin");
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A runtime error while reading the response, such as a null flag field, ends
                    // in normal login.
                    loginIntent = new Intent(Splash.this, LoginPage.class);
                    loginIntent.putExtra("Key", "normalLogin");
                    startActivity(loginIntent);
                }
            }

            @Override
            public void onFailure(Call<GetFdidParametersRespDt> call, Throwable t) {
                // Retrofit calls this when no HTTP response was obtained or it could not be
                // converted; routing is the same as the exception path.
                loginIntent = new Intent(Splash.this, LoginPage.class);
                loginIntent.putExtra("Key", "normalLogin");
                startActivity(loginIntent);
            }
        });
    }

    /**
     * Detects Android emulators from Build properties alone, with no file or process probes.
     */
    public final boolean isEmulatorDevice() {
        // Precedence matters: && binds tighter than ||, so the Google/google check applies only to
        // the two sdk_gphone groups and every later || term stands alone; the board test pairs
        // with its manufacturer exclusion, and the generic BRAND and DEVICE tests must both hold
        // together.
        return Build.MANUFACTURER.equals("Google") && Build.BRAND.equals("google")
                &&
                ((Build.FINGERPRINT.startsWith("google/sdk_gphone_")
                        && Build.FINGERPRINT.endsWith(":user/release-keys")
                        && Build.PRODUCT.startsWith("sdk_gphone_")
                        && Build.MODEL.startsWith("sdk_gphone_"))
                        //alternative
                        || (Build.FINGERPRINT.startsWith("google/sdk_gphone64_")
                        && (Build.FINGERPRINT.endsWith(":userdebug/dev-keys")
                        || Build.FINGERPRINT.endsWith(":user/release-keys"))
                        && Build.PRODUCT.startsWith("sdk_gphone64_")
                        && Build.MODEL.startsWith("sdk_gphone64_"))
                )
                ||
                Build.FINGERPRINT.startsWith("generic")
                        || Build.FINGERPRINT.startsWith("unknown")
                        || Build.MODEL.contains("google_sdk")
                        || Build.MODEL.contains("Emulator")
                        || Build.MODEL.contains("Android SDK built for x86")
                        || "QC_Reference_Phone".equals(Build.BOARD)
                        && !"Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
                        || Build.MANUFACTURER.contains("Genymotion")
                        || Build.HOST.startsWith("Build")
                        || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                        || "google_sdk".equals(Build.PRODUCT);
    }

    /**
     * Checks for root in three stages and returns true at the first hit: an installed package from
     * a fixed list, an su file in any PATH directory, then a successful launch of su.
     */
    public boolean isRooted() {
        PackageManager packageManager = this.getPackageManager();
        String[] packages = {
                "eu.chainfire.supersu",
                "stericson.busybox",
                "com.koushikdutta.superuser",
                "com.noshufou.android.su",
                "com.zachspong.temprootremovejb",
                "com.topjohnwu.magisk"
        };

        // Check for known root packages
        for (String packageName : packages) {
            try {
                // Throws NameNotFoundException when the package is absent, so reaching the next
                // line means it is installed.
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                return true; // Device is rooted
            } catch (PackageManager.NameNotFoundException e) {
                // Continue checking other packages
            }
        }

        // Check for "su" binary in the PATH directories
        String[] paths = System.getenv("PATH").split(":");
        // Each PATH entry is treated as a directory and tested for a file named su; a PATH of
        // "/sbin:/system/bin" checks /sbin/su and then /system/bin/su.
        for (String path : paths) {
            File suFile = new File(path, "su");
            if (suFile.exists()) {
                return true; // Device is rooted
            }
        }

        // Try to run the "su" command
        try {
            // exec throws when su cannot be started, leaving the method to return false; once the
            // process starts, the result is true whatever its exit code.
            Process process = Runtime.getRuntime().exec("su");
            // Closing stdin lets the shell see end of input and exit, so waitFor does not hang
            // waiting for commands.
            process.getOutputStream().close();
            process.getInputStream().close();
            process.getErrorStream().close();
            process.waitFor();
            return true; // Device is rooted
        } catch (Exception e) {
            // Exception thrown when "su" command not found
        }

        return false; // Device is not rooted
    }

    /**
     * Short-circuits in order: the root probe, which may spawn a process, runs first, and the two
     * build checks follow.
     */
    public boolean isUntrustedDevice() {
        if (isRooted()) {
            return true;
        }
        if (isGenericBuild()) {
            return true;
        }
        if (checkIfIsEmulator) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Any of the three blockers shows the blocked-device layout and skips session handling and
        // the network call; || stops at the first true, so later checks may not run.
        if (new SecurityCheck(this).isBlocked() || isUntrustedDevice() || DeviceIntegrity.check(this)) {
            setContentView(R.layout.activity_root_device);
        } else {
            setContentView(R.layout.splashscreen);

            SessionManager sessionManager = new SessionManager(this);
            // A stored client ID means a session is still present, so it is logged out before
            // login routing begins.
            if (sessionManager.getSessionMap().get("clientID") != null) {
                sessionManager.logout(this, "Splash");
            }

            // Called last so the splash layout is already set; routing happens later in the
            // asynchronous callback.
            fetchFdidAndRoute();
        }


    }


}
