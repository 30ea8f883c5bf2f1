/*
 * Two-value enum that distinguishes the allowed payment list from the available one.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models

enum class PayListType {
    ALLOWED_PAYMENTS,
    AVAILABLE_PAYMENTS,
}
