/*
 * Keeps the activity's initialTab in step with tab selection and bolds the selected tab's label,
 * setting unselected labels back to normal. initialTab is chosen in priority order. If the
 * transaction launch flag is set and there are more than two fragments, it becomes 2 and the
 * transaction fragment's bottom-reached listener is wired. If the lock-card flag is set, it
 * becomes lockCardType. Otherwise the tapped tab's position is used. onResume later moves the
 * pager to that index.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter.VirtualCardTransactionAdapter

class VirtualCardTabSelectedListener(val activity: VirtualCardDetailActivity): TabLayout.OnTabSelectedListener{
    override fun onTabSelected(tab: TabLayout.Tab) {
        // While fromTransactionTab is true, every selection sets initialTab to 2 whatever tab was
        // tapped, so tapping tab 0 still records 2. The size check keeps getItem(2) in range.
        if (activity.fromTransactionTab && activity.pagerAdapter!!.fragments.size > 2) {
            activity.initialTab = 2
            activity.transaction =
                (
                        activity.pagerAdapter!!.getItem(2) as
                                VirtualCardDetailTransaction
                        )
            val transaction = activity.pagerAdapter!!.getItem(2) as VirtualCardDetailTransaction
            val reloadListener = ActivityReloadListener(this, 0)
            if (transaction.adapter == null) {
                transaction.adapter = VirtualCardTransactionAdapter(activity)
            }
            transaction.adapter!!.bottomReachedListener = ReloadOnBottomListener(reloadListener)
        } else if (activity.fromLockCard) {
            activity.initialTab = activity.lockCardType
            // The tab opened from the lock card flow is expected to hold the info fragment
            activity.pagerAdapter!!.getItem(activity.initialTab) as VirtualCardDetailInfo
        } else {
            activity.initialTab = tab.position
        }
        // Relies on TabLayout's view tree: child 0 is the tab strip, each tab is a LinearLayout,
        // and that tab's child 1 is cast to the label TextView. Any other structure throws on
        // these casts.
        val vg = activity.tabLayout.getChildAt(0) as ViewGroup
        val vgTab = vg.getChildAt(tab.position) as LinearLayout
        (vgTab.getChildAt(1) as TextView).setTypeface(null, Typeface.BOLD)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val vg = activity.tabLayout.getChildAt(0) as ViewGroup
        val vgTab = vg.getChildAt(tab.position) as LinearLayout
        (vgTab.getChildAt(1) as TextView).setTypeface(null, Typeface.NORMAL)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

}
