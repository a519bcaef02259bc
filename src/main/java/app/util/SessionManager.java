/*
 * Keeps the signed-in user's session and preferences in an encrypted SharedPreferences file and
 * logs the user out through the server. The constructor opens the file with a master key from
 * MasterKeys and creates one editor, which every save method reuses. getSessionMap and the two
 * coordinate getters read the values back. logout fills a request through ApiServiceFactory, which
 * itself reads this store. On a confirmed logout it returns to the splash screen and clears app
 * data outside shared_prefs and lib.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.common.Splash;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The lint warning is suppressed because the editor is created once in the constructor and
 * committed later by the save methods, not in the same expression.
 */
@SuppressLint("CommitPrefEdits")
public class SessionManager {

    public Context context;
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;
    public String masterKey = null;


    public SessionManager(Context context) {
        this.context = context;

        try {
            // getOrCreate returns the alias of an AES-256-GCM key in the Android keystore,
            // creating the key on first use. The create call below takes this alias, not key
            // material.
            masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        }

        try {
            // Keys are encrypted with AES-256-SIV, which is deterministic so that a key can still
            // be looked up; values are encrypted with AES-256-GCM.
            pref = EncryptedSharedPreferences.create("secret_shared_prefs", masterKey, context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        }

        // All save methods share this editor. Anything put but not yet written is written by
        // whichever save call next commits or applies.
        editor = pref.edit();
    }

    public void saveLanguage(String languageLocal, String language) {
        editor.putString("languageLocal", languageLocal);
        editor.putString("language", language);
        // commit writes synchronously, so the language is stored before the method returns.
        // saveSession instead uses apply, which writes in the background.
        editor.commit();
    }

    /**
     * The englishName argument is stored under clientID, which is the key fillCommonRequest sends
     * as client id and hashes. isLoginEnter is stored under the key named false. getSessionMap
     * reads both back under the same names.
     */
    public void saveSession(String isLoginEnter, String language, String customerNumber, String englishName, String cliPass, String branchCode, String clientName, String sessionNum, String lasrLoginDate, String email) {
        editor.putString("false", isLoginEnter);
        editor.putString("language", language);
        editor.putString("customerNumber", customerNumber);
        editor.putString("clientID", englishName);
        editor.putString("cliPass", cliPass);
        editor.putString("branchCode", branchCode);
        editor.putString("clientName", clientName);
        editor.putString("SessionNum", sessionNum);
        editor.putString("lastLoginDate", lasrLoginDate);
        editor.putString("email", email);
        editor.apply();
    }

    public void saveLocale(String lang) {
        Log.e("SessionManager", "createSessionInApp: lang is " + lang);

        editor.putString("languageLocal", lang);
        // Any tag containing ar, such as ar-JO, stores language code 2; every other tag, such as
        // en, stores 1. A null lang throws at contains.
        editor.putString("language", lang.contains("ar") ? "2" : "1");
        editor.commit();

    }

    public String getLatitude() {
        String key = "latitude";
        String tuple = null;
        // Returns the stored string, or null if setLatitude has never run.
        tuple = pref.getString(key, pref.getString(key, tuple));
        return tuple;
    }

    public String getLongitude() {
        String key = "longitude";
        String tuple = null;
        tuple = pref.getString(key, pref.getString(key, tuple));
        return tuple;
    }

    public HashMap<String, String> getSessionMap() {
        // The map holds all eleven keys, with null for values never saved. Latitude and longitude
        // are not included.
        HashMap<String, String> user = new HashMap<>();

        user.put("false", pref.getString("false", null));
        user.put("language", pref.getString("language", null));
        user.put("customerNumber", pref.getString("customerNumber", null));
        user.put("clientID", pref.getString("clientID", null));
        user.put("cliPass", pref.getString("cliPass", null));
        user.put("branchCode", pref.getString("branchCode", null));
        user.put("clientName", pref.getString("clientName", null));
        user.put("SessionNum", pref.getString("SessionNum", null));
        user.put("lastLoginDate", pref.getString("lastLoginDate", null));
        user.put("languageLocal", pref.getString("languageLocal", null));
        user.put("email", pref.getString("email", null));


        // return user
        return user;
    }

    /**
     * Logs the client out on the server and, on success, returns to the splash screen.
     */
    public void logout(Activity activity, String from) {
        // navigate is called before the request is sent, whatever the server later answers.
        ActivityNavigator.getInstance(activity).navigate();

        RequestCommonDT requestCommonDT = new RequestCommonDT();
        // fillWsCommonRequest overwrites these three literal values with language, client id and
        // customer number from the stored session.
        requestCommonDT.setLang("language");
        requestCommonDT.setClientId("clientID");
        requestCommonDT.setCustomerNo("customerNumber");
        requestCommonDT = new ApiServiceFactory(activity).fillWsCommonRequest(requestCommonDT, "clientAuthority/logoutFromMobileN", "");

        // The factory that filled the request holds the activity. The shared instance only builds
        // the API, which receives the activity as its own argument.
        Call<ResponseCommonDT> call = ApiServiceFactory.getInstance().createApi(activity).logoutFromMobileN(requestCommonDT);
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null) {
                        // A null error code throws here and lands in the catch below, where it is
                        // only printed.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            Intent splashIntent = new Intent(context, Splash.class);
                            splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Any non-empty from marks the splash launch as a session timeout.
                            // When from equals Splash, the method skips starting the splash
                            // screen, clearing data and finishing. from must not be null.
                            if (!from.equals("")) {
                                splashIntent.putExtra("sessionTimeout", true);
                            }
                            if (!from.equals("Splash")) {
                                // The splash screen is started from the stored context with
                                // NEW_TASK, so a non-activity context also works.
                                context.startActivity(splashIntent);
                                ViewUtils.clearAppCache(activity);
                                activity.finish();
                            }

                        } else {
                            DialogHelper.showErrorDialog(activity, response.body().getErrorMessage());
                        }

                    } else
                        DialogHelper.showErrorDialog(activity, activity.getString(R.string.responseIsNull));


                } catch (Exception e) {

                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                // A network failure shows the dialog only while the activity is still alive.
                if (!activity.isFinishing())
                    DialogHelper.showErrorDialog(activity, activity.getString(R.string.responseIsNull));
            }
        });
    }

    public void setLatitude(String lat) {
        String key = "latitude";
        editor.putString(key, lat);
        editor.commit();
    }

    public void setLongitude(String lon) {
        String key = "longitude";
        editor.putString(key, lon);
        editor.commit();
    }

}
