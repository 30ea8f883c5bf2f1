/*
 * Supplies data-bound text for a layout: a title, a description and a sign-out label, with the
 * description chosen by the is_registered_login preference. One constructor reads the strings from
 * app resources, and the other reads them through WelraTraUtilKt.getStringForResource with a
 * content map. notifyLanguageChange reloads them from resources and tells bindings to refresh, and
 * sign-out clicks go to the listener given at construction.
 */
package com.fenlenor.presto.android.consumerapp.mtp.uimodel;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;

import java.util.Map;

public class NoTrxLytDetails extends BaseObservable {

    /**
     * May be null; onClickSignOut checks it before use.
     */
    private final NoTrxLytDetailsListener noTrxLytDetailsListener;
    private final BaseApplication baseApplication;
    private AppSharePreferences appSharePreferences;

    private String homeNoTrxLytTitle, homeNoTrxLytDes , homeNoTrxLytSignOut;

    public NoTrxLytDetails(NoTrxLytDetailsListener noTrxLytDetailsListener,
                           BaseApplication baseApplication,
                           AppSharePreferences appSharePreferences) {
        this.noTrxLytDetailsListener = noTrxLytDetailsListener;
        this.baseApplication = baseApplication;
        this.appSharePreferences = appSharePreferences;

        homeNoTrxLytTitle = baseApplication.getString(R.string.mtp_no_trx_lyt_mgs_title);
        // Only the description depends on the stored is_registered_login flag. The flag is read
        // once here, so a later change to it shows only after notifyLanguageChange.
        if(appSharePreferences.getBoolean("is_registered_login")) {
            homeNoTrxLytDes = baseApplication.getString(R.string.mtp_registered_user_no_trx_lyt_mgs_details);
        } else {
            homeNoTrxLytDes = baseApplication.getString(R.string.mtp_anonymous_user_no_trx_lyt_mgs_details);
        }
        homeNoTrxLytSignOut = baseApplication.getString(R.string.mtp_no_trx_lyt_sign_out);
    }

    /**
     * Picks the same three strings, but through WelraTraUtilKt.getStringForResource with
     * the given content map instead of directly from resources.
     */
    public NoTrxLytDetails(NoTrxLytDetailsListener noTrxLytDetailsListener,
                           BaseApplication baseApplication,
                           Map<String, String> contentMap,
                           AppSharePreferences appSharePreferences) {
        this.noTrxLytDetailsListener = noTrxLytDetailsListener;
        this.baseApplication = baseApplication;
        this.appSharePreferences = appSharePreferences;

        // Text comes from the content map through the helper rather than from resources.
        // notifyLanguageChange later reloads from resources, so its first call replaces the map's
        // values.
        homeNoTrxLytTitle = WelraTraUtilKt.getStringForResource(R.string.mtp_no_trx_lyt_mgs_title, contentMap);
        if(appSharePreferences.getBoolean("is_registered_login")) {
            homeNoTrxLytDes = WelraTraUtilKt.getStringForResource(R.string.mtp_registered_user_no_trx_lyt_mgs_details, contentMap);
        } else {
            homeNoTrxLytDes = WelraTraUtilKt.getStringForResource(R.string.mtp_anonymous_user_no_trx_lyt_mgs_details, contentMap);
        }
        homeNoTrxLytSignOut = WelraTraUtilKt.getStringForResource(R.string.mtp_no_trx_lyt_sign_out, contentMap);
    }

    public String getHomeNoTrxLytDes() {
        return homeNoTrxLytDes;
    }

    public String getHomeNoTrxLytSignOut() {
        return homeNoTrxLytSignOut;
    }

    public String getHomeNoTrxLytTitle() {
        return homeNoTrxLytTitle;
    }

    /**
     * Rereads all three strings from app resources, whichever constructor built the object, and
     * rechecks is_registered_login before telling bound views to refresh.
     */
    public void notifyLanguageChange() {
        homeNoTrxLytTitle = baseApplication.getString(R.string.mtp_no_trx_lyt_mgs_title);
        if(appSharePreferences.getBoolean("is_registered_login")) {
            homeNoTrxLytDes = baseApplication.getString(R.string.mtp_registered_user_no_trx_lyt_mgs_details);
        } else {
            homeNoTrxLytDes = baseApplication.getString(R.string.mtp_anonymous_user_no_trx_lyt_mgs_details);
        }
        homeNoTrxLytSignOut = baseApplication.getString(R.string.mtp_no_trx_lyt_sign_out);
        // 0 refreshes all bound properties
        notifyPropertyChanged(0);
    }

    /**
     * Does nothing when no listener was given; otherwise it passes the clicked view on unchanged.
     */
    public void onClickSignOut(View view) {
        if(noTrxLytDetailsListener != null) {
            noTrxLytDetailsListener.onSignOutClick(view);
        }
    }

    /**
     * The setters only store the text and do not notify, so bound views show it after the next
     * notifyPropertyChanged call, such as the one in notifyLanguageChange.
     */
    public void setHomeNoTrxLytDes(String homeNoTrxLytDes) {
        this.homeNoTrxLytDes = homeNoTrxLytDes;
    }

    public void setHomeNoTrxLytSignOut(String homeNoTrxLytSignOut) {
        this.homeNoTrxLytSignOut = homeNoTrxLytSignOut;
    }

    public void setHomeNoTrxLytTitle(String homeNoTrxLytTitle) {
        this.homeNoTrxLytTitle = homeNoTrxLytTitle;
    }

    public interface NoTrxLytDetailsListener {

        void onSignOutClick(View view);
    }
}
