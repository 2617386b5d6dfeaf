package com.ixvilor.babyphotoeditor.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleHelper {

    /**
     * Applies the language code to the given context's resources in place. Codes may carry a
     * country ("pt_BR"); a null or empty code leaves the current locale as it is.
     */
    public static void setLocale(Context context, String languageCode) {
        if (languageCode == null || languageCode.isEmpty()) {
            return;
        }
        String[] parts = languageCode.split("_");
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
