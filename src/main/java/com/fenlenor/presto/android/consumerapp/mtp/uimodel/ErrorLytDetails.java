/*
 * Backs the generic error layout through data binding with a title, a message and a refresh label,
 * and forwards refresh taps to a listener when one is set. Two constructors fill the same three
 * texts from different sources: one from application string resources, the other from a content
 * map via WelraTraUtilKt. Neither constructor keeps its source. Afterwards the texts change only
 * through setters, which do not notify observers.
 */
package com.fenlenor.presto.android.consumerapp.mtp.uimodel;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;

import java.util.Map;

/**
 * MTP view model class
 */
public class ErrorLytDetails extends BaseObservable {

    private String homeErrorLytTitle;
    private String homeErrorLytDes;
    private String homeErrorLytRefresh;

    private final ErrorLytDetailsListener errorLytDetailsListener;

    /**
     * Reads the three strings straight from application resources, without WelraTraUtilKt or any
     * content map.
     */
    public ErrorLytDetails(ErrorLytDetailsListener errorLytDetailsListener, BaseApplication baseApplication) {
        this.errorLytDetailsListener = errorLytDetailsListener;
        this.homeErrorLytTitle= baseApplication.getString( R.string.mtp_error_lyt_error_title);
        this.homeErrorLytDes = baseApplication.getString( R.string.mtp_error_lyt_error_message );
        this.homeErrorLytRefresh = baseApplication.getString( R.string.mtp_error_lyt_refresh );
    }
    /**
     * Uses the same three resource ids as the other constructor, but resolves them through
     * WelraTraUtilKt against httpContent.
     */
    public ErrorLytDetails(ErrorLytDetailsListener errorLytDetailsListener, Map<String, String> httpContent) {
        this.errorLytDetailsListener = errorLytDetailsListener;
        this.homeErrorLytTitle= WelraTraUtilKt.getStringForResource(R.string.mtp_error_lyt_error_title, httpContent);
        this.homeErrorLytDes = WelraTraUtilKt.getStringForResource(R.string.mtp_error_lyt_error_message, httpContent);
        this.homeErrorLytRefresh = WelraTraUtilKt.getStringForResource(R.string.mtp_error_lyt_refresh, httpContent);
    }

    public interface ErrorLytDetailsListener {
        void onRefreshClick(View view);
    }

    public String getHomeErrorLytTitle() {
        return homeErrorLytTitle;
    }

    public void setHomeErrorLytTitle(String homeErrorLytTitle) {
        this.homeErrorLytTitle = homeErrorLytTitle;
    }

    public String getHomeErrorLytDes() {
        return homeErrorLytDes;
    }

    public void setHomeErrorLytDes(String homeErrorLytDes) {
        this.homeErrorLytDes = homeErrorLytDes;
    }

    public String getHomeErrorLytRefresh() {
        return homeErrorLytRefresh;
    }

    public void setHomeErrorLytRefresh(String homeErrorLytRefresh) {
        this.homeErrorLytRefresh = homeErrorLytRefresh;
    }

    /**
     * A null listener makes the tap a no-op.
     */
    public void onClickRefresh(View view) {
        if (errorLytDetailsListener != null) {
            errorLytDetailsListener.onRefreshClick(view);
        }
    }


}
