/*
 * Holds shared string keys and process-wide mutable settings and session values, plus a helper
 * that picks the French or English Google Pay page from the saved language preference.
 */
package com.fenlenor.presto.android.consumerapp.common;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;

import kotlin.text.StringsKt;
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost;

public class ConsumerAppConstants {

    //params
    public static final String ACTION_ITEM = "ActionItem";
    public static final String ACTION_UPDATE = "Update";
    public static final String ACTION_CREATE = "Create";
    // Bundle key of the "events updated" analytics parameter
    public static final String KEY_EVENT_SUCCESS = "event_success";
    /**
     * Shared mutable statics without synchronization; each starts empty or false when the process
     * starts.
     */
    public static String helpUrl = "";
    public static String userId = "";
    public static boolean isBiometricEnabled=false;
    public static boolean isNotificationsEnabled=false;
    public static boolean isDebugMode=false;
    public static boolean hasAcceptedTerms=false;
    public static boolean isTermsShown=false;
    public static boolean isFirstLaunch=false;
    public static String languageCode = "";
    public static String sessionToken="";

    /**
     * Both URLs go through BackendHost.url on every call before the choice; only a stored value
     * equal to "fr" ignoring case, such as "FR", selects French, while null or any other value
     * returns English.
     */
    public static String getGooglePayUrl() {
        final String GooglePayUrlEn = BackendHost.url("https://www.prestocard.ca/en/products/presto-card-to-google-pay");
        final String GooglePayUrlFr = BackendHost.url("https://www.prestocard.ca/fr/products/presto-card-to-google-pay");

        String languageSelected = AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect");

        if (StringsKt.equals(languageSelected, "fr", true)) {
            return GooglePayUrlFr;
        }

        return GooglePayUrlEn;
    }

}
