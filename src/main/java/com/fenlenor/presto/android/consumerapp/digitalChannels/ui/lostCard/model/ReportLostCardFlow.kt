/*
 * A two-way flow choice: buying a new physical card, or any other flow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model

enum class ReportLostCardFlow {
    BUY_NEW_PHYSICAL_CARD_FLOW, OTHER_FLOW
}
