/*
 * Handles the confirm and decline buttons of the autoload cancellation dialog. On confirm, it logs
 * analytics with the current subscription's load amount and threshold. It then builds a
 * cancel-subscription request from view-model state, shows the loader, and hands the request to
 * the view model's API collector. Decline does nothing. All values are read from the activity's
 * view model at click time.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity

import android.os.Bundle
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.viewModel.AutoLoadResultHandler
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.CancelSubscriptionRequest

class AutoLoadActivityCancellationDialogListener(private val activity: AutoLoadActivity) :
    ConsumerAppDialog.ConsumerAppDialogListener {
    override fun onYesClicked() {
        val params = Bundle().apply {
            putString("concession", "")
        }
        // Amount and threshold are added only when a subscription with a product exists. Each is
        // converted to Double and skipped if null, so the bundle may hold only the concession key.
        if (activity.getViewModel().autoLoadSubscription != null && activity.getViewModel().autoLoadSubscription!!.product != null) {
            activity.getViewModel().autoLoadSubscription?.product?.loadAmount?.run {
                params.putDouble(
                    "LOAD_AMOUNT",this.toDouble()
                )
            }
            activity.getViewModel().autoLoadSubscription?.product?.loadThreshold?.run {
                params.putDouble(
                    "threshold",
                    this.toDouble()
                )
            }
        }
        FirebaseEventLogs.logEvent("CANCEL_AUTOLOAD", "AutoLoadActivity")
        activity.logAnalyticsEvent(
            activity.getString(R.string.CancelAutoload_Autoload_Btn),
            activity.screenName,
            params
        )
        // The request combines the subscription id, a fixed customer-initiated reason, channel
        // data stamped with the current UTC time, and the media type and dpan held by the view
        // model.
        val cancelSubscriptionRequest =
            CancelSubscriptionRequest()
        val channelInfo = ChannelInfo()
        val mediaInput = MediaInput()
        val autoLoadSubscription = activity.getViewModel().autoLoadSubscription
        // A null subscription leaves subscriptionId null; the request is still sent.
        cancelSubscriptionRequest.subscriptionId = autoLoadSubscription?.subscriptionId
        channelInfo.channelTimestamp = Util.getCurrentUtcTimestamp()
        mediaInput.mediaType = activity.getViewModel().mMediaType
        mediaInput.dpan = activity.getViewModel().mMediaInstances.dpan
        channelInfo.serviceProviderId = 0
        cancelSubscriptionRequest.reason = "CUSTOMER_INITIATED"
        channelInfo.channelType = "SELF_MOBILE_APP"
        cancelSubscriptionRequest.channelInfo = channelInfo
        cancelSubscriptionRequest.mediaInput = mediaInput
        Gson().toJson(cancelSubscriptionRequest)
        LoggerImp.getInstance()
        // The loader is shown before the cancel call is started.
        activity.getViewModel().loaderStatus.value = LoaderStatus.SHOW_LOADER
        // Two AutoLoadResultHandler instances are passed on the same view model, distinguished
        // only by the codes 0 and 3.
        activity.getViewModel().collectApiCall(
            activity.getViewModel().remoteDataSource.atsDataSource.getCancelSubscription(
                cancelSubscriptionRequest
            ),
            AutoLoadResultHandler(activity.getViewModel(), 0),
            AutoLoadResultHandler(activity.getViewModel(), 3)
        )
    }
    override fun onNoClicked() {

    }
}
