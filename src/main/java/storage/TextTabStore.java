/*
 * Saves the whole text-table response as one JSON string in a private preferences file and filters
 * it by tab id on every read. getTextTabs returns nothing until saveTextTabs has run once, and
 * each read parses the full stored list again.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsRespDT;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the text tables (the bank's lookup lists, one tab id per list) that MainDashboard loads
 * after login, in the app's preferences, so later screens read them without a network call.
 */
public class TextTabStore {
    private final SharedPreferences preferences;

    public TextTabStore(Context context) {
        // A preferences file of its own, so the "all" key cannot clash with other preferences of
        // the app.
        preferences = context.getSharedPreferences("text_tabs", Context.MODE_PRIVATE);
    }

    /**
     * Replaces every saved table with the ones in the response.
     */
    public void saveTextTabs(TextTabAllParamsRespDT response) {
        // Every table goes under the one key "all", so each save replaces all tables at once;
        // apply writes to disk in the background, but later reads in the same process already see
        // the new value.
        preferences.edit().putString("all", new Gson().toJson(response.getTextTabAllParamsDt())).apply();
    }

    /**
     * The saved entries of one table, in the order the bank sent them, as a new list. Empty when
     * nothing has been saved yet.
     */
    public ArrayList<TextTabAllParamsDT> getTextTabs(String tabId) {
        ArrayList<TextTabAllParamsDT> entries = new ArrayList<>();
        String json = preferences.getString("all", null);
        if (json == null) {
            return entries;
        }
        // The anonymous TypeToken subclass keeps the element type, so Gson builds
        // TextTabAllParamsDT objects rather than maps.
        List<TextTabAllParamsDT> all = new Gson().fromJson(json, new TypeToken<List<TextTabAllParamsDT>>() {
        }.getType());
        for (TextTabAllParamsDT entry : all) {
            // Called on tabId, so a null tabId throws; an entry whose own tab id is null never
            // matches.
            if (tabId.equals(entry.getTabId())) {
                entries.add(entry);
            }
        }
        return entries;
    }
}
