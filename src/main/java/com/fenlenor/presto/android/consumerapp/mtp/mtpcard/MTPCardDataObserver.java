/*
 * Fills in the card detail screen once its display-text map arrives, then builds the two-page tab
 * pager. The map is stored on the activity's view model and in ViewAdapter's static iconMap, and
 * every localized string here is looked up from it. The header styling then branches: a registered
 * login uses the activity's nickname and cardType string, while a guest uses the card number and
 * integer brand type given to the constructor. Both fragments receive the activity's intent extras
 * plus media ids. Last, the observer subscribes an MTPCardEventObserver to faqVisible.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.ViewAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.adapter.MTPCardPagerAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPStringUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import java.util.ArrayList;
import java.util.Map;

public final class MTPCardDataObserver implements Observer<Map<String, ? extends String>> {
    /**
     * Nearly every step writes through this reference: view model fields, binding views, the cache
     * and the intent's extras.
     */
    public final MTPCardActivity activity;
    public final String cardNumber;
    /**
     * Read only in the guest branch, where 1 is Visa, 2 Mastercard, 3 Amex and 4 Interac; any
     * other value gets black text on the Mastercard background with the logo hidden.
     */
    public final int brandType;

    public MTPCardDataObserver(MTPCardActivity activity, String cardNumber, int brandType) {
        this.activity = activity;
        // Raw card number, used only in the guest branch for the footer bullet text and, through
        // addNonBreakingSpaces, the root's content description.
        this.cardNumber = cardNumber;
        this.brandType = brandType;
    }

    @Override
    public final void onChanged(Map<String, ? extends String> result) {

        // Stored first because the page titles below and the error dialogs in MTPCardEventHandler
        // read their text from displayTextMap.
        activity.viewModel.displayTextMap = (Map<String, String>) result;
        ViewAdapter.iconMap = result;

        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_app_back, activity.binding.leftIconImageView);
        activity.binding.subtitleTextView.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_card_detail_title, result));
        // Type 2 falls to the default branch of MTPCardClickListener, so tapping the back icon
        // finishes the activity.
        activity.binding.leftIconImageView.setOnClickListener(new MTPCardClickListener(activity, 2));
        // The title comes from the shared pendingId of RedirectionHelper rather than from this
        // card's own fields.
        activity.binding.titleTextView.setText(RedirectionHelper.getInstance().pendingId);

        //Logged in flow
        if (activity.preferences.getBoolean("is_registered_login")) {

            // The view model's ids are replaced only when both are present; if either is null,
            // both keep their earlier values.
            if (activity.customerId != null && activity.accountId != null) {
                activity.viewModel.customerId = activity.customerId;
                activity.viewModel.accountId = activity.accountId;

                // With keepMeLoggedIn set, the error view is posted visible while the
                // no-transaction, unpaid-fare, Interac unpaid and transaction views are posted
                // hidden.
                if(activity.keepMeLoggedIn){
                    activity.viewModel.errorVisible.postValue(true);
                    activity.viewModel.noTrxVisible.postValue(false);
                    activity.viewModel.unpaidFareVisible.postValue(false);
                    activity.viewModel.interacUnpaidVisible.postValue(false);
                    activity.viewModel.transactionContentVisible.postValue(false);
                }
            }

            // A null nickname shows an empty footer, but the null is still copied to the view
            // model and used as the content description below.
            if (activity.nickName != null) {
                activity.binding.footerTextView.setText(activity.nickName);
            } else {
                activity.binding.footerTextView.setText("");
            }

            activity.viewModel.nickname = activity.nickName;
            activity.binding.footerTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            activity.binding.footerTextView.setContentDescription(activity.nickName);

            // This check has to stay ahead of the switch, since switching on a null String throws
            // NullPointerException; a null cardType hides the brand icon with GONE, so it takes no
            // layout space.
            if (activity.cardType == null) {
                activity.binding.rightIconImageView.setVisibility(View.GONE);
            } else {
                activity.binding.rightIconImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                // cache.version is numbered Visa 1, Mastercard 2, Amex 3, Interac 4, and the
                // unmatched case also writes 1. Visa and Interac use white text, the others black,
                // to match each background.
                switch (activity.cardType) {
                    case "OPENP_VISA":
                        activity.binding.footerTextView.setTextColor(activity.getColor(R.color.colorWhite));
                        activity.binding.titleTextView.setTextColor(activity.getColor(R.color.colorWhite));
                        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_visa_logo, activity.binding.rightIconImageView);
                        activity.binding.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.ic_mtp_visa_card_bg));
                        activity.binding.rightIconImageView.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_details_visaImage, result));
                        activity.cache.version = 1;
                        break;

                    case "OPENP_MAST":
                        activity.binding.footerTextView.setTextColor(activity.getColor(R.color.colorBlack));
                        activity.binding.titleTextView.setTextColor(activity.getColor(R.color.colorBlack));
                        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_mastercard_logo, activity.binding.rightIconImageView);
                        activity.binding.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.ic_mtp_master_ac_card_bg));
                        activity.binding.rightIconImageView.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_details_masterImage, result));
                        activity.cache.version = 2;
                        break;

                    case "OPENP_AMEX":
                        activity.binding.footerTextView.setTextColor(activity.getColor(R.color.colorBlack));
                        activity.binding.titleTextView.setTextColor(activity.getColor(R.color.colorBlack));
                        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_americanexpress_logo, activity.binding.rightIconImageView);
                        activity.binding.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.ic_mtp_amex_ac_card_bg));
                        activity.binding.rightIconImageView.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_details_americanexpressImage, result));
                        activity.cache.version = 3;
                        break;

                    case "OPENP_INTR":
                        activity.binding.footerTextView.setTextColor(activity.getColor(R.color.colorWhite));
                        activity.binding.titleTextView.setTextColor(activity.getColor(R.color.colorWhite));
                        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_interac_logo, activity.binding.rightIconImageView);
                        activity.binding.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.ic_mtp_interact_card_bg));
                        activity.binding.rightIconImageView.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.contactless_details_intracImage, result));
                        activity.cache.version = 4;
                        break;

                    default:
                        activity.binding.footerTextView.setTextColor(activity.getColor(R.color.colorBlack));
                        activity.binding.titleTextView.setTextColor(activity.getColor(R.color.colorBlack));
                        activity.binding.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.ic_mtp_master_ac_card_bg));
                        // INVISIBLE, unlike GONE, keeps the icon's space in the layout while
                        // showing no logo.
                        activity.binding.rightIconImageView.setVisibility(View.INVISIBLE);
                        activity.cache.version = 1;
                }
            }
        } else {
            //Not Logged in flow
            activity.binding.footerTextView.setText(activity.getString(R.string.mtp_home_card_bullets, cardNumber));

            // Uses the same colour, background and logo pairs as the logged-in branch, but
            // cache.version is not written here, and the content description goes on rootLayout
            // with the brand name and the spaced card number instead of on the icon.
            switch (brandType) {
                case 1: //Visa
                    activity.binding.footerTextView.setTextColor(activity.getColor(R.color.colorWhite));
                    activity.binding.titleTextView.setTextColor(activity.getColor(R.color.colorWhite));
                    activity.binding.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.ic_mtp_visa_card_bg));
                    WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_visa_logo, activity.binding.rightIconImageView);
                    // Example: brandType 1 formats mtp_acc_home_card_info with "Visa" and the card
                    // number after addNonBreakingSpaces.
                    activity.binding.rootLayout.setContentDescription(activity.getResources().getString(R.string.mtp_acc_home_card_info, "Visa", MTPStringUtil.addNonBreakingSpaces(cardNumber)));
                    break;
                case 2: //Master
                    activity.binding.footerTextView.setTextColor(activity.getColor(R.color.colorBlack));
                    activity.binding.titleTextView.setTextColor(activity.getColor(R.color.colorBlack));
                    activity.binding.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.ic_mtp_master_ac_card_bg));
                    WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_mastercard_logo, activity.binding.rightIconImageView);
                    activity.binding.rootLayout.setContentDescription(activity.getResources().getString(R.string.mtp_acc_home_card_info, "Master", MTPStringUtil.addNonBreakingSpaces(cardNumber)));
                    break;
                case 3: //AMEX
                    activity.binding.footerTextView.setTextColor(activity.getColor(R.color.colorBlack));
                    activity.binding.titleTextView.setTextColor(activity.getColor(R.color.colorBlack));
                    activity.binding.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.ic_mtp_amex_ac_card_bg));
                    WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_americanexpress_logo, activity.binding.rightIconImageView);
                    activity.binding.rootLayout.setContentDescription(activity.getResources().getString(R.string.mtp_acc_home_card_info, "AMEX", MTPStringUtil.addNonBreakingSpaces(cardNumber)));
                    break;
                case 4: //INTERAC
                    activity.binding.footerTextView.setTextColor(activity.getColor(R.color.colorWhite));
                    activity.binding.titleTextView.setTextColor(activity.getColor(R.color.colorWhite));
                    activity.binding.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.ic_mtp_interact_card_bg));
                    WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_interac_logo, activity.binding.rightIconImageView);
                    activity.binding.rootLayout.setContentDescription(activity.getResources().getString(R.string.mtp_acc_home_card_info, "INTERAC", MTPStringUtil.addNonBreakingSpaces(cardNumber)));
                    break;
                // Unmatched types, 0 among them, get the same style as the logged-in default:
                // black text, Mastercard background, icon invisible.
                default:
                    activity.binding.footerTextView.setTextColor(activity.getColor(R.color.colorBlack));
                    activity.binding.titleTextView.setTextColor(activity.getColor(R.color.colorBlack));
                    activity.binding.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.ic_mtp_master_ac_card_bg));
                    activity.binding.rightIconImageView.setVisibility(View.INVISIBLE);
                    LoggerImp.getInstance();
            }
        }

        // Set custom colors using setTabTextColors
        activity.binding.tabLayout.setTabTextColors(
                Color.parseColor("#FF191919"), // Inactive state color
                Color.parseColor("#FF191919") // Selected state color
        );

        // Setup tab layout and view pager
        activity.binding.tabLayout.setupWithViewPager(activity.binding.viewPager);
        // Tab selection is also reported to CardTabSelectedListener, which holds the activity.
        activity.binding.tabLayout.addOnTabSelectedListener(new CardTabSelectedListener(activity));

        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        ArrayList<String> pageTitleList = new ArrayList<String>();
        // getExtras returns null when the intent carried none, so a fresh Bundle keeps the puts
        // below from failing.
        Bundle extras = activity.getIntent().getExtras();

        if (extras == null) {
            extras = new Bundle();
        }

        extras.putString("mediaInstanceId", activity.instanceId);
        extras.putString("mediaReferenceId", activity.referenceId);

        // Registered users also get the nickname and fare type; the two media ids are written
        // again with the same values.
        if (activity.preferences.getBoolean("is_registered_login")) {
            extras.putString("mediaInstanceId", activity.instanceId);
            extras.putString("mediaReferenceId", activity.referenceId);
            extras.putString("contactless_nickname", activity.nickName);
            extras.putString("contactless_fare_type", activity.fareType);
        }

        Fragment mtpCardFragment = new MTPCardActivityFragment();

        // Both fragments are given this same Bundle object, so they read identical arguments.
        mtpCardFragment.setArguments(extras);

        Fragment mtpCardInfoFragment = new MTPCardInfoFragment();
        mtpCardInfoFragment.setArguments(extras);

        fragments.add(mtpCardFragment);
        fragments.add(mtpCardInfoFragment);

        // Titles are added in the same order as the fragments, so index 0 is the activity page and
        // index 1 the info page, both looked up in displayTextMap.
        pageTitleList.add(WelraTraUtilKt.getStringForResource(R.string.mtp_card_activity_frag_activity, activity.viewModel.displayTextMap));
        pageTitleList.add(WelraTraUtilKt.getStringForResource(R.string.mtp_card_activity_frag_info, activity.viewModel.displayTextMap));

        // The pager uses the activity's support FragmentManager, so the activity hosts both
        // fragments.
        MTPCardPagerAdapter mAdapter = new MTPCardPagerAdapter(activity.getSupportFragmentManager(), fragments, pageTitleList);
        activity.binding.viewPager.setAdapter(mAdapter);

        // Type 3 reaches the default branch of MTPCardEventObserver, which passes each faqVisible
        // Boolean to MTPCardActivity.backPressedIf; the observer is bound to the activity's
        // lifecycle.
        activity.viewModel.faqVisible.observe(activity, new MTPCardEventObserver(activity,3));
    }
}
