package com.fenlenor.presto.android.consumerapp.notification.ui

import com.fenlenor.presto.android.consumerapp.common.model.Customer

/** States NotificationsMenuActivity reads from the view model's casView. */
sealed class NotificationsMenuActivityState {
    /** The customer and which media rows to show. */
    data class NotificationIconsClicked(
        val customer: Customer?,
        val hasPrestoOnGPay: Boolean,
        val hasCreditCard: Boolean
    ) : NotificationsMenuActivityState()
}
