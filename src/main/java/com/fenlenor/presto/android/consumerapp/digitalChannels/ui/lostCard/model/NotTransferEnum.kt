/*
 * Lists five card attributes as constants: history, number, auto-load, default trip and nickname.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model

enum class NotTransferEnum {
    TRANSACTION_HISTORY, CARD_NUMBER, AUTO_LOAD, DEFAULT_TRIP, CARD_NICK_NAME
}
