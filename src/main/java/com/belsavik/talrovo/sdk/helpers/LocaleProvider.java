package com.belsavik.talrovo.sdk.helpers;

import java.util.Locale;

import javax.annotation.Nonnull;

/** Gives the device's current locale, read on each call. */
public class LocaleProvider {
    @Nonnull
    public Locale getLocale() {
        return Locale.getDefault();
    }
}
