/*
 * Runs one of five actions for the auto-renew screen when invoked as a plain callback; the integer
 * given at construction chooses which. Code 0 retries a failed API call, limited by the view
 * model's retry counter. Codes 1 to 3 navigate: sign-in or sign-out, redirect, or finish. Any
 * other code cancels the selected pass's subscription. All state is read from the activity's view
 * model at call time, so the handler itself holds only the activity and the code.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.navigateToSignInOrSignOut
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.viewmodel.AutoRenewRetryApiCallingAction
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.viewmodel.AutoRenewResultHandler
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.CancelSubscriptionRequest
import app.deps.SwitchSupplier

/**
 * Implements () -> Unit, so an instance fits anywhere a no-argument callback is expected; its
 * action code is fixed for its lifetime.
 */
internal class AutoRenewActionHandler2(
    private val activity: AutoRenewActivity,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                val vm = activity.getViewModel()
                // A null ticket falls back to an empty string rather than skipping the retry.
                val api = activity.ticket ?: ""
                val retryCount = vm.retryCount
                // Built before the limit check, but invoked only on the under-limit path.
                val retryAction = AutoRenewRetryApiCallingAction(vm, api)
                // The failed call is retried at most three times
                if (retryCount.value < 3) {
                    // Raised before the retry runs; once it reaches 3, later triggers go to
                    // the landing page.
                    retryCount.value = retryCount.value + 1
                    retryAction.invoke()
                } else {
                    // Trace: counts 0, 1 and 2 each retry and become 1, 2 and 3, so the fourth
                    // trigger lands here.
                    activity.goToLandingPage()
                }
                return
            }
            1 -> {
                val it = activity
                it.navigateToSignInOrSignOut()
                return
            }
            2 -> {
                val it = activity
                RedirectionHelper.getInstance().redirect(it)
                return
            }
            3 -> {
                val it = activity
                it.finish()
                return
            }
            else -> {
                // Logged before the guard, so the event is recorded even when no cancel request is
                // sent.
                FirebaseEventLogs.logEvent("CANCEL_AUTORENEW", "AutoRenewActivity")
                val vm = activity.getViewModel()
                // With no commute-plan subscription for the virtual card there is nothing to
                // cancel, so the method returns without any UI event.
                if (vm.subscription == null || vm.subscription?.getCommutePlanSubscriptionforVirtualCard() == null) return
                try {
                    val cancelSubscriptionRequest = CancelSubscriptionRequest()
                    val channelInfo = ChannelInfo()
                    val mediaInput = MediaInput()
                    // An out-of-range selectedPassIndex throws here, inside the try, and ends as
                    // TECHNICAL_ERROR.
                    val transitPassDetails = vm.transitPasses
                        .get(vm.selectedPassIndex)
                    cancelSubscriptionRequest.setSubscriptionId(transitPassDetails.productId)
                    channelInfo.setChannelTimestamp(Util.getCurrentUtcTimestamp())
                    mediaInput.setMediaType("CRDNC")
                    val mediaInstances = vm.mediaInstance
                    // If mediaInstance is null, the safe call passes null as the dpan and the
                    // request is still sent.
                    mediaInput.setDpan(mediaInstances?.getDpan())
                    channelInfo.setServiceProviderId(0)
                    cancelSubscriptionRequest.setReason("CUSTOMER_INITIATED")
                    channelInfo.setChannelType("SELF_MOBILE_APP")
                    cancelSubscriptionRequest.setChannelInfo(channelInfo)
                    cancelSubscriptionRequest.setMediaInput(mediaInput)
                    // The cancel call goes to collectApiCall together with two result handlers
                    // that differ only in their integer code.
                    vm.collectApiCall(
                        vm.remoteDataSource.atsDataSource.getCancelSubscription(cancelSubscriptionRequest),
                        AutoRenewResultHandler(
                            vm,
                            2
                        ),
                        AutoRenewResultHandler(
                            vm,
                            3
                        ),
                        SwitchSupplier(23)
                    )
                } catch (e: Exception) {
                    e.message
                    // An exception thrown while building or submitting the request becomes a
                    // TECHNICAL_ERROR event instead of reaching the caller.
                    vm.uiEventLiveData.value = UIEvent.TECHNICAL_ERROR
                }
                return
            }
        }
    }
}
