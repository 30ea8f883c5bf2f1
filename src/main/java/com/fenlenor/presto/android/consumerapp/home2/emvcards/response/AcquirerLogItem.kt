/*
 * Holds one acquirer log entry as a plain value holder with no behaviour; every field is nullable
 * and defaults to null, so any subset of values can be supplied.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

/**
 * Of the fourteen properties, only amount is numeric; timestamps stay as raw strings, so no date
 * parsing happens here.
 */
data class AcquirerLogItem(
    val amount: Int? = null,
    val requestTimestamp: String? = null,
    val acquirerFullResponse: String? = null,
    val acquirerResponseTransactionNumber: String? = null,
    val responseCode: String? = null,
    val isoResponseCode: String? = null,
    val acquirerDataId: String? = null,
    val acquirerSalesOrderId: String? = null,
    val acquirerRequestTransactionNumber: String? = null,
    val acquirerTapId: String? = null,
    val acquirerAction: String? = null,
    val acquirerRequestId: String? = null,
    val statusCode: String? = null,
    val tapDateTimeStamp: String? = null

)
