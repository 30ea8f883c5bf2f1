/*
 * Takes one account response from the refresh view model and stores the account and a fresh
 * user-info snapshot app-wide. It then starts the customer lookup, sends the user to the landing
 * page, or does neither, and reports to the optional callback. At the end it removes itself from
 * mediaDetails, so while attached there it handles only one emission.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import androidx.lifecycle.Observer
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.common.util.updateMediaState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetRequest
import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse

internal class AccountRefreshObserver(
    private val activity: AppBaseActivity,
    private val action: String?,
    private val refresh: Boolean,
    private val callType: UserInfoCallType?,
    private val callback: UserInfoCallBack?
) : Observer<Any> {

    override fun onChanged(response: Any) {
        // Any value other than an AccountGetResponse throws ClassCastException here, before
        // anything is stored.
        val value = response as AccountGetResponse
        val app = BaseApplication.getAppContext()
        MediaInstanceHelper.setAccount(value.account)
        app.userInfoModelDO = RefreshDataViewModel.getUserInfo()
        // Media state is updated only for a launch with refresh set and no call type; for example,
        // action "LAUNCH", refresh true and callType RETRY_FROM_ERROR skips it. A null action
        // never equals "launch".
        if (action.equals("launch", ignoreCase = true) && refresh && callType == null) {
            updateMediaState(value)
        }
        // A launch always goes on to the customer lookup and never navigates here, whatever
        // refresh is; only a non-launch refresh goes to the landing page.
        if (action.equals("launch", ignoreCase = true)) {
            activity.refreshDataViewModel.getCustomer(
                CustomerGetRequest(value.account.accountId)
            )
        } else if (refresh) {
            activity.goToLandingPage()
        }

        // The callback receives the user info read again at this point, after any navigation or
        // lookup request has been issued.
        callback?.onUserInfoReceived(RefreshDataViewModel.getUserInfo(), action)
        activity.refreshDataViewModel.mediaDetails.removeObserver(this)
    }
}
