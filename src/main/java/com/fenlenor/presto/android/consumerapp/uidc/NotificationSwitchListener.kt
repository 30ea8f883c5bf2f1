/*
 * Logs an analytics event when a notification switch is turned on. The event depends on the type
 * number given at construction. Turning a switch off logs nothing.
 */
package com.fenlenor.presto.android.consumerapp.uidc

import android.widget.CompoundButton
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs

/**
 * Type 0 logs card status, type 1 logs travel, and every other type logs email.
 */
class NotificationSwitchListener(private val eventType: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (eventType) {
            0 -> {
                if (isChecked) {
                    FirebaseEventLogs.logEvent("CARD_STATUS_NOTIFICATIONS", "NewNotificationsActivity")
                }
            }
            1 -> {
                if (isChecked) {
                    FirebaseEventLogs.logEvent("TRAVEL_NOTIFICATIONS", "NewNotificationsActivity")
                }
            }
            else -> {
                if (isChecked) {
                    FirebaseEventLogs.logEvent("EMAIL_NOTIFICATIONS", "NewNotificationsActivity")
                }
            }
        }
    }
}
