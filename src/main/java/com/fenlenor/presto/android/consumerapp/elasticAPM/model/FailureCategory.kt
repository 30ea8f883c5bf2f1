/*
 * Lists failure categories, and each value string equals the constant's own name.
 */
package com.fenlenor.presto.android.consumerapp.elasticAPM.model

enum class FailureCategory(val value: String) {
    CHANNEL_FAILURE("CHANNEL_FAILURE"),
    MONERIS_FAILURE("MONERIS_FAILURE"),
    GPAY_FAILURE("GPAY_FAILURE"),
    OTHER("OTHER"),
    NETWORK_FAILURE("NETWORK_FAILURE"),
    API_FAILURE("API_FAILURE"),
    B2C_FAILURE("B2C_FAILURE"),
}
