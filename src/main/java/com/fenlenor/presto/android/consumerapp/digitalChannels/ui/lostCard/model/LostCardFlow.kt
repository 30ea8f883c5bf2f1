/*
 * Names four distinct flow kinds used across the lost-card package.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model

enum class LostCardFlow {
    IN_ACCOUNT_FLOW, UNREGISTERED_FLOW,NEW_CARD_VC_FLOW, NEW_CARD_PCC_FLOW
}
