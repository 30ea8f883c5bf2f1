/*
 * Reacts to the result of one payment-page API call, with the type code choosing how the observed
 * value is cast: 0 for a new payment agreement, 1 for a created subscription, and any other code
 * for a boolean result. A successful agreement is written into the activity's subscription
 * instance and sent on as a create or update subscription request through the view model, whose
 * callbacks carry codes for routing the next response. Successful subscription or boolean results
 * open the autoload or renewal confirmation chosen by the activity's source. Unsuccessful results
 * show the same technical error dialog.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementResponse
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionRequest
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionResponse
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.model.PaymentAgreement
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance
import com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel.PaymentPageCallback
import com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel.PaymentPageVM

/**
 * The type must match the payload of the LiveData this observer watches, because each branch casts
 * the value without checking and a different type throws ClassCastException.
 */
class PaymentResultObserver2(private val activity: PaymentSubActivity, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            // A null response, or a success flag that is null or false, goes to the error dialog;
            // after the null check, the smart cast lets value be used as
            // AddPaymentAgreementResponse.
            0 -> if ((value as AddPaymentAgreementResponse?) != null && value.getSuccess() != null && value.getSuccess() == true) {
                activity.subscriptionInstance!!.paymentAgreement = value.createdPaymentAgreement
                // Only an action of "Create", in any letter case, creates a subscription; any
                // other action updates the existing one with the new agreement.
                if (activity.additionalInfo.action.equals("Create", ignoreCase = true)) {
                    val vm: PaymentPageVM = activity.viewModel
                    val instance: SubscriptionInstance = activity.subscriptionInstance!!
                    val media: FareMedia = activity.fareMedia!!
                    val request = CreateSubscriptionRequest()
                    // The fare media tuple holds the card's visible id, the FARECARD type value
                    // and a fixed third item, and both branches build it the same way.
                    val tuple = FareMediaTypeSystemStringTuple()
                    tuple.setMItem1(media.visibleId)
                    tuple.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.value)
                    tuple.setMItem3("GnD")
                    request.setFareMediaInfo(tuple)
                    request.setRole(Customer.TypeEnum.Registered.value)
                    instance.paymentAgreement = value.createdPaymentAgreement
                    request.setSubscriptionInstance(instance)
                    // Only the endpoint and the callback codes (10/11 here, 8/9 for update) differ
                    // from the update branch.
                    vm.collectApiCall(
                        vm.remoteDataSource.pfmDataSource.getCreateSubscription(request),
                        PaymentPageCallback(vm, 10),
                        PaymentPageCallback(vm, 11),
                        {}
                    )
                } else {
                    val vm: PaymentPageVM = activity.viewModel
                    val instance: SubscriptionInstance = activity.subscriptionInstance!!
                    val media: FareMedia = activity.fareMedia!!
                    val createdPaymentAgreement: PaymentAgreement = value.createdPaymentAgreement
                    val request = CreateSubscriptionRequest()
                    val tuple = FareMediaTypeSystemStringTuple()
                    tuple.setMItem1(media.visibleId)
                    tuple.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.value)
                    tuple.setMItem3("GnD")
                    request.setFareMediaInfo(tuple)
                    request.setRole(Customer.TypeEnum.Registered.value)
                    instance.paymentAgreement = createdPaymentAgreement
                    request.setSubscriptionInstance(instance)
                    vm.collectApiCall(
                        vm.remoteDataSource.pfmDataSource.getUpdateSubscription(request),
                        PaymentPageCallback(vm, 8),
                        PaymentPageCallback(vm, 9),
                        {}
                    )
                }
            } else {
                // The title is looked up by the resource name technicalerror at runtime; if no
                // such string exists, getIdentifier returns 0 and getString throws
                // Resources.NotFoundException.
                activity.showDialog(
                    activity, activity.getString(activity.resources.getIdentifier("technicalerror", "string", activity.packageName)), activity.getString(
                        R.string.default_error_message), activity.getString(R.string.default_close))
            }

            // Success alone is not enough here: a created subscription instance is also required,
            // because both confirmation screens are opened with it.
            1 -> if ((value as CreateSubscriptionResponse?) != null && value.getSuccess() != null && value.getSuccess() == true && value.createdSubscriptionInstance != null) {
                // For autoload, the card's visible id is marked true in extraParams and the whole
                // map is stored as JSON under autoLoadProcessing; the write is skipped when
                // preferences is null.
                if (activity.additionalInfo.source.equals("MA_AUTOLOAD", ignoreCase = true)) {
                    activity.extraParams!!.put(activity.fareMedia!!.visibleId, true)
                    val processingMapStr = Gson().toJson(activity.extraParams)
                    activity.preferences?.putString("autoLoadProcessing", processingMapStr)
                    activity.startAutoloadConfirmation(value.createdSubscriptionInstance)
                } else if (activity.additionalInfo.source.equals("MA_AUTORENEW", ignoreCase = true)) {
                    // The returned instance takes the product name of the locally held
                    // subscription; with no product in the response, neither a confirmation nor an
                    // error dialog appears, and sources other than these two do nothing.
                    if (value.createdSubscriptionInstance.product != null) {
                        value.createdSubscriptionInstance.product.productName = activity.subscriptionInstance!!.product.productName
                        activity.startRenewalConfirmation(value.createdSubscriptionInstance)
                    }
                }
            } else {
                activity.showDialog(
                    activity, activity.getString(activity.resources.getIdentifier("technicalerror", "string", activity.packageName)), activity.getString(
                        R.string.default_error_message), activity.getString(R.string.default_close))
            }

            else -> if ((value as CommonBooleanResponse?) != null && value.getSuccess() != null && value.getSuccess() == true && value.result != null) {
                // The boolean response carries no subscription, so the confirmation uses the
                // activity's own instance, which must be non-null.
                if (activity.additionalInfo.source.equals("MA_AUTOLOAD", ignoreCase = true)) {
                    activity.startAutoloadConfirmation(activity.subscriptionInstance!!)
                } else if (activity.additionalInfo.source.equals("MA_AUTORENEW", ignoreCase = true)) {
                    activity.startRenewalConfirmation(activity.subscriptionInstance!!)
                }
            } else {
                activity.showDialog(
                    activity, activity.getString(activity.resources.getIdentifier("technicalerror", "string", activity.packageName)), activity.getString(
                        R.string.default_error_message), activity.getString(R.string.default_close))
            }
        }
    }
}
