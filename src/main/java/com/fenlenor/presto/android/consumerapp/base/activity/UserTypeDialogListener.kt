/*
 * On confirmation, passes the activity's anonymous customer type and a customer to
 * onUserTypeResolved. The customer comes from userInfoModel first, then from
 * registerResponseModel, and is otherwise null; declining does nothing.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

internal class UserTypeDialogListener(private val activity: AppBaseActivity) :
    ConsumerAppDialog.ConsumerAppDialogListener {
    override fun onYesClicked() {
        val anonCustomerType = activity.anonymousCustomerType
        val customer = if (activity.userInfoModel != null) activity.userInfoModel!!.customer
        else if (activity.registerResponseModel != null) activity.registerResponseModel!!.customer
        else null
        activity.onUserTypeResolved(anonCustomerType, customer)
    }

    override fun onNoClicked() {}
}
