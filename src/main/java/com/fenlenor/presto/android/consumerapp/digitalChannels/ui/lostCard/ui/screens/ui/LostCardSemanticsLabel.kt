/*
 * Builds the accessibility content description for the lost-card selector. When no card is chosen,
 * it reads the combo-box string followed by comboLabel. Otherwise it formats the selected card
 * number into the selected-card description.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R

class LostCardSemanticsLabel(
    private val app: BaseApplication,
    private val comboLabel: String,
    private val selectedCard: MutableState<String>
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // The value is read on each invoke, so the label follows later changes to selectedCard.
        val cardNumber = selectedCard.value
        val sKey = if (cardNumber.isEmpty()) {
            app.getString(R.string.combo_box).plus(comboLabel)
        } else {
            app.getString(R.string.report_lost_card_selected_description)
                .format(cardNumber)
        }
        semanticsPropertyReceiver.contentDescription = sKey
    }
}
