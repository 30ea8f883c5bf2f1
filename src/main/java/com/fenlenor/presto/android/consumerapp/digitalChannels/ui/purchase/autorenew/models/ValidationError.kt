/*
 * Lists three validation failures: no pass chosen, no payment option chosen, and payment limit
 * reached.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models

enum class ValidationError {
    NO_PASS_SELECTED,
    NO_PAY_OPTION_SELECTED,
    MAX_PAYMENT_REACHED
}
