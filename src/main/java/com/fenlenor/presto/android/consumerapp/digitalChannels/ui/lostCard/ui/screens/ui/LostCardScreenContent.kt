/*
 * Renders the two steps of a lost-card balance transfer in Jetpack Compose, with the caller owning
 * nearly all state and passing it in. When state is 0 it shows the card number and verification
 * entry form plus any pending error dialog; any other value shows a review of the new card, amount
 * and total, optional PIN and nickname entry, and a Next button. The error flags are MutableState
 * booleans raised outside this code, and each dialog's dismiss clears its flag and blanks both
 * entry fields. The review step reads card details from the view model's purchaseResultStateFlow,
 * writes PIN and nickname input straight into view model states, then submits through
 * submitTransferBalance on an IO coroutine. showBalanceError builds the dialog shared by balance
 * and service failures.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.composables.CommonTextField
import com.fenlenor.presto.android.consumerapp.compose.composables.DebouncedBlackButton
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorDialog
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorMessage
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardFlow
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ProgressHeader
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.showPurchaseErrorDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every input value, error flag and amount is hoisted to the caller, so the caller decides when to
 * switch steps and when to raise errors. originalValue is a Ref.IntRef, a plain mutable box whose
 * reads Compose does not track, so a change to element shows on screen only when something else
 * causes a recomposition.
 */
@Composable
fun LostCardScreenContent(
    innerPadding: PaddingValues,
    state: Int,
    hashMap: Map<String, String>,
    dialogShown: MutableState<Boolean>,
    registeredCardError: MutableState<Boolean>,
    transferError: MutableState<Boolean>,
    balanceError: MutableState<Boolean>,
    serviceError: MutableState<Boolean>,
    cardNumber: MutableState<String>,
    isCardNumberError: State<Boolean>,
    verification: MutableState<String>,
    isVerificationError: State<Boolean>,
    focusManager: FocusManager,
    ivrPinCode: State<String>,
    ivrPinConfPinCode: State<String>,
    txtNickname: State<String>,
    scrollState: ScrollState,
    viewModel: LostCardViewModel,
    originalValue: Ref.IntRef,
    intialBalance: MutableIntState,
    intialTotal: MutableIntState,
    onResult: (Any?) -> Unit,
    context: Context,
) {

    // 0: card details entry, otherwise: transfer review
    if (state == 0) {
        // Modifiers apply in order: innerPadding sits outside the scroll, so the insets stay fixed
        // while the content scrolls, and the background comes after the 20 dp padding, so it fills
        // only the area inside that padding. This step keeps its own rememberScrollState rather
        // than the caller's scrollState, so its scroll position is separate from the review step's
        // and starts over when this branch is composed again.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(20.dp)
                .background(LocalCustomColorsPalette.current.screenBackground, RectangleShape)
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            //Header
            ProgressHeader(Modifier.fillMaxWidth(), 4, 1, getStringForResource(R.string.enter_card_details, hashMap), hashMap)
            Spacer(modifier = Modifier.height(10.dp))
            showLocalizedText(labelRes = R.string.physical_presto_card_desc, labelsMap = hashMap)
            Spacer(modifier = Modifier.height(20.dp))

            showClickableLabel(labelRes = R.string.new_card, labelsMap = hashMap)
            Spacer(modifier = Modifier.height(8.dp))
            //Card number
            CommonTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                value = cardNumber.value,
                onValueChange = { cardNumber.value = it },
                placeholder = getStringForResource(R.string.digits_presto_number, hashMap),
                options = KeyboardOptions(keyboardType = KeyboardType.Number),
                isPassword = false
            )
            // The flag is a State computed elsewhere; this only shows the message under the field
            // while it is true and never stops the user from typing.
            if (isCardNumberError.value) ErrorMessage(getStringForResource(R.string.presto_card_number_error_message, hashMap))
            Spacer(modifier = Modifier.height(20.dp))
            showClickableLabel(labelRes = R.string.verification, labelsMap = hashMap)
            Spacer(modifier = Modifier.height(8.dp))
            // As with the card number, text is stored exactly as typed; KeyboardType.Number is
            // only a keyboard hint, so any length or characters can reach verification and must be
            // checked elsewhere.
            CommonTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                value = verification.value,
                onValueChange = { verification.value = it },
                placeholder = getStringForResource(R.string.digits_presto_number_three, hashMap),
                options = KeyboardOptions(keyboardType = KeyboardType.Number),
                isPassword = false
            )
            if (isVerificationError.value) ErrorMessage(getStringForResource(R.string.cvv_error_message, hashMap))
            Spacer(modifier = Modifier.height(60.dp))
            // `painterForResource` takes the current context to pick the drawable, while the
            // description uses the plain string resource.
            Image(
                painter = painterForResource(R.drawable.app_add_card_icon, LocalContext.current),
                contentDescription = stringResource(R.string.logo_add_presto_card),
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillHeight
            )
        }

        // The dialogs sit after the Column inside the same branch, so they can appear only while
        // the entry step is shown. Each dismiss lambda clears focus so no field keeps it, resets
        // its own flag so the dialog is gone on the next composition, and blanks both fields so
        // the user enters the card again from scratch.
        if (registeredCardError.value) showRegisteredCardError {
            focusManager.clearFocus()
            registeredCardError.value = false
            verification.value = ""
            cardNumber.value = ""
        }
        // Same reset sequence as the registered-card error; only the flag and the dialog differ.
        if (transferError.value) showTransferLostCardError {
            focusManager.clearFocus()
            transferError.value = false
            verification.value = ""
            cardNumber.value = ""
        }
        // Balance and service failures share one dialog, and balanceError.value picks its text. If
        // both flags are true, the negative-balance text is shown, and a single dismiss clears
        // both flags together.
        if (balanceError.value || serviceError.value) showBalanceError(hashMap, {
            focusManager.clearFocus()
            balanceError.value = false
            serviceError.value = false
            verification.value = ""
            cardNumber.value = ""
        }, balanceError.value)
        // The MutableState object itself is passed, not its current value, so the dialog code can
        // reset it.
        if (dialogShown.value)
            showPurchaseErrorDialog(hashMap, UIEvent.TECHNICAL_ERROR, dialogShown)
    } else {

        // Here verticalScroll comes before padding(innerPadding), so the insets scroll along with
        // the content. The scroll position lives in the scrollState held by the caller.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(innerPadding)
                .padding(20.dp)
                .background(LocalCustomColorsPalette.current.screenBackground, RectangleShape)
        ) {

            Spacer(modifier = Modifier.height(10.dp))
            //Header
            ProgressHeader(Modifier.fillMaxWidth(), 4, 1, getStringForResource(R.string.review_transfer_details_step, hashMap), hashMap)
            Spacer(modifier = Modifier.height(20.dp))
            showLocalizedText(labelRes = R.string.confirm_transfer_details, labelsMap = hashMap)
            Spacer(modifier = Modifier.height(20.dp))
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
            // Until the flow holds a non-null value, the new-card details block is left out, and
            // the rest of the review still renders.
            val cardDetails by viewModel.purchaseResultStateFlow.collectAsStateWithLifecycle()
            cardDetails?.let {
                showCardDetails(
                    it,
                    LocalCustomColorsPalette.current.bgCard,
                    LocalCustomColorsPalette.current.textPrimaryBlue,
                    titleResId = R.string.lost_card_new,
                    labelsMap = hashMap
                )
            }

            Spacer(modifier = Modifier.height(20.dp))
            showClickableLabel(labelRes = R.string.tv_new_card_title, labelsMap = hashMap)
            Spacer(modifier = Modifier.height(15.dp))
            Box(
                modifier = Modifier
                    .background(LocalCustomColorsPalette.current.cardBackground, RectangleShape)
            ) {
                Column(modifier = Modifier.padding(10.dp)) {
                    Spacer(modifier = Modifier.height(10.dp))
                    // 0 gives the physical lost-card label and any other value the Google Pay
                    // add-card label, matching the PCC or VC flow chosen on submit.
                    val title = if (originalValue.element == 0) R.string.physical_presto_card_lost else R.string.presto_on_google_pay_add_card
                    showClickableLabel(labelRes = title, labelsMap = hashMap)
                    Spacer(modifier = Modifier.height(10.dp))
                    showLocalizedText(labelRes = R.string.adult, labelsMap = hashMap)
                    Spacer(modifier = Modifier.height(10.dp))
                    Divider(thickness = 2.dp)
                    Spacer(modifier = Modifier.height(10.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        showClickableLabel(labelRes = R.string.tv_amount, labelsMap = hashMap)
                        // MutableIntState is observable, so a new intialBalance set by the caller
                        // recomposes this Text with the newly formatted amount.
                        Text(Utility.formatCurrency(LocalContext.current, intialBalance.intValue), style = LocalCustomTypography.current.title5)
                    }
                }
            }
            Spacer(modifier = Modifier.height(20.dp))

            // The total comes from intialTotal, kept apart from intialBalance, so the two amounts
            // shown can differ; both go through Utility.formatCurrency with the current
            // LocalContext.
            showClickableLabel(labelRes = R.string.order_summery, labelsMap = hashMap)
            Spacer(modifier = Modifier.height(10.dp))
            Box(
                modifier = Modifier
                    .background(LocalCustomColorsPalette.current.cardBackground, RectangleShape)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    showClickableLabel(labelRes = R.string.tv_total, labelsMap = hashMap)
                    // This row reads `intialTotal`, the order total supplied by the caller.
                    Text(Utility.formatCurrency(LocalContext.current, intialTotal.intValue), style = LocalCustomTypography.current.title5)
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            // The PIN and nickname fields exist only when element is 0. When it is 1 they are
            // hidden, and the button below ignores them.
            if (originalValue.element == 0) {
                showClickableLabel(labelRes = R.string.lost_card_confirm_pin_heading, labelsMap = hashMap)
                Spacer(modifier = Modifier.height(15.dp))
                showClickableLabel(labelRes = R.string.createpin, labelsMap = hashMap, isRequired = true)
                Spacer(modifier = Modifier.height(8.dp))
                // The field displays ivrPinCode but writes to viewModel.ivrPinState, so typed
                // digits appear only if the caller's ivrPinCode follows that view model state.
                CommonTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    value = ivrPinCode.value,
                    onValueChange = { viewModel.ivrPinState.value = it },
                    placeholder = getStringForResource(R.string.tv_hint_enter_4_digit_pin, hashMap),
                    options = KeyboardOptions(keyboardType = KeyboardType.Number),
                    isPassword = false
                )
                Spacer(modifier = Modifier.height(20.dp))
                showClickableLabel(labelRes = R.string.lost_card_confirm_pin, labelsMap = hashMap, isRequired = true)
                Spacer(modifier = Modifier.height(8.dp))
                // `isPassword = true` is set only on this field, marking it as the PIN
                // confirmation.
                CommonTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    value = ivrPinConfPinCode.value,
                    onValueChange = { viewModel.ivrConfirmPinState.value = it },
                    placeholder = getStringForResource(R.string.tv_hint_pin_to_verify, hashMap),
                    options = KeyboardOptions(keyboardType = KeyboardType.Number),
                    isPassword = true
                )
                Spacer(modifier = Modifier.height(20.dp))
                // The nickname goes to `targetFpanState`, which the PIN submission sends as the
                // card's nickname.
                showClickableLabel(labelRes = R.string.lost_card_nickname, labelsMap = hashMap, isRequired = true)
                Spacer(modifier = Modifier.height(10.dp))
                // Like the PIN fields, this shows txtNickname but writes to
                // viewModel.targetFpanState, so the text shown depends on the caller wiring
                // txtNickname to that state.
                CommonTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    value = txtNickname.value,
                    onValueChange = { viewModel.targetFpanState.value = it },
                    placeholder = getStringForResource(R.string.lost_card_card_nickname, hashMap),
                    options = KeyboardOptions(keyboardType = KeyboardType.Text),
                    isPassword = false
                )
                Spacer(modifier = Modifier.height(20.dp))
            }

            // This is evaluated on every recomposition, so the button tracks each keystroke.
            // Example: PIN 1234 with confirmation 1234 and nickname Work enables it, while
            // confirmation 1243 or an empty nickname disables it. An empty PIN never counts as
            // valid, even when the confirmation is empty too.
            val isPinValid = ivrPinCode.value.isNotEmpty() && ivrPinCode.value == ivrPinConfPinCode.value
            val isNicknameValid = txtNickname.value.isNotEmpty()
            // With element equal to 1, the button is enabled whatever the PIN and nickname hold.
            val enableButton = (isPinValid && isNicknameValid) || originalValue.element == 1
            // Submission starts the balance transfer to the new card (physical card flow when
            // `originalValue.element` is 0, which also sets the PIN from `ivrPinState`); its result
            // comes back through the view model's status handler.
            DebouncedBlackButton(
                Modifier,
                onClick = {
                    CoroutineScope(Dispatchers.IO).launch {
                        // The flow is picked at click time from the current element: 0 gives
                        // NEW_CARD_PCC_FLOW and every other value gives NEW_CARD_VC_FLOW. The
                        // coroutine runs on Dispatchers.IO in a new scope that is not tied to this
                        // composable, so it keeps running if the screen leaves composition.
                        submitTransferBalance(viewModel, if (originalValue.element == 0) LostCardFlow.NEW_CARD_PCC_FLOW else LostCardFlow.NEW_CARD_VC_FLOW)
                    }
                },
                text = getStringForResource(R.string.next_button, hashMap),
                isEnabled = enableButton
            )
        }
    }
}

/**
 * The transfer review's error dialog: the negative-balance message when [isBalanceError] is true,
 * otherwise the technical error. Closing it calls [onDismiss].
 */
@Composable
fun showBalanceError(labelsMap: Map<String, String>, onDismiss: () -> Unit, isBalanceError: Boolean) {
    // Title and message are chosen by the same flag, so they always come as a matching pair, and
    // the button label is always the close string.
    ErrorDialog(
        title = getStringForResource(if (isBalanceError) R.string.negative_balanceError_title_For_TransferFlow else R.string.technical_error, labelsMap),
        message = getStringForResource(if (isBalanceError) R.string.negative_balanceError_info_For_TransferFlow else R.string.funds_could_not_transfer, labelsMap),
        buttonText = getStringForResource(R.string.close, labelsMap),
        onDismiss = onDismiss
    )
}
