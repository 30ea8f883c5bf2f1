/*
 * Handles the saved payment screen's item taps, token checks, unauthorized errors and activity
 * results, all by reading and changing state on the owning activity. A tap stores the chosen
 * method's index in selectedPosition, and onTokenValid later reads it to check card statuses for
 * that method. The type code only changes how an unauthorized error is retried.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.savedpayment.listener.OnItemSelectedListener
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AddPaymentMethodUsingAcquirerTokenRequestModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PaymentMethodsModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

@Suppress("DEPRECATION")
class SavedPaymentMainCallback(private val activity: SavedPaymentMainActivity, private val type: Int) : OnItemSelectedListener, UnAuthorizedErrorListener, AccessTokenValidityCheckCallBack, ActivityResultCallback<Any?> {
    override fun onTokenValid() {
        try {
            activity.isLoading = true
            // The saved card list is emptied in place before statuses are checked again.
            if (activity.getViewModel().mutableSavedCards.value != null) activity.getViewModel().mutableSavedCards.value!!
                .clear()
            if (activity.paymentMethods != null) {
                val model: PaymentMethodsModel? = activity.paymentMethods!![activity.selectedPosition]
                if (model != null) activity.getViewModel().checkCardStatuses(MediaInstanceHelper.accountMediaInstances, model)
            }
        } catch (e: Exception) {
            // Any exception in the refresh ends in this alert rather than a crash, including a -1
            // selectedPosition that fails the list lookup.
            activity.showAlertDialog(activity, activity.getString(R.string.technical_error_translatable), activity.getString(R.string.pushnotificationerror), false)
        }
    }

    override fun onItemClicked(paymentMethodsModel: PaymentMethodsModel) {
        // indexOf yields -1 when the model is not in the list, and a null list also gives -1.
        activity.selectedPosition = activity.paymentMethods?.indexOf(paymentMethodsModel) ?: -1
    }

    override fun onUnauthorizedError() {
        when (type) {
            1 -> {
                activity.logApiError("onError")
                activity.deletePaymentMethod()
            }

            else -> activity.fetchPaymentMethods()
        }
    }

    override fun onActivityResult(result: Any?) {
        result as ActivityResult
        // Code 1000 submits the returned ticket with the account id, which is null when no account
        // is loaded; without intent data, the previous customerId is sent as the ticket.
        if (result.resultCode == 1000) {
            activity.showProgressDialog()
            val data: Intent? = result.data
            if (data != null) {
                activity.customerId = data.getStringExtra("ticket")
            }
            val request = AddPaymentMethodUsingAcquirerTokenRequestModel()
            val account: Account? = activity.getViewModel().account
            request.accountId = if (account != null) account.accountId else null
            request.ticket = activity.customerId
            activity.getViewModel().submitAcquirerToken(request)
        } else if (result.resultCode == 1001) {
            // Code 1001 closes the progress dialog and makes the primary button clickable again.
            activity.dismissProgressDialog()
            activity.mActivitySavedPaymentMeanBinding.primaryButton.isClickable = true
        } else if (result.resultCode == 6000) activity.updatePaymentMethodsView(activity.paymentMethods!!.isEmpty())
    }
}
