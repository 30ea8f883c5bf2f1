/*
 * Holds the texts, icon and amount shown by the unpaid-fare layout, and forwards its two click
 * actions to a listener supplied by the parent. Both constructors fill the title, description,
 * learn-more link and view-details label once. The first takes them from a content map and the
 * second from string resources. The amount stays unset until setUnpaidAmt is called. As a
 * data-binding observable, it relies on setUnpaidAmt and notifyLanguageChange to tell bound views
 * to refresh, while the other setters only replace values.
 */
package com.fenlenor.presto.android.consumerapp.mtp.uimodel;

import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPCurrencyConverterUtil;

import java.util.Map;

public class UnpaidFareLytDetails extends BaseObservable {

    /**
     * Receives the learn-more and view-details clicks; both click methods check it for null before
     * calling it.
     */
    private final UnpaidFareLytDetailsListener unpaidFareLytDetailsListener;

    private String homeUnpaidLytTitle;
    private String homeUnpaidLytDes;

    /**
     * Formatted amount for display; it is null until setUnpaidAmt runs, since neither constructor
     * sets it.
     */
    private Spanned unpaidAmt;
    /**
     * Kept apart from unpaidAmt: setting one never changes the other.
     */
    private int unpaidInCent;
    private SpannableString homeUnpaidLytLearnMore;
    private String homeUnpaidLytBtnViewDetail;

    private int errorIcon;
    private final BaseApplication baseApplication;

    /**
     * Interface to pass the event to the parent context
     */
    public interface UnpaidFareLytDetailsListener {

        void onUnpaidFareLearnMoreClick(View v);

        void onUnpaidFareViewDetailClick(View v);
    }

    /**
     * Resolves each text through WelraTraUtilKt with the given content map, keyed by string
     * resource id; notifyLanguageChange later replaces these with plain resource strings.
     */
    public UnpaidFareLytDetails(@NonNull UnpaidFareLytDetailsListener unpaidFareLytDetailsListener, BaseApplication application, @NonNull Map<String, String> contentMap) {
        this.unpaidFareLytDetailsListener = unpaidFareLytDetailsListener;
        this.baseApplication = application;

        homeUnpaidLytTitle = WelraTraUtilKt.getStringForResource(R.string.mtp_unpaid_fare_lyt_title, contentMap);
        homeUnpaidLytDes = WelraTraUtilKt.getStringForResource(R.string.mtp_unpaid_fare_lyt_des, contentMap);
        homeUnpaidLytLearnMore = WelraTraUtilKt.spannableForResource(R.string.mtp_unpaid_fare_lyt_learn_more_link, contentMap);
        homeUnpaidLytBtnViewDetail = WelraTraUtilKt.getStringForResource(R.string.mtp_unpaid_fare_lyt_btn_view_details, contentMap);
        errorIcon = R.drawable.ic_mtp_ec;
    }

    /**
     * Reads texts directly from the application's string resources; the learn-more link is still
     * built by spannableForResource, with no content map.
     */
    public UnpaidFareLytDetails(@NonNull UnpaidFareLytDetailsListener unpaidFareLytDetailsListener, BaseApplication application) {
        this.unpaidFareLytDetailsListener = unpaidFareLytDetailsListener;
        this.baseApplication = application;

        homeUnpaidLytTitle = application.getString(R.string.mtp_unpaid_fare_lyt_title);
        homeUnpaidLytDes = application.getString(R.string.mtp_unpaid_fare_lyt_des);
        homeUnpaidLytLearnMore = WelraTraUtilKt.spannableForResource(R.string.mtp_unpaid_fare_lyt_learn_more_link, null);
        homeUnpaidLytBtnViewDetail = application.getString(R.string.mtp_unpaid_fare_lyt_btn_view_details);
        errorIcon = R.drawable.ic_mtp_ec;
    }

    /**
     * Click for learn more link
     */
    public void onClickUnpaidFareLearnMore(View view) {
        // The constructors only annotate the listener as non-null, so this check keeps a click
        // from throwing if null was passed anyway.
        if (unpaidFareLytDetailsListener != null) {
            unpaidFareLytDetailsListener.onUnpaidFareLearnMoreClick(view);
        }
    }

    /**
     * Click for view details button
     */
    public void onClickUnpaidFareViewDetail(View view) {
        if (unpaidFareLytDetailsListener != null) {
            unpaidFareLytDetailsListener.onUnpaidFareViewDetailClick(view);
        }
    }

    public int getErrorIcon() {
        return errorIcon;
    }

    public String getHomeUnpaidLytBtnViewDetail() {
        return homeUnpaidLytBtnViewDetail;
    }

    public String getHomeUnpaidLytDes() {
        return homeUnpaidLytDes;
    }

    public SpannableString getHomeUnpaidLytLearnMore() {
        return homeUnpaidLytLearnMore;
    }

    public String getHomeUnpaidLytTitle() {
        return homeUnpaidLytTitle;
    }

    public Spanned getUnpaidAmt() {
        return unpaidAmt;
    }

    public int getUnpaidInCent() {
        return unpaidInCent;
    }

    public void setErrorIcon(int errorIcon) {
        this.errorIcon = errorIcon;
    }

    public void setHomeUnpaidLytBtnViewDetail(String homeUnpaidLytBtnViewDetail) {
        this.homeUnpaidLytBtnViewDetail = homeUnpaidLytBtnViewDetail;
    }

    public void setHomeUnpaidLytDes(String homeUnpaidLytDes) {
        this.homeUnpaidLytDes = homeUnpaidLytDes;
    }

    public void setHomeUnpaidLytLearnMore(SpannableString homeUnpaidLytLearnMore) {
        this.homeUnpaidLytLearnMore = homeUnpaidLytLearnMore;
    }

    public void setHomeUnpaidLytTitle(String homeUnpaidLytTitle) {
        this.homeUnpaidLytTitle = homeUnpaidLytTitle;
    }

    public void setUnpaidAmt(int unpaidAmt) {
        // Formats the raw int into styled currency text, then calls notifyChange so every binding
        // on this object is re-read, not just the amount.
        this.unpaidAmt = MTPCurrencyConverterUtil.formatCurrencyHtml(unpaidAmt);
        notifyChange();
    }

    public void setUnpaidInCent(int unpaidInCent) {
        // Unlike setUnpaidAmt, sends no change notification, so bound views keep the old value
        // until some other notification fires.
        this.unpaidInCent = unpaidInCent;
    }

    /**
     * Re-reads the four texts from the application's string resources in the current language; any
     * content-map values set by the first constructor are dropped.
     */
    public void notifyLanguageChange() {

        homeUnpaidLytTitle = baseApplication.getString(R.string.mtp_unpaid_fare_lyt_title);
        homeUnpaidLytDes = baseApplication.getString(R.string.mtp_unpaid_fare_lyt_des);
        homeUnpaidLytLearnMore = WelraTraUtilKt.spannableForResource(R.string.mtp_unpaid_fare_lyt_learn_more_link, null);
        homeUnpaidLytBtnViewDetail = baseApplication.getString(R.string.mtp_unpaid_fare_lyt_btn_view_details);

        // Notifies observers with property id 0 only after all four fields hold their new values.
        notifyPropertyChanged(0);
    }
}
