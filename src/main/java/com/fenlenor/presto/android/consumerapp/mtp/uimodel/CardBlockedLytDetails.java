/*
 * Backs the card-blocked layout through data binding. It holds a title, a spannable description
 * and a plain accessibility description, and forwards FAQ clicks to a listener. The constructor
 * fills the texts from the supplied content map via WelraTraUtilKt. notifyLanguageChange later
 * rebuilds them and tells observers that every bound property changed. Setters replace values
 * without notifying observers, so a bound view shows a setter's value only after some later
 * notification.
 */
package com.fenlenor.presto.android.consumerapp.mtp.uimodel;

import android.text.SpannableString;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.fenlenor.presto.android.consumerapp.BR;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;

import java.util.Map;

/**
 * MTP view model class
 */
public class CardBlockedLytDetails extends BaseObservable {

    /**
     * Kept only so notifyLanguageChange can read the title string from application resources.
     */
    private final BaseApplication baseApplication;
    private String homeCardBlockedLytTitle;
    private SpannableString homeCardBlockedLytDes;
    /**
     * Plain-string counterpart of the spannable description, loaded from the talkback resource id.
     */
    private String homeCardBlockedLytDesContentDesc;
    private final int errorIcon = R.drawable.ic_mtp_ec;

    private final CardBlockedLytDetailsListener cardBlockedLytDetailsListener;

    /**
     * Texts are resolved from httpContent through WelraTraUtilKt, keyed by string resource
     * id. A null listener is tolerated; FAQ clicks then do nothing.
     */
    public CardBlockedLytDetails(CardBlockedLytDetailsListener cardBlockedLytDetailsListener,
                                 BaseApplication baseApplication, Map<String, String> httpContent) {
        this.cardBlockedLytDetailsListener = cardBlockedLytDetailsListener;
        this.baseApplication = baseApplication;
        this.homeCardBlockedLytTitle = WelraTraUtilKt.getStringForResource(R.string.mtp_card_blocked_lyt_title, httpContent);
        this.homeCardBlockedLytDes = WelraTraUtilKt.spannableForResource(R.string.mtp_card_blocked_lyt_msg_with_link, httpContent);
        this.homeCardBlockedLytDesContentDesc = WelraTraUtilKt.getStringForResource(R.string.mtp_card_blocked_lyt_msg_talkback, httpContent);

    }

    public interface CardBlockedLytDetailsListener {
        void onVisitFAQClick(View view);
    }

    public String getHomeCardBlockedLytTitle() {
        return homeCardBlockedLytTitle;
    }

    public void setHomeCardBlockedLytTitle(String homeCardBlockedLytTitle) {
        this.homeCardBlockedLytTitle = homeCardBlockedLytTitle;
    }

    public SpannableString getHomeCardBlockedLytDes() {
        return homeCardBlockedLytDes;
    }

    public void setHomeCardBlockedLytDes(SpannableString homeCardBlockedLytDes) {
        this.homeCardBlockedLytDes = homeCardBlockedLytDes;
    }


    public String getHomeCardBlockedLytDesContentDesc() {
        return homeCardBlockedLytDesContentDesc;
    }

    public void setHomeCardBlockedLytDesContentDesc(String homeCardBlockedLytDesContentDesc) {
        this.homeCardBlockedLytDesContentDesc = homeCardBlockedLytDesContentDesc;
    }

    /**
     * Bound as the FAQ click handler; the view is passed on unchanged to the listener.
     */
    public void onClickVisitFAQ(View view) {
        if (cardBlockedLytDetailsListener != null) {
            cardBlockedLytDetailsListener.onVisitFAQClick(view);
        }
    }

    /**
     * @return the error icon drawable resource
     */
    public int getErrorIcon() {
        return R.drawable.ic_mtp_ec;
    }

    /**
     * Rebuilds all three texts for the current language. The title is read directly from
     * application resources here, not through WelraTraUtilKt.
     */
    public void notifyLanguageChange() {
        homeCardBlockedLytTitle = baseApplication.getString(R.string.mtp_card_blocked_lyt_title);
        // Passes null as the content map. The map given to the constructor is not kept, so the
        // values resolved here never come from it.
        homeCardBlockedLytDes = WelraTraUtilKt.spannableForResource(R.string.mtp_card_blocked_lyt_msg_with_link, null);
        homeCardBlockedLytDesContentDesc = WelraTraUtilKt.getStringForResource(R.string.mtp_card_blocked_lyt_msg_talkback, null);
        // BR._all marks every bindable property as changed, so bound views re-read all getters,
        // including values replaced earlier through setters.
        notifyPropertyChanged(BR._all);
    }

}
