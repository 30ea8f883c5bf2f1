package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails

import androidx.viewpager.widget.ViewPager
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter.VirtualCardTransactionAdapter

/**
 * Works out which tab was chosen by comparing the page title, ignoring case, with a, b and c.
 */
class VirtualCardPageChangeListener(val d: VirtualCardDetailActivity, private val a: String, private val b: String, private val c: String): ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        // A page without a title throws here.
        val mTitle = d.pagerAdapter!!.getPageTitle(position)!!.toString()
        if (a.equals(mTitle, ignoreCase = true)) {
            d.logAnalyticsEvent(
                d.getString(R.string.FundsTab_CardDetails_Btn),
                d.screenName,
                null,
            )
        } else if (b.equals(mTitle, ignoreCase = true)) {
            d.logAnalyticsEvent(
                d.getString(R.string.ActivityTab_CardDetails_Btn),
                d.screenName,
                null,
            )
            try {
                // On the activity tab, the page fragment becomes the activity's transaction and
                // its adapter gets the bottom-reached listener, so scrolling can load more.
                d.transaction = (
                        d.pagerAdapter!!.getItem(position) as
                                VirtualCardDetailTransaction
                        )

                val transaction = d.pagerAdapter!!.getItem(position) as VirtualCardDetailTransaction
                val reloadListener = ActivityReloadListener(this, 1)
                if (transaction.adapter == null) {
                    transaction.adapter = VirtualCardTransactionAdapter(d)
                }
                transaction.adapter!!.bottomReachedListener = ReloadOnBottomListener(reloadListener)
            } catch (ex: Exception) {
                ex.toString()
            }
        } else if (c.equals(mTitle, ignoreCase = true)) {
            d.logAnalyticsEvent(
                d.getString(R.string.InfoTab_CardDetails_Btn),
                d.screenName,
                null,
            )
            try {
                // On the info tab, the activity's customer is copied onto the info fragment, but
                // only when one was passed in.
                if (d.customer != null) {
                    if (d.pagerAdapter!!.getItem(
                            position,
                        ) as VirtualCardDetailInfo != null
                    ) {
                        (
                                d.pagerAdapter!!.getItem(position) as
                                        VirtualCardDetailInfo
                                )
                           .customer = d.customer
                    }
                }
            } catch (ex: Exception) {
                ex.toString()
            }
        }
    }
}
