/*
 * Handles button clicks on the unlink screen, where type chooses the action and the action reads
 * state the UnlinkActivity has already loaded. Types 0 and 1 both close through
 * UnlinkActivity.onCloseClick. Types 2 and 3 both open funds management with the account, balance,
 * concession and media instance, and then finish. Type 4 opens the virtual card details with the
 * media, eligibility and event responses, and then finishes. Any other type logs the confirm
 * events and then either shows the saved-tap error state or asks the view model to unlink the
 * card. The activity's fields are read at click time, so each must be filled before its button can
 * be pressed.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.VirtualCardDetailActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.Event;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.SubscriptionforVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;

/**
 * Click handler for the buttons of the unlink screen.
 */
public final class UnlinkClickListener implements View.OnClickListener {
    /**
     * 0 and 1 close, 2 and 3 open funds management, 4 opens card details, and any other value
     * confirms the unlink.
     */
    public final int type;
    public final UnlinkActivity activity;

    public UnlinkClickListener(UnlinkActivity unlinkActivity, int type) {
        this.type = type;
        this.activity = unlinkActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        UnlinkActivity unlinkActivity = this.activity;
        switch (type) {
            case 0:
                UnlinkActivity.onCloseClick(unlinkActivity);
                return;
            case 1:
                UnlinkActivity.onCloseClick(unlinkActivity);
                return;
            case 2:
                {
                    // Opens funds management with isVcCard false and loadFund 0; userInfo and its
                    // customer must be non-null here, because the customer id is read without a
                    // check.
                    unlinkActivity.startActivity(new Intent(unlinkActivity, ManageVCFundsActivity.class)
                            .putExtra("isVcCard", false)
                            .putExtra("loadFund", 0).putExtra("accountDetails", unlinkActivity.userInfo)
                            .putExtra("CustomerId", unlinkActivity.userInfo.getCustomer().getId())
                            .putExtra("TotalAmount", unlinkActivity.balance)
                            .putExtra("UserConcession", unlinkActivity.gender)
                            .putExtra("mediaInstances", unlinkActivity.mediaInstance)
                            .putExtra("SelectedLanguage", unlinkActivity.sharedPreferences.getString("languageselect")));
                    // Finishing after starting the next screen takes the unlink screen off the
                    // back stack, so going back from funds management does not return here.
                    unlinkActivity.finish();
                    return;
                }
            case 3:
                {
                    unlinkActivity.startActivity(new Intent(unlinkActivity, ManageVCFundsActivity.class)
                            .putExtra("isVcCard", false)
                            .putExtra("loadFund", 0).putExtra("accountDetails", unlinkActivity.userInfo)
                            .putExtra("CustomerId", unlinkActivity.userInfo.getCustomer().getId())
                            .putExtra("TotalAmount", unlinkActivity.balance)
                            .putExtra("UserConcession", unlinkActivity.gender)
                            .putExtra("mediaInstances", unlinkActivity.mediaInstance)
                            .putExtra("SelectedLanguage", unlinkActivity.sharedPreferences.getString("languageselect")));
                    unlinkActivity.finish();
                    return;
                }
            case 4:
                {
                    // Open the virtual card details with the active subscriptions flagged
                    Intent intent = new Intent(unlinkActivity, VirtualCardDetailActivity.class);
                    // Needs mediaResponse with a first media entry that has products; a null or
                    // empty subscription list only means that neither flag extra is added.
                    if (unlinkActivity.mediaResponse.getMediaList().get(0).getProducts()
                            .getSubscriptions() != null
                            && !unlinkActivity.mediaResponse.getMediaList().get(0).getProducts()
                            .getSubscriptions().isEmpty()) {
                        // Every subscription is scanned, so both flags can end up set: an active
                        // FUNDS entry sets ForInfo and an active COMMUTE_PLAN entry sets
                        // ForPasses, with repeats just setting the same extra again. The flags are
                        // only ever added as true.
                        for (SubscriptionforVirtualCard card : unlinkActivity.mediaResponse
                                .getMediaList().get(0).getProducts().getSubscriptions()) {
                            if (card.getSubscriptionType().equalsIgnoreCase("FUNDS")
                                    && card.getFundsSubscription().getStatus().equalsIgnoreCase("ACTIVE")) {
                                intent.putExtra("ForInfo", true);
                                // Skipping the next check loses nothing, because a FUNDS entry can
                                // never have the COMMUTE_PLAN type.
                                continue;
                            }
                            if (card.getSubscriptionType().equalsIgnoreCase("COMMUTE_PLAN")
                                    && card.getCommutePlanSubscriptionforVirtualCard().getStatus()
                                    .equalsIgnoreCase("ACTIVE")) {
                                intent.putExtra("ForPasses", true);
                            }
                        }
                    }
                    intent.putExtra("currentAutoloadFuncSubscription", unlinkActivity.currentAutoloadSubscription);
                    intent.putExtra("ConcessionName", unlinkActivity.gender);
                    // The details screen is always told the device id matched when it is opened
                    // from this screen.
                    intent.putExtra("isDeviceIdMatched", true);
                    // TotalAmount is the first media entry's funds, turned into a string and
                    // passed through Util.formatCentsAsCurrency.
                    intent.putExtra("TotalAmount",
                            Util.formatCentsAsCurrency(String.valueOf(unlinkActivity.mediaResponse
                            .getMediaList().get(0).getProducts().getFunds())));
                    UserInfoModelDO userInfo = unlinkActivity.userInfo;
                    // The customer, user type and account extras are added only when userInfo is
                    // loaded; the user type goes under both the currentUserType and UserType keys,
                    // and accountID also needs a non-null account.
                    if (userInfo != null) {
                        intent.putExtra("RegisteredUserId", userInfo.getCustomer().getId());
                        intent.putExtra("Customer", unlinkActivity.userInfo.getCustomer());
                        intent.putExtra("currentUserType", unlinkActivity.userType);
                        intent.putExtra("UserType", unlinkActivity.userType);
                        if (unlinkActivity.userInfo.getAccount() != null) {
                            intent.putExtra("accountID", unlinkActivity.userInfo.getAccount().getAccountId());
                        }
                        MediaInstances instances = unlinkActivity.mediaInstance;
                        if (instances != null) {
                            intent.putExtra("mediaInstance", instances);
                        }
                    }
                    GetVirtualCardProductligibilitytResponse eligibleProductResponse = unlinkActivity.eligibleProductResponse;
                    if (eligibleProductResponse != null) {
                        intent.putExtra("EligibleProductResponse", eligibleProductResponse);
                    }
                    GetVirtualCardMediaGetResponse mediaResponse = unlinkActivity.mediaResponse;
                    if (mediaResponse != null) {
                        intent.putExtra("mediaResponse", mediaResponse);
                    }
                    GetVirtualCardMediaEventActionTypeResponse eventResponse = unlinkActivity.eventResponse;
                    if (eventResponse != null) {
                        intent.putExtra("eventResponse", eventResponse);
                        // channelInfo is read from the first event, so a present event response
                        // must hold at least one event.
                        intent.putExtra("channelInfo",
                                unlinkActivity.eventResponse.getEvents().get(0).getChannelInfo());
                    }
                    unlinkActivity.startActivity(intent);
                    unlinkActivity.finish();
                    return;
                }
            default:
                {
                    // The monitoring event and the analytics event are both logged on each confirm
                    // click, before either branch runs.
                    FirebaseEventLogs.logEvent(MonitoringEventEnum.UNLINK_CARD_CONFIRM.name(),
                            ScreenNameEnum.UnregisterCardActivity.name());
                    unlinkActivity.logAnalyticsEvent(unlinkActivity.getString(R.string.UNLINK_CARD),
                            unlinkActivity.getString(R.string.Unlink_Card), null);
                    // With savedTap, no unlink request is sent from here. The error layout becomes
                    // VISIBLE, the primary button GONE, and a task is posted to run after 300 ms.
                    if (unlinkActivity.savedTap) {
                        unlinkActivity.gpayErrorLayout.setVisibility(View.VISIBLE);
                        unlinkActivity.primaryButton.setVisibility(View.GONE);
                        // new Handler() binds to the current thread's looper, so the runnable
                        // built from the activity and true runs on the same thread as this click
                        // handler after 300 ms.
                        new Handler().postDelayed(new com.airbnb.lottie.ActivityRunnable(unlinkActivity, true), 300L);
                    } else {
                        // Without savedTap the unlink request goes through the view model; this
                        // method does not handle its result.
                        unlinkActivity.viewModel.unlinkCard();
                    }
                    return;
                }
        }
    }
}
