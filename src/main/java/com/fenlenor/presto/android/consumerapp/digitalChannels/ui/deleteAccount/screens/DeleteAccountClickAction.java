/*
 * Runs one click handler against a DeleteAccountActivity, with actionKind chosen at construction.
 * Kinds 0, 1 and 2 turn off the stored biometric login flag and then log out through the activity.
 * Kind 3 and any unknown kind finish the activity, and kind 4 starts PrivacyPolicyComposeActivity.
 * Kind 5 walks MediaInstanceHelper.virtualCards looking for a card with an active subscription to
 * open. Every path returns Unit.INSTANCE.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel;
import com.fenlenor.presto.android.consumerapp.signin.ui.PrivacyPolicyComposeActivity;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.CommutePlanSubscriptionforVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.FundsSubscriptionforVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaInfoforVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.ProductsforVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.SubscriptionforVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions of the delete account screens, selected by {@code actionKind}.
 */
public final class DeleteAccountClickAction implements Function0 {
    /**
     * Chooses the handler in invoke: 0 to 2 log out, 3 finishes, 4 opens the privacy policy, 5
     * scans virtual cards, and any other value finishes.
     */
    public final int actionKind;
    public final DeleteAccountActivity activity;

    public DeleteAccountClickAction(DeleteAccountActivity activity, int actionKind) {
        this.actionKind = actionKind;
        this.activity = activity;
    }

    /**
     * This constructor always selects kind 5, the virtual card scan.
     */
    public DeleteAccountClickAction(DeleteAccountViewModel viewModel, DeleteAccountActivity activity) {
        this.actionKind = 5;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.actionKind;
        Unit UNIT = Unit.INSTANCE;
        DeleteAccountActivity activity = this.activity;

        switch (kind) {
        case 0:
            // Writes the biometric flag as false before calling logoutB2C; cases 1 and 2 repeat
            // the same two steps.
            activity.sharedPreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
            activity.logoutB2C();
            break;
        case 1:
            activity.sharedPreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
            activity.logoutB2C();
            break;
        case 2:
            activity.sharedPreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
            activity.logoutB2C();
            break;
        case 3:
            activity.finish();
            break;
        case 4:
            // Explicit intent that uses the activity as context to open the privacy policy screen.
            Intent intent = new Intent(activity, PrivacyPolicyComposeActivity.class);
            activity.startActivity(intent);
            break;
        case 5: {
            // Opens the first virtual card with an active funds or commute plan subscription, if its media type is CRDNC
            for (VirtualCardMediaInfo mediaInfo : MediaInstanceHelper.virtualCards) {
                ProductsforVirtualCard products = mediaInfo.getProducts();
                Collection subscriptions;
                if (products != null) {
                    subscriptions = products.getSubscriptions();
                } else {
                    subscriptions = null;
                }
                // Cards whose products are missing, or whose subscription list is null or empty,
                // are passed over without entering the try block.
                if (subscriptions == null || subscriptions.isEmpty()) continue;
                try {
                    // Products are read again here, so a null at this point just ends work on this
                    // card.
                    ProductsforVirtualCard forVirtualCard = mediaInfo.getProducts();
                    if (forVirtualCard != null) {
                        List<SubscriptionforVirtualCard> subscriptionList = forVirtualCard.getSubscriptions();
                        if (subscriptionList != null && !subscriptionList.isEmpty()) {
                            // Only the first subscription that passes the status check is acted
                            // on, because every path after that check returns. Earlier
                            // subscriptions that fail the check are skipped with continue.
                            for (SubscriptionforVirtualCard subscriptionforVirtualCard : subscriptionList) {
                                FundsSubscriptionforVirtualCard virtualCard = subscriptionforVirtualCard.getFundsSubscription();
                                String status_;
                                // A subscription passes if its funds subscription status equals
                                // ACTIVE, ignoring case. Otherwise its commute plan status must be
                                // ACTIVE. For example, funds "inactive" with commute "Active"
                                // passes, while both missing moves on to the next subscription.
                                if (virtualCard == null
                                        || (status_ = virtualCard.getStatus()) == null
                                        || !status_.equalsIgnoreCase("ACTIVE")) {
                                    CommutePlanSubscriptionforVirtualCard subscriptionforVirtualCard_ = subscriptionforVirtualCard.getCommutePlanSubscriptionforVirtualCard();
                                    if (subscriptionforVirtualCard_ == null) continue;
                                    String commuteStatus = subscriptionforVirtualCard_.getStatus();
                                    if (commuteStatus == null || !commuteStatus.equalsIgnoreCase("ACTIVE")) continue;
                                }
                                MediaInfoforVirtualCard cardMediaInfo = mediaInfo.getMediaInfo();
                                String dpan;
                                // A missing media info or dpan falls back to an empty string
                                // before the media instance lookup.
                                if (cardMediaInfo == null || (dpan = cardMediaInfo.getDpan()) == null) {
                                    dpan = "";
                                }
                                MediaInstances mediaInstance = MediaInstanceHelper.findMediaInstanceByDpan(dpan);
                                if (mediaInstance != null) {
                                    String mediaType = mediaInstance.getMediaType();
                                    // Only a media type equal to CRDNC, ignoring case, opens the
                                    // virtual card activity for this card and its media instance.
                                    if (mediaType != null && mediaType.equalsIgnoreCase("CRDNC")) {
                                        DeleteAccountViewModel.Companion.startVirtualCardActivity(activity, mediaInfo, mediaInstance);
                                        return UNIT;
                                    }
                                }

                                // Any other outcome for the first passing subscription, including
                                // no media instance or a different media type, returns without
                                // opening anything. Later cards are not examined.
                                if (mediaInstance != null) {
                                    String mediaType = mediaInstance.getMediaType();
                                    if (mediaType != null) {
                                        mediaType.equalsIgnoreCase("OPENP");
                                        return UNIT;
                                    }
                                }
                                return UNIT;
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
            // Reached when no card has a passing subscription; nothing is opened.
            return UNIT;
        }
        default:
            // Any actionKind outside 0 to 5 finishes the activity, the same as kind 3.
            activity.finish();
            break;
        }
        return UNIT;
    }
}
