package com.belsavik.talrovo.sdk.platform.info

import android.content.Context
import java.util.UUID

/**
 * An id for this installation: a random UUID made on first use and kept in the SDK's
 * SharedPreferences, so it stays the same until the app's data is cleared.
 */
class AndroidDeviceIdSupplier(private val context: Context) {

    @Synchronized
    fun getDeviceId(): String {
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        preferences.getString(KEY_DEVICE_ID, null)?.let { return it }
        val deviceId = UUID.randomUUID().toString()
        preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply()
        return deviceId
    }

    private companion object {
        const val PREFERENCES_NAME = "talrovo_sdk_device"
        const val KEY_DEVICE_ID = "device_id"
    }
}
