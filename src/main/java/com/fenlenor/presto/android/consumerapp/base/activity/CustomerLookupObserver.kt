/*
 * Handles a customer lookup response by choosing the customer to keep and refreshing the app-wide
 * user info. It then either navigates to the landing page or hands the user info to the callback.
 * Finally it removes itself from customerData, so while attached there it handles only one
 * emission.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import androidx.lifecycle.Observer
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.authentication.model.B2cClaimsAccountDetails
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.Customer
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

internal class CustomerLookupObserver(
    private val activity: AppBaseActivity,
    private val accountDetails: B2cClaimsAccountDetails,
    private val refresh: Boolean,
    private val callback: UserInfoCallBack?,
    private val action: String?
) : Observer<Any> {

    override fun onChanged(response: Any) {
        // A response of another type throws ClassCastException before any state changes.
        val value = response as CustomerGetResponse
        // Fall back to an empty customer when no customer record exists
        val isNoCustomerFound = value.status?.equals("REJECTED_PII_RECORD_DOES_NOT_EXIST") == true
        // The customer stays null when the status is not the no-record value and the response
        // carries no customer; in that case MediaInstanceHelper.customer is left as it was.
        var customer: Customer? = null
        if (isNoCustomerFound){
            // The empty customer gets the ticketing account id and, when the claims carry a
            // sign-in name, that name as its email address; with no claims the email is not set
            // here.
            customer = RefreshDataViewModel.createEmptyCustomer().apply {
                accountId = accountDetails.ticketingAccountId
                activity.b2cClaims?.let {
                    if (it.b2CsignInName != null) {
                        this.emailAddress = it.b2CsignInName
                    }
                }
            }

            MediaInstanceHelper.customer = customer
        } else if (value.customer != null) {
            customer = value.customer
            MediaInstanceHelper.customer = customer
        }

        // The user info is refreshed in every case, even when no customer was chosen above.
        BaseApplication.getAppContext().userInfoModelDO =
            RefreshDataViewModel.getUserInfo()

        // only land on the landing page on a refresh
        if (refresh) {
            activity.goToLandingPage()
        } else if (callback != null) {
            callback.onUserInfoReceived(
                RefreshDataViewModel.getUserInfo(), action
            )
        }

        activity.refreshDataViewModel.customerData.removeObserver(this)
    }
}
