package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter.VirtualCardTransactionAdapter

/**
 * Keeps initialTab in step with the selected tab and bolds the selected tab's label.
 */
class VirtualCardTabSelectedListener(val a: VirtualCardDetailActivity): TabLayout.OnTabSelectedListener{
    override fun onTabSelected(tab: TabLayout.Tab) {
        // While fromTransactionTab is set, any selection stores 2 as the tab onResume returns to.
        // This needs at least three fragments.
        if (a.fromTransactionTab && a.pagerAdapter!!.fragments.size > 2) {
            a.initialTab = 2
            a.transaction =
                (
                        a.pagerAdapter!!.getItem(2) as
                                VirtualCardDetailTransaction
                        )
            val transaction = a.pagerAdapter!!.getItem(2) as VirtualCardDetailTransaction
            val reloadListener = ActivityReloadListener(this, 0)
            if (transaction.adapter == null) {
                // Creates the adapter if needed so reaching the bottom of the list can trigger the
                // next page load.
                transaction.adapter = VirtualCardTransactionAdapter(a)
            }
            transaction.adapter!!.bottomReachedListener = ReloadOnBottomListener(reloadListener)
        } else if (a.fromLockCard) {
            a.initialTab = a.lockCardType
            // The tab opened from the lock card flow is expected to hold the info fragment
            a.pagerAdapter!!.getItem(a.initialTab) as VirtualCardDetailInfo
        } else {
            a.initialTab = tab.position
        }
        // Assumes each tab view is a LinearLayout whose second child is the label TextView.
        val vg = a.tabLayout.getChildAt(0) as ViewGroup
        val vgTab = vg.getChildAt(tab.position) as LinearLayout
        (vgTab.getChildAt(1) as TextView).setTypeface(null, Typeface.BOLD)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val vg = a.tabLayout.getChildAt(0) as ViewGroup
        val vgTab = vg.getChildAt(tab.position) as LinearLayout
        (vgTab.getChildAt(1) as TextView).setTypeface(null, Typeface.NORMAL)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

}
