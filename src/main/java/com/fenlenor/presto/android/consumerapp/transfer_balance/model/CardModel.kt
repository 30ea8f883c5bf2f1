/*
 * Holds one card's identifiers, amount, display and talkback text; isPhysicalCard defaults to
 * false yet accepts null.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.model

data class CardModel(val fpan: String, val dpan: String?, val mediaInstanceId: String?, val amount: Int, val customName: String?, val textToShow : String, val isPhysicalCard : Boolean? =false, val talkbackText : String)
