/*
 * Saves one account number in a private preferences file and reads it back as a map with a single
 * key.
 */
package app.transactionhistory;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Keeps the account last chosen on the transaction history screen, so its tabs can query it when
 * they were started without one. The number is kept under "customerNumber".
 */
public class AccountSelectionSaver {

    private static final String PREFERENCES_FILE = "selected_account";

    public final SharedPreferences preferences;

    public AccountSelectionSaver(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
    }

    public void saveAccount(String accountNumber) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // an immediate getAccountData sees the new value.
        preferences.edit().putString("customerNumber", accountNumber).apply();
    }

    public HashMap<String, String> getAccountData() {
        HashMap<String, String> data = new HashMap<>();
        // The map always contains the key, and its value is null until an account has been saved.
        data.put("customerNumber", preferences.getString("customerNumber", null));
        return data;
    }
}
