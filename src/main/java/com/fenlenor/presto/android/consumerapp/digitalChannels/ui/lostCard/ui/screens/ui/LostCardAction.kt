/*
 * Bundles several unrelated UI callbacks into one no-argument function object. Five untyped slots
 * and a classId decide, on each invoke, which routine casts the slots back and runs. Each
 * secondary constructor fixes the id and reorders its arguments into slots, so the slot positions
 * read in invoke must match that constructor's mapping. Id 0 and any id above 3 have no typed
 * constructor and come only through the primary one. A slot of the wrong type shows up as a
 * ClassCastException only when invoke runs, not when the object is built.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.ApIUtil
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses.Resource
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Shared action holder; [classId] selects which action [invoke] runs on the captured values.
 */
class LostCardAction(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val classId: Int,
) : Function0<Unit> {

    /**
     * Stores errorState in slot 1 and activity in slot 2 under id 1, which is exactly where case 1
     * reads them back.
     */
    constructor(
        viewModel: LostCardViewModel,
        activity: LostCardActivity,
        onValidationFailed: () -> Unit,
        errorState: MutableState<String>,
        onTokenRefreshed: () -> Unit,
    ) : this(viewModel, errorState, activity, onValidationFailed, onTokenRefreshed, 1)

    /**
     * Places labelState, expandedState, entry and onSelected in slots 1 to 4 under id 2; the view
     * model stays in slot 0.
     */
    constructor(
        viewModel: ViewLoyaltyDetailsViewModel,
        entry: Map.Entry<*, *>,
        onSelected: (Map.Entry<*, *>) -> Unit,
        labelState: MutableState<*>,
        expandedState: MutableState<Boolean>,
    ) : this(viewModel, labelState, expandedState, entry, onSelected, 2)

    /**
     * Places the query, selected-card and expanded states in slots 1 to 3 and the callback in slot
     * 4, under id 3.
     */
    constructor(
        card: CardModel,
        onCardSelected: (CardModel) -> Unit,
        queryState: MutableState<String>,
        selectedCardState: MutableState<String?>,
        expandedState: MutableState<Boolean>,
    ) : this(card, queryState, selectedCardState, expandedState, onCardSelected, 3)

    @Suppress("UNCHECKED_CAST")
    public override fun invoke() {
        // Ids 0 to 3 run the routines below. Every other id, negatives included, forwards slots 0
        // to 4 in order to ApIUtil.handleApiCall as a flow, a scope and three callbacks, with true
        // as the last argument.
        when (this.classId) {
            0 -> {
                val focusManager = arg0 as FocusManager
                val firstFlag = arg1 as MutableState<Boolean>
                val secondFlag = arg2 as MutableState<Boolean>
                val firstText = arg3 as MutableState<String>
                val secondText = arg4 as MutableState<String>
                // Both flags and both texts are reset before focus is dropped. clearFocus is
                // called without forcing.
                firstFlag.value = false
                secondFlag.value = false
                firstText.value = ""
                secondText.value = ""
                focusManager.clearFocus(false)
            }
            1 -> {
                val viewModel = arg0 as LostCardViewModel
                val activity = arg2 as LostCardActivity
                val onValidationFailed = arg3 as () -> Unit
                val errorState = arg1 as MutableState<String>
                val onTokenRefreshed = arg4 as () -> Unit
                // Only the three recaptcha codes trigger anything. Any other value, including an
                // empty string, leaves the state as it is and calls nothing. The state is cleared
                // before each callback so a later invoke won't handle the same error again. For
                // example, "MISSING_RECAPTCHA_TOKEN" becomes "" and then onTokenRefreshed runs.
                when (errorState.value) {
                    "RECAPTCHA_VALIDATION_FAILED" -> {
                        errorState.value = ""
                        onValidationFailed()
                    }
                    "RECAPTCHA_TOKEN_EXPIRED", "MISSING_RECAPTCHA_TOKEN" -> {
                        errorState.value = ""
                        // The header interceptor fetches a new token for each request, so the
                        // call is simply made again.
                        onTokenRefreshed()
                    }
                }
            }
            2 -> {
                val viewModel = arg0 as ViewLoyaltyDetailsViewModel
                val entry = arg3 as Map.Entry<*, *>
                val onSelected = arg4 as (Map.Entry<*, *>) -> Unit
                val labelState = arg1 as MutableState<Any?>
                val expandedState = arg2 as MutableState<Boolean>
                // The key is cast to String, so a non-String key throws here, before onSelected
                // runs. The label is set first, then the callback runs, then the menu closes.
                labelState.value = viewModel.getServiceProviderName(entry.key as String)
                onSelected(entry)
                expandedState.value = false
            }
            3 -> {
                val card = arg0 as CardModel
                val onCardSelected = arg4 as (CardModel) -> Unit
                val queryState = arg1 as MutableState<String>
                val selectedCardState = arg2 as MutableState<String?>
                val expandedState = arg3 as MutableState<Boolean>
                // The callback fires only when the card's fpan differs from the stored one. For
                // example, if the state holds "A" and the card with fpan "A" is picked again, no
                // callback runs; only the query is cleared and the menu closed.
                if (selectedCardState.value != card.fpan) {
                    selectedCardState.value = card.fpan
                    onCardSelected(card)
                }
                queryState.value = ""
                expandedState.value = false
            }
            else -> ApIUtil.handleApiCall(
                this.arg0 as Flow<Resource<Any>>,
                this.arg1 as CoroutineScope,
                this.arg2 as (Any) -> Unit,
                this.arg3 as (DataError) -> Unit,
                this.arg4 as () -> Unit,
                true,
            )
        }
    }
}
