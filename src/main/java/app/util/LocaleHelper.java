/*
 * Every language change ends in apply, which sets both the JVM default locale and the given
 * context's resources. store first saves the code through SessionManager, so a later applyLocale
 * on another screen replays the same choice. The fixed entry points pass "ar" or "en", while
 * applyLocale passes whatever the session map holds.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the app between Arabic and English. The set methods store the choice in the session
 * ("languageLocal", and "language" as "2" or "1") and apply it; the apply methods only apply a
 * language to the given context's resources, for screens that follow the stored choice.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static void setArabicLocale(Context context) {
        store(context, "ar");
    }

    public static void setEnglishLocale(Context context) {
        store(context, "en");
    }

    /**
     * The same as setArabicLocale, under the name some screens call.
     */
    public static void setArabic(Context context) {
        setArabicLocale(context);
    }

    /**
     * The same as setEnglishLocale, under the name some screens call.
     */
    public static void setEnglish(Context context) {
        setEnglishLocale(context);
    }

    public static void applyArabicLocale(Context context) {
        apply(context, "ar");
    }

    public static void applyDefaultLocale(Context context) {
        apply(context, "en");
    }

    /**
     * Applies the language stored in the session; nothing is applied while none is stored.
     */
    public static void applyLocale(Context context) {
        // A new SessionManager is built on each call and read through its map. A missing key gives
        // null and leaves the current resources untouched.
        String language = new SessionManager(context).getSessionMap().get("languageLocal");
        if (language != null) {
            apply(context, language);
        }
    }

    public static boolean isArabic(Locale locale) {
        // Compares only the language part, so "ar" and any Arabic region variant both count as
        // Arabic. A null locale throws here.
        return "ar".equals(locale.getLanguage());
    }

    private static void store(Context context, String language) {
        // Saving comes before applying, so the session already holds the new code when the
        // resources change.
        new SessionManager(context).saveLocale(language);
        apply(context, language);
    }

    /**
     * Sets the default locale and the context's resource configuration, which also sets the
     * layout direction (right to left for Arabic) of views inflated afterwards.
     */
    private static void apply(Context context, String language) {
        Locale locale = Locale.forLanguageTag(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Copies the current configuration so that only the locale changes and the other settings,
        // such as orientation, are kept.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
