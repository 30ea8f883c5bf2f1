/*
 * Holds the text, icon and amount that a data-bound unpaid-fare layout shows, as an observable
 * model. Text is loaded at construction, either from app resources or through WelraTraUtilKt
 * helpers given a content string map, and notifyLanguageChange reloads it from resources.
 * setUnpaidAmt turns a cent amount into formatted HTML and a spoken description, and it is the
 * only method that notifies observers. Taps on the learn-more link are forwarded to the listener
 * given at construction.
 */
package com.fenlenor.presto.android.consumerapp.mtp.uimodel;

import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPCurrencyConverterUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPStringUtil;

import java.util.Map;

public class InteractUnpaidFareLytDetails extends BaseObservable {

    /**
     * May be null; onClickHowToClearUnpaidOnDebitCard then ignores clicks.
     */
    private final InteractUnpaidFareLytDetailsListener interactUnpaidFareLytDetailsListener;
    /**
     * Kept so notifyLanguageChange can reload strings in the current language after construction.
     */
    private final BaseApplication baseApplication;

    private String homeUnpaidLytTitle, homeUnpaidLytDes, unpaidAmtContentDescription;

    private SpannableString homeUnpaidLytLearnHowToClearnUnpaidFareOnDebitCard;

    private Spanned unpaidAmt;
    private int unpaidInCent;
    /**
     * Drawable resource id; both constructors set the same error drawable, and setErrorIcon can
     * replace it.
     */
    private int errorIcon;

    /**
     * Loads all text from app resources and builds the link text with a null content map.
     */
    public InteractUnpaidFareLytDetails(InteractUnpaidFareLytDetailsListener interactUnpaidFareLytDetailsListener,
                                        BaseApplication baseApplication) {
        this.interactUnpaidFareLytDetailsListener = interactUnpaidFareLytDetailsListener;
        this.baseApplication = baseApplication;
        homeUnpaidLytTitle = baseApplication.getString(R.string.mtp_unpaid_fare_lyt_title);
        homeUnpaidLytDes = baseApplication.getString(R.string.mtp_interac_unpaid_fare_lyt_des);
        homeUnpaidLytLearnHowToClearnUnpaidFareOnDebitCard = WelraTraUtilKt.spannableForResource(R.string.mtp_interac_unpaid_fare_lyt_learn_more_link, null);
        errorIcon = R.drawable.ic_mtp_ec;
    }

    /**
     * Works like the other constructor, but every text value is built through the WelraTraUtilKt
     * helpers with the given content map instead of being read straight from resources.
     */
    public InteractUnpaidFareLytDetails(InteractUnpaidFareLytDetailsListener interactUnpaidFareLytDetailsListener,
                                        BaseApplication baseApplication, Map<String, String> contentStringMap) {
        this.interactUnpaidFareLytDetailsListener = interactUnpaidFareLytDetailsListener;
        this.baseApplication = baseApplication;
        homeUnpaidLytTitle = WelraTraUtilKt.getStringForResource(R.string.mtp_unpaid_fare_lyt_title, contentStringMap);
        homeUnpaidLytDes = WelraTraUtilKt.getStringForResource(R.string.mtp_interac_unpaid_fare_lyt_des, contentStringMap);
        homeUnpaidLytLearnHowToClearnUnpaidFareOnDebitCard = WelraTraUtilKt.spannableForResource(R.string.mtp_interac_unpaid_fare_lyt_learn_more_link, contentStringMap);
        errorIcon = R.drawable.ic_mtp_ec;
    }

    public int getErrorIcon() {
        return errorIcon;
    }

    public String getHomeUnpaidLytDes() {
        return homeUnpaidLytDes;
    }

    public SpannableString getHomeUnpaidLytLearnHowToClearnUnpaidFareOnDebitCard() {
        return homeUnpaidLytLearnHowToClearnUnpaidFareOnDebitCard;
    }

    public String getHomeUnpaidLytTitle() {
        return homeUnpaidLytTitle;
    }

    public Spanned getUnpaidAmt() {
        return unpaidAmt;
    }

    public String getUnpaidAmtContentDescription() {
        return unpaidAmtContentDescription;
    }

    public int getUnpaidInCent() {
        return unpaidInCent;
    }

    /**
     * Reloads the three text values from app resources, passing a null map for the link, so text
     * first built from a content map is replaced by resource text. It raises no change
     * notification and leaves the icon and amount unchanged.
     */
    public void notifyLanguageChange() {
        homeUnpaidLytTitle = baseApplication.getString(R.string.mtp_unpaid_fare_lyt_title);
        homeUnpaidLytDes = baseApplication.getString(R.string.mtp_interac_unpaid_fare_lyt_des);
        homeUnpaidLytLearnHowToClearnUnpaidFareOnDebitCard = WelraTraUtilKt.spannableForResource(R.string.mtp_interac_unpaid_fare_lyt_learn_more_link, null);
    }

    /**
     * Bound as the click handler for the learn-more link; if there is no listener, the click is
     * dropped.
     */
    public void onClickHowToClearUnpaidOnDebitCard(View view) {
        if (interactUnpaidFareLytDetailsListener != null) {
            interactUnpaidFareLytDetailsListener.onLearnMoreHowToClearUnpaidFareOnDebitClick(view);
        }
    }

    /**
     * This setter and the other plain setters only store the value and do not notify observers. A
     * bound view sees the new value only at the next notification, such as the one setUnpaidAmt
     * raises.
     */
    public void setErrorIcon(int errorIcon) {
        this.errorIcon = errorIcon;
    }

    public void setHomeUnpaidLytDes(String homeUnpaidLytDes) {
        this.homeUnpaidLytDes = homeUnpaidLytDes;
    }

    public void setHomeUnpaidLytLearnHowToClearnUnpaidFareOnDebitCard(SpannableString homeUnpaidLytLearnHowToClearnUnpaidFareOnDebitCard) {
        this.homeUnpaidLytLearnHowToClearnUnpaidFareOnDebitCard = homeUnpaidLytLearnHowToClearnUnpaidFareOnDebitCard;
    }

    public void setHomeUnpaidLytTitle(String homeUnpaidLytTitle) {
        this.homeUnpaidLytTitle = homeUnpaidLytTitle;
    }

    /**
     * The amount is formatted first because the content description is derived from the formatted
     * text. notifyChange then refreshes every binding on this object. unpaidInCent is not updated
     * here and must be set separately with setUnpaidInCent.
     */
    public void setUnpaidAmt(int unpaidAmtInCent) {
        unpaidAmt = MTPCurrencyConverterUtil.formatCurrencyHtml(unpaidAmtInCent);
        unpaidAmtContentDescription = MTPStringUtil.formatNegativeAmount(unpaidAmt.toString());
        notifyChange();
    }

    public void setUnpaidAmtContentDescription(String unpaidAmtContentDescription) {
        this.unpaidAmtContentDescription = unpaidAmtContentDescription;
    }

    public void setUnpaidInCent(int unpaidInCent) {
        this.unpaidInCent = unpaidInCent;
    }

    public interface InteractUnpaidFareLytDetailsListener {
        void onLearnMoreHowToClearUnpaidFareOnDebitClick(View view);
    }
}
