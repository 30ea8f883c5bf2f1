/*
 * Reacts to pager page changes on the card details screen by matching the selected page's title to
 * one of three tabs and logging an analytics event with the activity's screenName. Selecting the
 * transactions page also stores that fragment as activity.transaction and gives its adapter a
 * bottom-reached listener, creating the adapter if needed. Selecting the info page copies the
 * activity's customer into that fragment. Scroll callbacks are ignored.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails

import androidx.viewpager.widget.ViewPager
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter.VirtualCardTransactionAdapter

/**
 * Works out which tab was chosen by comparing the page title, ignoring case, with fundsTitle,
 * transactionsTitle and infoTitle.
 */
class VirtualCardPageChangeListener(val activity: VirtualCardDetailActivity, private val fundsTitle: String, private val transactionsTitle: String, private val infoTitle: String): ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        // pagerAdapter and the page title must both be non-null, or the !! throws before any tab
        // is matched. A title matching none of the three logs nothing.
        val mTitle = activity.pagerAdapter!!.getPageTitle(position)!!.toString()
        if (fundsTitle.equals(mTitle, ignoreCase = true)) {
            activity.logAnalyticsEvent(
                activity.getString(R.string.FundsTab_CardDetails_Btn),
                activity.screenName,
                null,
            )
        } else if (transactionsTitle.equals(mTitle, ignoreCase = true)) {
            activity.logAnalyticsEvent(
                activity.getString(R.string.ActivityTab_CardDetails_Btn),
                activity.screenName,
                null,
            )
            // A page that is not a VirtualCardDetailTransaction makes the cast throw. The catch
            // ignores it, and nothing is wired.
            try {
                // Stored on the activity so loadMediaEvents can check its rows before asking for
                // the next page.
                activity.transaction = (
                        activity.pagerAdapter!!.getItem(position) as
                                VirtualCardDetailTransaction
                        )

                val transaction = activity.pagerAdapter!!.getItem(position) as VirtualCardDetailTransaction
                val reloadListener = ActivityReloadListener(this, 1)
                if (transaction.adapter == null) {
                    transaction.adapter = VirtualCardTransactionAdapter(activity)
                }
                // Each selection replaces the bottom-reached listener with a new one built from an
                // ActivityReloadListener with tag 1.
                transaction.adapter!!.bottomReachedListener = ReloadOnBottomListener(reloadListener)
            } catch (ex: Exception) {
                ex.toString()
            }
        } else if (infoTitle.equals(mTitle, ignoreCase = true)) {
            activity.logAnalyticsEvent(
                activity.getString(R.string.InfoTab_CardDetails_Btn),
                activity.screenName,
                null,
            )
            try {
                // The customer is copied only when the activity has one. A page of another type
                // throws on the cast, and the exception is ignored.
                if (activity.customer != null) {
                    if (activity.pagerAdapter!!.getItem(
                            position,
                        ) as VirtualCardDetailInfo != null
                    ) {
                        (
                                activity.pagerAdapter!!.getItem(position) as
                                        VirtualCardDetailInfo
                                )
                           .customer = activity.customer
                    }
                }
            } catch (ex: Exception) {
                ex.toString()
            }
        }
    }
}
