package com.fenlenor.presto.android.consumerapp.common.util

import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.authentication.model.B2cClaimsAccountDetails
import com.fenlenor.presto.android.consumerapp.signin.model.KeyValue
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A null receiver, or JSON that Gson maps to null, yields an empty details object, never null.
 */
fun B2CClaims?.parseAccountDetails(): B2cClaimsAccountDetails {
    return if (this != null) {
        val gson = Gson()
        gson.fromJson(b2cClaimsAccountDetails, B2cClaimsAccountDetails::class.java) ?: return B2cClaimsAccountDetails()
    } else {
        B2cClaimsAccountDetails()
    }
}

/**
 * Validates and formats a card number string.
 * checks contains only digits.
 * If the number is valid, returns the formatted number.
 * @param cardNumberStr Card number string.
 * @return Formatted card number string, or an empty string if it is not numeric.
 */
fun formatValidCardNumber(cardNumberStr: String): String {
    // Exceptions thrown while formatting also produce an empty string.
    return try {
        // An empty input passes this check and goes to formatCardNumber; isDigit also accepts
        // non-ASCII digits.
        for (i in cardNumberStr.indices) {
            val character = cardNumberStr[i]
            if (!Character.isDigit(character)) {
                return ""
            }
        }
        Util.formatCardNumber(cardNumberStr)
    } catch (e: Exception) {
        e.toString()
        ""
    }
}

/**
 * The name/code order here sets the order of both province helpers below.
 */
fun getProvinceCodePairs(): Array<Pair<String, String>> {
    return arrayOf(
        Pair("Alberta", "AB"),
        Pair("British Columbia", "BC"),
        Pair("Manitoba", "MB"),
        Pair("New Brunswick", "NB"),
        Pair("Newfoundland and Labrador", "NL"),
        Pair("Northwest Territories", "NT"),
        Pair("Nova Scotia", "NS"),
        Pair("Nunavut", "NU"),
        Pair("Ontario", "ON"),
        Pair("Prince Edward Island", "PE"),
        Pair("Quebec", "QC"),
        Pair("Saskatchewan", "SK"),
        Pair("Yukon", "YT")
    )
}


/**
 * Each item gets the full name as its key name and the two-letter code as its value.
 */
fun getProvinceKeyValues(): ArrayList<KeyValue> {
    val provinceList = getProvinceCodePairs()

    val keyValueList = ArrayList<KeyValue>()
    for (i in provinceList.indices) {
        val keyValue = provinceList[i]
        val keyName = keyValue.first
        val keyValueItem = keyValue.second
        val item = KeyValue()
        item.setKeyName(keyName)
        item.setKeyValue(keyValueItem)

        keyValueList.add(item)
    }

    return keyValueList
}

/**
 * Names keep the same order as getProvinceKeyValues, so indexes match between the two lists.
 */
fun getProvinceNames(): ArrayList<String?> {
    val provinceList = getProvinceCodePairs()

    val provinceNames = ArrayList<String?>()
    for (i in provinceList.indices) {
        val keyValue = provinceList[i]
        val keyName = keyValue.first
        val keyValueItem = keyValue.second
        val item = KeyValue()
        item.setKeyName(keyName)
        item.setKeyValue(keyValueItem)

        provinceNames.add(item.keyName)
    }

    return provinceNames
}

/**
 * Expects a UTC timestamp with milliseconds and a literal trailing Z.
 */
fun formatTimeUntilExpiry(expiryTime: String): String {
    val currentTime = Calendar.getInstance().timeInMillis
    try {
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        // A null parse result counts as epoch zero.
        val timeDifference = (dateFormat.parse(expiryTime)?.time ?: 0) - currentTime

        // E.g. 90061000 ms left gives "1 day, 1 hour, 1 minute, 1 second".
        var timeInSeconds = timeDifference / 1000
        val days = timeInSeconds / (24 * 3600)
        timeInSeconds %= (24 * 3600)
        val hours = timeInSeconds / 3600
        timeInSeconds %= 3600
        val minutes = timeInSeconds / 60
        val seconds = timeInSeconds % 60

        // An expiry already passed leaves every part non-positive, so the result is an empty
        // string.
        return buildString {
            if (days > 0) append("$days day${if (days > 1) "s" else ""}, ")
            if (hours > 0) append("$hours hour${if (hours > 1) "s" else ""}, ")
            if (minutes > 0) append("$minutes minute${if (minutes > 1) "s" else ""}, ")
            if (seconds > 0) append("$seconds second${if (seconds > 1) "s" else ""}")
        }.trim().trimEnd(',')
    } catch (e: Exception) {
        // Only a parse failure returns "0 second".
        return "0 second"
    }
}
/**
 * True when the newest qualifying tap is TAP_ON, or is a tap-off whose new transfer expires after
 * now.
 */
fun GetVirtualCardMediaEventActionTypeResponse?.isWithinMTDWindow(): Boolean {
    val iso8601Format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)


    val currentDate = iso8601Format.format(Date())
    var expirationDate: String? = null
    var expirationDateStr: Date? = null

    // A null receiver or null event list gives false.
    return this?.events?.let { events ->
        val currentDateStr = iso8601Format.parse(currentDate)

        // Accepted direct taps from service provider 1 or 14, newest first
        val sortedEvent = events
            .filter { event ->
                event.discriminator == "Usage" &&
                        event.status == "ACCEPTED" &&
                        event.usageType == "DIRECT_TAP" &&
                        event.tapType != null &&
                        event.deviceInfo != null &&
                        (
                                event.tapType == "TAP_ON" ||
                                        event.tapType == "TAP_OFF_AUTOMATIC" ||
                                        event.tapType == "TAP_OFF"
                               ) && event.deviceInfo?.deviceTimestamp != null &&
                        event.channelInfo != null &&
                        event.deviceInfo != null &&
                        event.operatorInfo != null &&
                        event.concession != null &&
                        (
                        event.operatorInfo?.serviceProviderId == 1 ||
                                event.deviceInfo?.serviceProviderId == 1 ||
                                event.channelInfo?.serviceProviderId == 1 ||
                                event.concession?.serviceProviderId == 1 ||
                                event.operatorInfo?.serviceProviderId == 14 ||
                                event.deviceInfo?.serviceProviderId == 14 ||
                                event.channelInfo?.serviceProviderId == 14 ||
                                event.concession?.serviceProviderId == 14)
            }
            .sortedByDescending {
                // The filter already required deviceInfo and deviceTimestamp to be non-null, so
                // this cannot throw.
                it.deviceInfo!!.deviceTimestamp
            }
            .firstOrNull()
        // With no qualifying event, sortedEvent is null and the result is false.
        if (sortedEvent?.tapType == "TAP_ON") {
            return true
        } else if (sortedEvent?.tapType == "TAP_OFF" || sortedEvent?.tapType == "TAP_OFF_AUTOMATIC") {
            // A tap-off without a transfer expiration is outside the window.
            if (sortedEvent?.newTransfer?.expirationDate != null) {
                try {
                    expirationDate = sortedEvent?.newTransfer?.expirationDate
                    if (expirationDate != null) {
                        expirationDateStr = iso8601Format.parse(expirationDate)
                    }

                    // The expiration must be strictly after now; an equal instant counts as
                    // outside.
                    return if (expirationDateStr != null) expirationDateStr.compareTo(currentDateStr) > 0 else false
                } catch (e: ParseException) { //exception thrown if non date string retrieved
                    // An unparseable expiration is logged with the device ID and raw value, then
                    // treated as outside.
                    val firebaseErrorLog: MutableList<String> = mutableListOf()
                    firebaseErrorLog.add("DeviceID: ${Util.getAndroidId()}")
                    firebaseErrorLog.add("expirationDateStr: $expirationDate")
                    firebaseErrorLog.add("error: Unable to parse date:")
                    FirebaseLog.getInstance().logException(firebaseErrorLog, e)
                    return false
                }
            } else {
                return false
            }
        }
        return false
    } ?: false
}
