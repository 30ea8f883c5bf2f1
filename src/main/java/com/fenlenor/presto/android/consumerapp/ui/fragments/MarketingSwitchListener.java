/*
 * Logs an analytics event each time the marketing switch flips, with a bundle whose
 * NotificationStatus is "On" or "Off"; the event and screen names come from string resources. The
 * fragment's activity must be an AppBaseActivity, or the cast fails.
 */
package com.fenlenor.presto.android.consumerapp.ui.fragments;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;

class MarketingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AccountCreationFragment accountCreationFragment;

    public MarketingSwitchListener(AccountCreationFragment accountCreationFragment) {
        this.accountCreationFragment = accountCreationFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        Bundle bundle = new Bundle();
        // A checked switch logs "On" and an unchecked one logs "Off".
        bundle.putString("NotificationStatus", b ? "On" : "Off");
        AccountCreationFragment fragment = this.accountCreationFragment;
        ((AppBaseActivity)fragment.getActivity()).logAnalyticsEvent(fragment.getString(R.string.GenInfo_Notification_Register_Switch),fragment.getString(R.string.screen_signup),bundle);
    }
}
