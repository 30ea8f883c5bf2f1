/*
 * Holds lost-card screen actions as ready-made zero-argument callbacks. Each secondary constructor
 * wraps its arguments in a lambda, and the class hands invoke() to that lambda, so an instance can
 * go wherever a () -> Unit is expected. Calling it logs an analytics event, except in the nickname
 * case, and then passes the captured state to the view model or the submit callback. The lambdas
 * read the state values when they are invoked, not when they are built.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardFlow
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.ReportLostCardFlow
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingRequest
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Because of `by callbackFunction`, invoke() runs the stored lambda unchanged.
 */
class LostCardActionHandler(
    private val callbackFunction: () -> Unit
) : () -> Unit by callbackFunction{

    // Confirms the transfer to an existing card and starts the transfer on the IO dispatcher.
    constructor(flow: MutableState<Boolean>, model: LostCardViewModel, lostCardFlow: LostCardFlow): this({
        FirebaseEventLogs.logEvent("TRANSFER_CARD_EXISTING_CONFIRM2", "TransferCardDetailScreen")
        // Clears flow before the launch, so observers see the change without waiting for the
        // transfer.
        flow.value = false
        // launch returns at once, so this callback does not wait for submitTransferBalance to
        // finish.
        CoroutineScope(Dispatchers.IO).launch {
            submitTransferBalance(model, lostCardFlow)
        }
    })

    // Normalises the province to its code, sets the country and submits the shipping address.
    constructor(addressFields: ArrayList<Pair<String, String>>,shippingResult: State<ApiState<OrderShippingRequest>>, submitShipping: (OrderShippingRequest) -> Unit) : this({
        FirebaseEventLogs.logEvent("TRANSFER_CARD_NEW_PHYSCC_SHIPPING", "LostCardAddressDisplayScreen")
        // Each cast assumes shippingResult holds ApiState.Success; any other state throws
        // ClassCastException.
        var province = (shippingResult.value as ApiState.Success<OrderShippingRequest>).data?.province ?: ""
        (shippingResult.value as ApiState.Success<OrderShippingRequest>).data?.apply {
            // Matches on either element of a pair and keeps the first. With ("ON","Ontario") and
            // province "Ontario", the result is "ON". A value with no match stays as it is.
            this.province = addressFields.find { it.first == province || it.second == province }?.first ?: province
        }
        (shippingResult.value as ApiState.Success<OrderShippingRequest>).data?.apply {
            country = "CA"
        }
        (shippingResult.value as ApiState.Success<OrderShippingRequest>).data?.let {
            // Null data means nothing is submitted.
            submitShipping(it)
        }
    })

    // Resolves the DPAN of the selected card and submits the PIN and nickname.
    constructor(model: LostCardViewModel, pinValue: MutableState<String>, nickname: MutableState<String>) : this({
        FirebaseEventLogs.logEvent("TRANSFER_CARD_ANONYMOUS_PHYSCC_NEXT2", "PrestoCardSetUpScreen")
        val pin = pinValue.value
        val nickName = nickname.value
        val fpan = model.fpanState.value
        // If the instance list is null or no fpan matches, dpanState is set to "".
        model.dpanState.value = MediaInstanceHelper.accountMediaInstances?.find { it.fpan == fpan }?.dpan ?: ""
        model.submitIvrPin(pin, model.fpanState.value, nickName, ReportLostCardFlow.OTHER_FLOW)
    })

    // Launches the Google Wallet nickname update for the current account, if there is one.
    constructor(model: CoroutineScope, flow: LostCardViewModel, accountHolderName: MutableState<String>) : this({
        // If there is no account, nothing is launched.
        MediaInstanceHelper.getAccount()?.let { account ->
            model.launch {
                flow.addNickName(accountHolderName.value, account, ReportLostCardFlow.OTHER_FLOW)
            }
        }
    })
}
