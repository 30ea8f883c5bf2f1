package com.fenlenor.presto.android.consumerapp.mtp.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Switches the default locale and the context's resources to the given language code ("en", "fr"). */
public class MTPLanguageHelper {

    public static void setLanguage(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public static void setLocale(Context context, String language) {
        setLanguage(context, language);
    }
}
