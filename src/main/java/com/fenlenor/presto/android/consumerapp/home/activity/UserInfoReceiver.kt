/*
 * Applies received user info to the cards screen. It stops the refresh spinner, stores the session
 * through RedirectionHelper and rebuilds the activity's fare media list. It then selects the
 * current card and redraws the card pager. Registered customers get their list from
 * customer.fareMedias through buildFareMediaList, and other user types copy model.fareMedias in
 * order. When model is null, the list stays empty and the earlier selection is kept.
 */
package com.fenlenor.presto.android.consumerapp.home.activity

import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp

internal class UserInfoReceiver(private val activity: PrestoCardsActivity) : UserInfoCallBack {
    override fun onUserInfoReceived(model: UserInfoModelDO?, responseString: String) {

        activity.swipeRefreshLayout.isRefreshing = false
        // The session and customer type are saved before the model is checked, so this also runs
        // when model is null.
        RedirectionHelper.getInstance().redirectPending = true
        RedirectionHelper.saveUserSession(model, BaseApplication.getAppContext().b2CClaims)
        RedirectionHelper.getInstance().customerType = activity.userType
        if (!activity.fareMediaList.isNullOrEmpty()) {
            activity.fareMediaList.clear()
        }
        // The old list is cleared and then replaced, so anything else holding the old list also
        // sees it empty.
        activity.fareMediaList = ArrayList<Any?>()
        if (model != null) {
            activity.userInfo = model
            if (activity.userType == Customer.TypeEnum.Registered.value) {
                if (model.customer != null && model.customer.fareMedias != null) {
                    LoggerImp.getInstance()
                    Gson().toJson(model)
                    activity.fareMediaList = activity.buildFareMediaList(model.customer.fareMedias)
                }
            } else {
                if (model.fareMedias != null && model.fareMedias.size > 0) {
                    for (i in 0 until model.fareMedias.size) {
                        activity.fareMediaList.add(model.fareMedias.get(i))
                    }
                }
            }

            activity.selectedFareMedia = activity.getCurrentFareMedia()
            // The pager goes back to position 0 and is told the current media before
            // notifyDataSetChanged redraws it.
            activity.cardPagerAdapter.selectedPosition = 0
            activity.cardPagerAdapter.setSelectedMedia(
                activity.userType,
                activity.getCurrentFareMedia()
            )
            activity.cardPagerAdapter.notifyDataSetChanged()
        }
        // The "DataKey" preference is reset to an empty string on every callback, whatever the
        // model is.
        activity.sharedPreferences.putString("DataKey", "")
        if (activity.selectedFareMedia != null) {
            activity.cardPagerAdapter.ensureInitialized()
        }
        // The card view is refreshed only if a card is selected and the user has swiped at least
        // once.
        if (activity.selectedFareMedia != null && activity.cardSwipeCount > 0) {
            activity.refreshCardView("pull to refresh")
        }
    }
}
