package com.fenlenor.presto.android.consumerapp.common.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * This class deals with all shared preferences across the App.
 */

public class AppSharePreferences {

    public static AppSharePreferences instance;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public static final Object lock = new Object();

    /**
     * getInstance
     *
     * @param context in the Application's context
     * @return AppSharePreferences instance instance of shared pref
     */
    public static AppSharePreferences getInstance(Context context) {
        synchronized (lock) {
            if (null == instance) {
                final AppSharePreferences appSharePreferences = new AppSharePreferences();

                appSharePreferences.prefs = PreferenceManager.getDefaultSharedPreferences(context);
                appSharePreferences.editor = appSharePreferences.prefs.edit();

                instance = appSharePreferences;
            }

            return instance;
        }
    }

    /**
     * removeFromPreference
     *
     * @param preferenceName in string
     */

    public final void remove(String preferenceName) {
        editor.remove(preferenceName).commit();
    }

    /**
     * getBooleanFromPreference
     *
     * @param preferenceName in string
     * @return preference boolean value
     */

    public final boolean getBoolean(String preferenceName) {
        return prefs.getBoolean(preferenceName, false);
    }

    /**
     * getIntegerFromPreference
     *
     * @param preferenceName in string
     * @return preference Integer value
     */

    public final int getInt(String preferenceName) {
        return prefs.getInt(preferenceName, -1);
    }

    /**
     * getValueFromPreference
     *
     * @param preferenceName in string
     * @return preference String value
     */

    public final String getString(String preferenceName) {
        return prefs.getString(preferenceName, "");
    }

    /** Same as getString: an unset preference reads as "". */
    public final String getPrefString(String preferenceName, String defaultValue) {
        return prefs.getString(preferenceName, defaultValue);
    }

    /**
     * putBooleanIntoPreference
     *
     * @param preferenceValue in boolean
     * @param preferenceName  in String
     */

    public final void putBoolean(String preferenceName, boolean preferenceValue) {
        editor.putBoolean(preferenceName, preferenceValue).commit();
    }

    /**
     * putIntegerIntoPreference
     *
     * @param preferenceValue in int
     * @param preferenceName  in String
     */

    public final void putInt(int preferenceValue, String preferenceName) {
        editor.putInt(preferenceName, preferenceValue).commit();
    }

    /**
     * putValueIntoPreference
     *
     * @param preferenceValue in String
     * @param preferenceName  in String
     */

    public final void putString(String preferenceName, String preferenceValue) {
        editor.putString(preferenceName, preferenceValue).commit();
    }
}
