/*
 * Stores a language code under "language" in the private "matka" preferences and builds a context
 * whose configuration uses that code as its locale. getSavedLanguage returns "en" until something
 * is saved, and its result is the kind of value applyLocale expects.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Keeps the chosen language in the "matka" preferences and applies it to a screen's context. */
public final class LocaleHelper {
    public static String getSavedLanguage(Context context) {
        return context.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("language", "en");
    }

    public static void saveLanguage(Context context, String language) {
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so an immediate getSavedLanguage already sees the new code.
        context.getSharedPreferences("matka", Context.MODE_PRIVATE).edit().putString("language", language).apply();
    }

    public static Context applyLocale(Context context, String language) {
        // The current configuration is copied so the given context's own resources keep their
        // locale; only the returned context carries the new one.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return context.createConfigurationContext(config);
    }
}
