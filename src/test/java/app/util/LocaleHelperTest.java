/*
 * Checks that LocaleHelper's set methods store the language in the session and also change the
 * activity's configuration and the default locale, while its apply methods change only the
 * configuration. setEnglishLocale and setArabicLocale write "languageLocal" and "language" through
 * SessionManager, and applyLocale reads that stored choice back.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;

import device.FakeAndroidKeyStore;

import java.util.HashMap;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {

    /**
     * Captured when JUnit creates the instance, which happens once per test, so it always holds
     * the locale from before that test ran.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreDefaultLocale() {
        // The set methods change the JVM-wide default locale, which would otherwise carry into
        // later tests.
        Locale.setDefault(before);
    }

    @Test
    public void switchingLanguageStoresItInTheSessionAndAppliesIt() {
        FakeAndroidKeyStore.install();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        LocaleHelper.setArabicLocale(activity);
        HashMap<String, String> session = new SessionManager(activity).getSessionMap();
        // Two forms are stored: the language tag and a numeric code, "2" for Arabic and "1" for
        // English.
        assertEquals("ar", session.get("languageLocal"));
        assertEquals("2", session.get("language"));
        Configuration arabic = activity.getResources().getConfiguration();
        assertEquals("ar", arabic.getLocales().get(0).getLanguage());
        // Arabic also turns the layout direction to right-to-left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getLayoutDirection());
        assertTrue(LocaleHelper.isArabic(Locale.getDefault()));

        LocaleHelper.setEnglishLocale(activity);
        session = new SessionManager(activity).getSessionMap();
        assertEquals("en", session.get("languageLocal"));
        assertEquals("1", session.get("language"));
        assertEquals(View.LAYOUT_DIRECTION_LTR, activity.getResources().getConfiguration().getLayoutDirection());
        assertFalse(LocaleHelper.isArabic(Locale.getDefault()));
    }

    @Test
    public void applyingALanguageLeavesTheStoredChoice() {
        FakeAndroidKeyStore.install();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocaleHelper.setEnglishLocale(activity);

        // Puts Arabic into the configuration without writing the session, so the stored choice
        // stays English.
        LocaleHelper.applyArabicLocale(activity);
        assertEquals("ar", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("en", new SessionManager(activity).getSessionMap().get("languageLocal"));

        // A screen that follows the stored choice gets English back.
        LocaleHelper.applyLocale(activity);
        // applyLocale reads the stored "en" and replaces the Arabic configuration with it.
        assertEquals("en", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
