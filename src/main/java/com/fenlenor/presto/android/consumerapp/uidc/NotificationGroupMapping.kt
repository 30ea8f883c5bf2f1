/*
 * Maps switch names to the notification group codes each one covers, and holds a list of status
 * codes.
 */
package com.fenlenor.presto.android.consumerapp.uidc

object NotificationGroupMapping {
    /**
     * PRODUCT_EXPIRY_DAYS appears under both the card status key and the pass expiry key.
     */
    val notificationGroups = mapOf(
        "senabledcardstatus" to listOf("CARD_STATUS", "PRODUCT_EXPIRY_DAYS", "CARD_DEBT_STATUS", "FARE_REFUND"),
        "travelSwitch" to listOf("FARE_PAYMENT", "FARE_PAYMENT_AUTO", "FARE_INSPECTION"),
        "simpleSwitch" to listOf("LOW_EPURSE_BALANCE"),
        "passexpirySwitch" to listOf("PRODUCT_EXPIRY_DAYS")
    )

    val statusCodes = listOf("OPENP", "CRDNC")
}
