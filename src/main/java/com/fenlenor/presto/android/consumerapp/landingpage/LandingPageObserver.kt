package com.fenlenor.presto.android.consumerapp.landingpage

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ShoppingCart
import com.fenlenor.presto.android.consumerapp.landingpage.model.LandingPageNotificationModel
import com.fenlenor.presto.android.consumerapp.landingpage.model.MediaListWithCardBrandingResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

/**
 * One observer for the landing page's LiveData; [type] says which one it watches (the ids
 * LandingPageActivity.onCreate gives): 0 and 11 content texts, 1 carts, 2 account errors, 3 and 7
 * payment method texts, 5 wallet products, 6 wallet errors, 8 no ticket account,
 * 9 ticket login off, 10 offline sync done, 12 media list with branding or refreshed
 * media details, 13 loader, 14 CDN alerts.
 */
class LandingPageObserver(val activity: LandingPageActivity, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0, 11 -> {
                @Suppress("UNCHECKED_CAST")
                activity.claimsMap = value as Map<String, String?>?
            }
            1 -> {
                // The cart count drives the total shown by observeCartTotal.
                ShoppingCart.cartCount.value = (value as List<*>?)?.size ?: 0
            }
            2, 6 -> {
                // An account or wallet error: the cards stay as they are.
                if (value != null) activity.showDefaultErrorDialog()
            }
            3, 7 -> {
                val texts = value as Map<*, *>?
                if (!texts.isNullOrEmpty()) {
                    val map = HashMap<Int, String>()
                    for ((key, text) in texts) {
                        if (key is Int && text is String) map[key] = text
                    }
                    MediaInstanceHelper.paymentMethodsMap = map
                    activity.cardAdapter?.notifyDataSetChanged()
                }
            }
            5, 12 -> {
                activity.swipeRefreshLayout.isRefreshing = false
                // Each card's balance is its media's funds (cents) in the published media list.
                (value as? MediaListWithCardBrandingResponse)?.mediaList?.mediaList?.forEach { media ->
                    activity.cardModels?.filter { it.mediaInstanceId == media.mediaInfo?.mediaInstanceId }
                        ?.forEach { it.mbBalance = media.products?.funds?.toString() }
                }
                activity.cardAdapter?.notifyDataSetChanged()
            }
            8 -> {
                // No ticket account: the ticketing SDK logs in and its account is linked to this one.
                activity.belsavikViewModel.belsavikAccountIdLinking()
            }
            9 -> {
                // A ticket account whose SDK login is off: the SDK logs in to it and syncs its wallet.
                activity.belsavikViewModel.belsavikLoginDeviceSwitchDisabled()
            }
            10 -> {
                if (value == true) activity.observeCartTotal()
            }
            14 -> {
                // The CDN alerts shown today fill the notification list; a tap or close comes back to the activity.
                @Suppress("UNCHECKED_CAST")
                val items = ArrayList(value as List<LandingPageNotificationModel>? ?: emptyList())
                activity.notificationAdapter = NotificationRecyclerViewAdapter(items, activity, activity.appSharePreferences)
                NotificationRecyclerViewAdapter.clickListener = activity
                if (activity.notificationRecyclerView.layoutManager == null)
                    activity.notificationRecyclerView.layoutManager = LinearLayoutManager(activity)
                activity.notificationRecyclerView.adapter = activity.notificationAdapter
            }
            else -> {
                if (value == LoaderStatus.SHOW_LOADER) activity.showProgressDialog()
                else activity.dismissProgressDialog()
            }
        }
    }
}
