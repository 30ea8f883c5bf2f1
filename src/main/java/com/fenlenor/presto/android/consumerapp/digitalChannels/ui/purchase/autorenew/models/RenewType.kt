/*
 * Two-value enum that separates creating a subscription from updating one.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models

enum class RenewType {
    CREATE_SUBSCRIPTION,
    UPDATE_SUBSCRIPTION,
}
