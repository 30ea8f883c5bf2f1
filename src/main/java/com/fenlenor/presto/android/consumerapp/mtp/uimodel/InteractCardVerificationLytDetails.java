/*
 * Backs the debit-card verification layout through data binding. It holds a title, a description
 * and a spannable learn-more text, all resolved once in the constructor from the content map via
 * WelraTraUtilKt with the mtp_interac resource ids. One click handler forwards the learn-more tap
 * to a listener when present, and a fixed error icon is exposed. Unlike
 * CardVerificationLytDetails, it takes no application object and has no verify button.
 */
package com.fenlenor.presto.android.consumerapp.mtp.uimodel;

import android.text.SpannableString;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;

import java.util.Map;

/**
 * MTP Interact Card view model class
 */
public class InteractCardVerificationLytDetails extends BaseObservable {

    private String homeCardVerifyLytTitle;
    private String homeCardVerifyLytDes;
    private SpannableString learnHowToVerifyADebitCard;

    private final InteractCardVerificationLytDetailsListener interactCardVerificationLytDetailsListener;

    /**
     * Only the listener is kept. httpContent is read here and not stored, so later changes to the
     * map do not reach these texts.
     */
    public InteractCardVerificationLytDetails(InteractCardVerificationLytDetailsListener interactCardVerificationLytDetailsListener,
                                              Map<String, String> httpContent) {
        this.interactCardVerificationLytDetailsListener = interactCardVerificationLytDetailsListener;
        this.homeCardVerifyLytTitle = WelraTraUtilKt.getStringForResource(R.string.mtp_interac_card_verification_lyt_title, httpContent);
        this.homeCardVerifyLytDes = WelraTraUtilKt.getStringForResource(R.string.mtp_interac_card_verification_lyt_msg, httpContent);
        this.learnHowToVerifyADebitCard = WelraTraUtilKt.spannableForResource(R.string.mtp_interac_card_verification_lyt_learn_more_link, httpContent);

    }

    /**
     * Single callback for the learn-more link; the view passed in is forwarded unchanged.
     */
    public interface InteractCardVerificationLytDetailsListener {
        void learnMoreAboutHowToVerifyADebitCard(View view);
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

    public SpannableString getLearnHowToVerifyADebitCard() {
        return learnHowToVerifyADebitCard;
    }

    public void setLearnHowToVerifyADebitCard(SpannableString learnHowToVerifyADebitCard) {
        this.learnHowToVerifyADebitCard = learnHowToVerifyADebitCard;
    }

    /**
     * No-op when the model was built with a null listener.
     */
    public void onClickHowToVerifyDebitCard(View view) {
        if (interactCardVerificationLytDetailsListener != null) {
            interactCardVerificationLytDetailsListener.learnMoreAboutHowToVerifyADebitCard(view);
        }
    }

    /**
     * Same drawable id as the other card layout models in this package.
     */
    public int getErrorIcon() {
        return R.drawable.ic_mtp_ec;
    }
}
