/*
 * Backs the card-verification layout through data binding. It holds a title, a description, a
 * spannable learn-more text and a verify-button label, all resolved once in the constructor from
 * the content map via WelraTraUtilKt. Two click handlers forward the verify tap and the
 * why-verification tap to a listener, and skip the call when the listener is null. Nothing here
 * notifies observers, so values set after binding reach the view only if something else triggers a
 * refresh.
 */
package com.fenlenor.presto.android.consumerapp.mtp.uimodel;

import android.text.SpannableString;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;

import java.util.Map;

/**
 * MTP view model class
 */
public class CardVerificationLytDetails extends BaseObservable {

    private String homeCardVerifyLytTitle;
    private String homeCardVerifyLytDes;
    private SpannableString homeCardVerifyLytLearnMore;
    private String homeCardVerifyLytBtnVerify;

    private final CardVerificationLytDetailsListener cardVerificationLytDetailsListener;

    /**
     * Texts are fixed at construction. Unlike the card-blocked layout model, no method rebuilds
     * them for a language change.
     */
    public CardVerificationLytDetails(CardVerificationLytDetailsListener cardVerificationLytDetailsListener,
                                      BaseApplication baseApplication, Map<String, String> httpContent) {
        this.cardVerificationLytDetailsListener = cardVerificationLytDetailsListener;
        this.homeCardVerifyLytTitle = WelraTraUtilKt.getStringForResource(R.string.mtp_card_verification_lyt_title, httpContent);
        this.homeCardVerifyLytDes = WelraTraUtilKt.getStringForResource(R.string.mtp_card_verification_lyt_msg, httpContent);
        this.homeCardVerifyLytLearnMore = WelraTraUtilKt.spannableForResource(R.string.mtp_card_verification_lyt_learn_more_link, httpContent);
        this.homeCardVerifyLytBtnVerify = WelraTraUtilKt.getStringForResource(R.string.mtp_card_verification_lyt_btn_verify, httpContent);
    }

    /**
     * Receives both clicks of this layout, so implementers handle the verify tap and the
     * why-verification tap separately.
     */
    public interface CardVerificationLytDetailsListener {
        void onVerificationClick(View view);
        void onWhyVerificationNeededClick(View view);
    }

    public String getHomeCardVerifyLytTitle() {
        return homeCardVerifyLytTitle;
    }

    public void setHomeCardVerifyLytTitle(String homeCardVerifyLytTitle) {
        this.homeCardVerifyLytTitle = homeCardVerifyLytTitle;
    }

    public String getHomeCardVerifyLytDes() {
        return homeCardVerifyLytDes;
    }

    public void setHomeCardVerifyLytDes(String homeCardVerifyLytDes) {
        this.homeCardVerifyLytDes = homeCardVerifyLytDes;
    }

    public SpannableString getHomeCardVerifyLytLearnMore() {
        return homeCardVerifyLytLearnMore;
    }

    public void setHomeCardVerifyLytLearnMore(SpannableString homeCardVerifyLytLearnMore) {
        this.homeCardVerifyLytLearnMore = homeCardVerifyLytLearnMore;
    }

    public String getHomeCardVerifyLytBtnVerify() {
        return homeCardVerifyLytBtnVerify;
    }

    public void setHomeCardVerifyLytBtnVerify(String homeCardVerifyLytBtnVerify) {
        this.homeCardVerifyLytBtnVerify = homeCardVerifyLytBtnVerify;
    }

    /**
     * A null listener turns this tap into a no-op rather than an exception.
     */
    public void onClickVerification(View view) {
        if (cardVerificationLytDetailsListener != null) {
            cardVerificationLytDetailsListener.onVerificationClick(view);
        }
    }

    /**
     * Same null guard as onClickVerification; the view argument is passed on unchanged.
     */
    public void onClickWhyVerificationNeeded(View view) {
        if (cardVerificationLytDetailsListener != null) {
            cardVerificationLytDetailsListener.onWhyVerificationNeededClick(view);
        }
    }

    /**
     * @return the error icon drawable resource
     */
    public int getErrorIcon() {
        // Returns a fixed drawable resource id, the same one the card-blocked and debit-card
        // verification models return.
        return R.drawable.ic_mtp_ec;
    }
}
