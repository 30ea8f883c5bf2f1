/*
 * Observable holder of the settings screen's display strings for data binding. loadStrings fills
 * every field. Most come from looking up a resource id in the translations map through a shared
 * helper; the two version strings come from formatting app resources with a fixed version. It runs
 * in the constructor and can run again later. The owner must then call notifyPropertyChanged for
 * views to refresh, since plain field writes send no change notice.
 */
package com.fenlenor.presto.android.consumerapp.mtp.settings;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;

import java.util.Map;

public class MTPSettingsLayoutTxt extends BaseObservable {
    public final Context context;

    @Bindable
    public String defaultTrip;
    @Bindable
    public String settings;
    @Bindable
    public String signOut;
    @Bindable
    public String language;
    @Bindable
    public String englishLabel;
    @Bindable
    public String frenchLabel;
    @Bindable
    public String faqs;
    @Bindable
    public String takeSurvey;
    @Bindable
    public String policies;
    @Bindable
    public String openSource;
    @Bindable
    public String contactUs;
    @Bindable
    public String appVersion;
    @Bindable
    public String languageToggle;
    /**
     * Raw map that is never assigned in this class, so it is null unless set from outside. Every
     * lookup receives it as it stands at that moment.
     */
    @Bindable
    public Map translations;


    public String mobileAppVersion;

    public MTPSettingsLayoutTxt(BaseApplication baseApplication) {
        // The application serves as the Context for formatting resources, so this holder does not
        // keep an activity alive.
        this.context = baseApplication;
        loadStrings();
    }

    public final void loadStrings() {
        defaultTrip  = WelraTraUtilKt.getStringForResource(R.string.screen_setgo_default_trip,translations);

        settings = WelraTraUtilKt.getStringForResource(R.string.settings,translations);

        signOut = WelraTraUtilKt.getStringForResource(R.string.mtp_setting_sign_out_settings,translations);

        language = WelraTraUtilKt.getStringForResource(R.string.mtp_setting_language_settings,translations);

        englishLabel = WelraTraUtilKt.getStringForResource(R.string.mtp_setting_en_settings,translations);
        frenchLabel = WelraTraUtilKt.getStringForResource(R.string.mtp_setting_fr_settings,translations);
        faqs = WelraTraUtilKt.getStringForResource(R.string.landing_page_faqs,translations);
        takeSurvey = WelraTraUtilKt.getStringForResource(R.string.take_survey,translations);
        policies = WelraTraUtilKt.getStringForResource(R.string.policies,translations);
        openSource = WelraTraUtilKt.getStringForResource(R.string.mtp_setting_open_source_settings,translations);
        contactUs = WelraTraUtilKt.getStringForResource(R.string.contact_us,translations);
        // Version text comes from formatting the resource with a literal version string, not from
        // reading the installed package.
        appVersion = context.getString(R.string.mtp_setting_app_version, "3.0.9");
        mobileAppVersion = context.getString(R.string.mtp_acc_settings_mobile_app_version,"3.0.9");
        languageToggle = WelraTraUtilKt.getStringForResource(R.string.mtp_acc_language_toggle,translations);
    }
}
