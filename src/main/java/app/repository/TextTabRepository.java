/*
 * Reads text-table entries and derives two views of them: the whole table with a hint row placed
 * first, and the entries that match a key. A new TextTabStore is built over the application
 * instance on every call, so these static methods need no screen context.
 */
package app.repository;

import com.bratavik.mobile.common.MyApplication;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;

import storage.TextTabStore;

/**
 * Lookup lists (charge types, remarks, countries, languages...) by text-table id, read from the
 * tables that MainDashboard saved in TextTabStore. Every call returns a new list that the caller
 * may change.
 */
public class TextTabRepository {

    /**
     * All entries of one table; empty before the tables have been loaded.
     */
    public static ArrayList<TextTabAllParamsDT> getTextTabParams(String tabId) {
        return new TextTabStore(MyApplication.getInstance()).getTextTabs(tabId);
    }

    /**
     * The entries of one table after a first row that holds only the hint, so a spinner starts on
     * the prompt and positions match the list.
     */
    public static ArrayList<TextTabAllParamsDT> getTextTabParams(String tabId, String hint) {
        ArrayList<TextTabAllParamsDT> entries = getTextTabParams(tabId);
        // The hint row has only a description. For example, a table of three entries yields four
        // rows, with entry n at position n.
        TextTabAllParamsDT hintRow = new TextTabAllParamsDT();
        hintRow.setDescription(hint);
        entries.add(0, hintRow);
        return entries;
    }

    /**
     * The entries of one table whose code or description equals key, such as a nationality code
     * or a country name. Empty when key is null or nothing matches.
     */
    public static ArrayList<TextTabAllParamsDT> getTextTabs(String tabId, String key) {
        ArrayList<TextTabAllParamsDT> matches = new ArrayList<>();
        for (TextTabAllParamsDT entry : getTextTabParams(tabId)) {
            // Codes are compared exactly and descriptions ignoring case, so key ABC matches a
            // description abc but not a code abc.
            if (key != null && (key.equals(entry.getTabEnt()) || key.equalsIgnoreCase(entry.getDescription()))) {
                matches.add(entry);
            }
        }
        return matches;
    }
}
