package com.fenlenor.presto.android.consumerapp.common

object AppConstants {
    /**
     * Settings intent action that opens this app's notification settings screen.
     */
    const val ACTION_APP_NOTIFICATION = "android.settings.APP_NOTIFICATION_SETTINGS"

}
