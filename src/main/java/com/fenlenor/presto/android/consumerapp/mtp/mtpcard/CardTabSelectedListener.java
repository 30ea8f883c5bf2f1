/*
 * Bolds the label of the selected card tab, returns it to normal weight when the tab is
 * unselected, and logs an analytics event on each selection. It reads the activity's binding,
 * analytics manager, screen name and logAnalyticsEvent, so it can only be attached once the
 * activity's binding and injected fields are set.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

class CardTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MTPCardActivity activity;


    public CardTabSelectedListener(MTPCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Walks tabLayout child 0, then the tab view at this tab's position, then that view's
        // child 1. This assumes the second child is the label TextView.
        TextView tv = (TextView) ((LinearLayout) ((ViewGroup) this.activity.binding.tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
        tv.setTypeface((Typeface) null, Typeface.BOLD);
        // Position 0 logs the details event and any other position logs the info event. Each event
        // goes both to the analytics manager and to the activity's own logger.
        if (tab.getPosition() == 0) {
            this.activity.analyticsManager.logEvent(this.activity.binding.tabLayout.getContext().getString(R.string.mtp_event_card_details_activity));
            this.activity.logAnalyticsEvent(this.activity.binding.tabLayout.getContext().getString(R.string.mtp_event_card_details_activity), this.activity.screenName, null);
            return;
        }
        this.activity.analyticsManager.logEvent(this.activity.binding.tabLayout.getContext().getString(R.string.mtp_event_card_details_info));
        this.activity.logAnalyticsEvent(this.activity.binding.tabLayout.getContext().getString(R.string.mtp_event_card_details_info), this.activity.screenName, null);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        LoggerImp.getInstance();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        ((TextView) ((LinearLayout) ((ViewGroup) this.activity.binding.tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1)).setTypeface((Typeface) null, Typeface.NORMAL);
    }

}
