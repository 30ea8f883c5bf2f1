package app.notification.callback

import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationModel
import com.fenlenor.presto.android.consumerapp.notification.viewmodel.NotificationVM

/** Hides the loader, then continues with the push notification step for [action] or publishes the response. */
class NotificationResponseCallback(val viewModel: NotificationVM, val action: String, val notification: NotificationModel) : (NotificationDestinationResponseModel) -> Unit {
    override fun invoke(it: NotificationDestinationResponseModel) {
        // Hidden before branching, so it is hidden on every path, including those that start
        // another request.
        viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
        // For the two push actions the response itself is discarded. Only other actions publish
        // it.
        if (action == "ADD_PUSH_NOTIFICATION") viewModel.addMobileAppNotifications(notification, false)
        else if (action == "UPDATE_PUSH_NOTIFICATION") viewModel.addMobileAppDestination(viewModel.notificationText, notification, "")
        else viewModel.deleteStatusLiveData.value = it
    }
}

/** Continues with the SMS or push notification step for [action] without touching the loader, or publishes the response. */
class NotificationDeleteResponseCallback(val viewModel: NotificationVM, val action: String, val notification: NotificationModel) : (NotificationDestinationResponseModel) -> Unit {
    /**
     * The loader is left as it is because each matched action starts another request. The response
     * is dropped unless no action matches.
     */
    override fun invoke(it: NotificationDestinationResponseModel) {
        // Matching is exact and case-sensitive, so any other action string, including a misspelled
        // one, publishes the response to deleteStatusLiveData.
        when (action) {
            "UPDATE_SMS_NOTIFICATION" -> viewModel.addSmsDestination(notification, "addSMSNotificationObject")
            "UPDATE_PUSH_NOTIFICATION" -> viewModel.addMobileAppDestination(viewModel.notificationText, notification, "")
            "ADD_SMS_NOTIFICATION" -> viewModel.addSmsNotifications(notification, "addSMSNotificationObject")
            "ADD_PUSH_NOTIFICATION" -> viewModel.addMobileAppNotifications(notification, false)
            else -> viewModel.deleteStatusLiveData.value = it
        }
    }
}

/** Hides the loader, then adds the SMS notification for [action] or publishes the response. */
class NotificationFinalResponseCallback(val viewModel: NotificationVM, val action: String, val notification: NotificationModel) : (NotificationDestinationResponseModel) -> Unit {

    override fun invoke(p1: NotificationDestinationResponseModel) {
        viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
        // Only the SMS add action chains another request here. Push actions are published like any
        // other result.
        if (action == "ADD_SMS_NOTIFICATION") viewModel.addSmsNotifications(notification, "")
        else viewModel.deleteStatusLiveData.value = p1
    }
}
