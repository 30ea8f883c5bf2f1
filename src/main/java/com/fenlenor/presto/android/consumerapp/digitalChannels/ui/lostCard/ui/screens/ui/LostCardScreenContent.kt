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
import com.fenlenor.presto.android.consumerapp.compose.composables.DebouncedPrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorMessage
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalPalette
import com.fenlenor.presto.android.consumerapp.welratra.localizedPainterResource
import com.fenlenor.presto.android.consumerapp.welratra.stringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ProgressHeader
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ShowPurchaseErrorDialog
import kotlin.jvm.internal.Ref

/**
 * Renders one of two steps from `state`. Step 0 is card-number and verification entry, and any
 * other value is the transfer review. All entered values and error flags live in the caller's
 * state holders.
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
        // This step scrolls with its own `rememberScrollState`, so its position is not shared with
        // the review step's `scrollState`. Padding is applied before scrolling, so the inner
        // padding stays fixed.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(20.dp)
                .background(LocalPalette.current.screenBackground, RectangleShape)
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            //Header
            ProgressHeader(Modifier.fillMaxWidth(), 4, 1, stringForResource(R.string.enter_card_details, hashMap), hashMap)
            Spacer(modifier = Modifier.height(10.dp))
            // Text comes from `hashMap` through the resource id, so the displayed copy follows
            // whatever localized map the caller supplies.
            showLocalizedText(resourceId = R.string.physical_presto_card_desc, hashMap = hashMap)
            Spacer(modifier = Modifier.height(20.dp))

            showClickableLabel(resourceId = R.string.new_card, hashMap = hashMap)
            Spacer(modifier = Modifier.height(8.dp))
            //Card number
            CommonTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                txtFieldState = cardNumber.value,
                onTextChange = { cardNumber.value = it },
                hint = stringForResource(R.string.digits_presto_number, hashMap),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                isConfirmPin = false
            )
            // The message shows only while the caller's error state is true, so it is never
            // re-checked on typing here.
            if (isCardNumberError.value) ErrorMessage(stringForResource(R.string.presto_card_number_error_message, hashMap))
            Spacer(modifier = Modifier.height(20.dp))
            showClickableLabel(resourceId = R.string.verification, hashMap = hashMap)
            Spacer(modifier = Modifier.height(8.dp))
            CommonTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                txtFieldState = verification.value,
                onTextChange = { verification.value = it },
                hint = stringForResource(R.string.digits_presto_number_three, hashMap),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                isConfirmPin = false
            )
            // Same rule as the card-number error: visibility follows `isVerificationError` alone.
            if (isVerificationError.value) ErrorMessage(stringForResource(R.string.cvv_error_message, hashMap))
            Spacer(modifier = Modifier.height(60.dp))
            // `localizedPainterResource` takes the current context to pick the drawable, while the
            // description uses the plain string resource.
            Image(
                painter = localizedPainterResource(R.drawable.app_add_card_icon, LocalContext.current),
                contentDescription = stringResource(R.string.logo_add_presto_card),
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillHeight
            )
        }

        // Each dismiss handler clears focus, resets its own flag so the dialog leaves composition,
        // and empties both fields so the user re-enters the card from scratch.
        if (registeredCardError.value) showRegisteredCardError {
            focusManager.clearFocus()
            registeredCardError.value = false
            verification.value = ""
            cardNumber.value = ""
        }
        if (transferError.value) showTransferLostCardError {
            focusManager.clearFocus()
            transferError.value = false
            verification.value = ""
            cardNumber.value = ""
        }
        // Balance and service errors share one dialog, and the last argument picks the balance
        // variant when `balanceError` is true. Dismissing it resets both flags, so neither dialog
        // reappears on the next recomposition.
        if (balanceError.value || serviceError.value) showBalanceError(hashMap, {
            focusManager.clearFocus()
            balanceError.value = false
            serviceError.value = false
            verification.value = ""
            cardNumber.value = ""
        }, balanceError.value)
        // The dialog receives `dialogShown` itself and is expected to clear it to close.
        if (dialogShown.value)
            ShowPurchaseErrorDialog(event = UIEvent.TECHNICAL_ERROR, dialogShown = dialogShown)
    } else {

        // Here `verticalScroll` comes before the padding, so the inner padding scrolls with the
        // content. It uses the caller's `scrollState`, so the caller can read or drive the scroll
        // position.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(innerPadding)
                .padding(20.dp)
                .background(LocalPalette.current.screenBackground, RectangleShape)
        ) {

            Spacer(modifier = Modifier.height(10.dp))
            //Header
            ProgressHeader(Modifier.fillMaxWidth(), 4, 1, stringForResource(R.string.review_transfer_details_step, hashMap), hashMap)
            Spacer(modifier = Modifier.height(20.dp))
            showLocalizedText(resourceId = R.string.confirm_transfer_details, hashMap = hashMap)
            Spacer(modifier = Modifier.height(20.dp))
            // `cardDetails` is null until the view model emits. While it is null the card-details
            // block is skipped and the layout below moves up.
            val cardDetails by viewModel.virtualCardMediaInfo.collectAsStateWithLifecycle()
            cardDetails?.let {
                showCardDetails(
                    it,
                    LocalPalette.current.cardDetailsBackground,
                    LocalPalette.current.cardDetailsContent,
                    titleId = R.string.lost_card_new,
                    hashMap = hashMap
                )
            }

            Spacer(modifier = Modifier.height(20.dp))
            showClickableLabel(resourceId = R.string.tv_new_card_title, hashMap = hashMap)
            Spacer(modifier = Modifier.height(15.dp))
            Box(
                modifier = Modifier
                    .background(LocalPalette.current.cardBackground, RectangleShape)
            ) {
                Column(modifier = Modifier.padding(10.dp)) {
                    Spacer(modifier = Modifier.height(10.dp))
                    // 0 selects the physical-card title, and every other value selects the other
                    // title.
                    val title = if (originalValue.element == 0) R.string.physical_presto_card_lost else R.string.presto_on_google_pay_add_card
                    showClickableLabel(resourceId = title, hashMap = hashMap)
                    Spacer(modifier = Modifier.height(10.dp))
                    showLocalizedText(resourceId = R.string.adult, hashMap = hashMap)
                    Spacer(modifier = Modifier.height(10.dp))
                    Divider(thickness = 2.dp)
                    Spacer(modifier = Modifier.height(10.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        showClickableLabel(resourceId = R.string.tv_amount, hashMap = hashMap)
                        // The amount is read from `intialBalance.intValue` on every recomposition,
                        // so a change to that state updates the row.
                        Text(Utility.formatCurrencyInt(LocalContext.current, intialBalance.intValue), style = LocalCustomTypography.current.title5)
                    }
                }
            }
            Spacer(modifier = Modifier.height(20.dp))

            showClickableLabel(resourceId = R.string.order_summery, hashMap = hashMap)
            Spacer(modifier = Modifier.height(10.dp))
            Box(
                modifier = Modifier
                    .background(LocalPalette.current.cardBackground, RectangleShape)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    showClickableLabel(resourceId = R.string.tv_total, hashMap = hashMap)
                    // This row also reads `intialBalance`, so it always matches the amount row
                    // above.
                    Text(Utility.formatCurrencyInt(LocalContext.current, intialBalance.intValue), style = LocalCustomTypography.current.title5)
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            // PIN and nickname entry appear only when `originalValue.element` is 0. For any other
            // value these fields stay hidden and keep whatever they held.
            if (originalValue.element == 0) {
                showClickableLabel(resourceId = R.string.lost_card_confirm_pin_heading, hashMap = hashMap)
                Spacer(modifier = Modifier.height(15.dp))
                showClickableLabel(resourceId = R.string.createpin, hashMap = hashMap, isMandatoryLabel = true)
                Spacer(modifier = Modifier.height(8.dp))
                // The field displays `ivrPinCode` but writes to `viewModel.ivrPinState`. Typed
                // text appears only when `ivrPinCode` reflects that view-model state.
                CommonTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    txtFieldState = ivrPinCode.value,
                    onTextChange = { viewModel.ivrPinState.value = it },
                    hint = stringForResource(R.string.tv_hint_enter_4_digit_pin, hashMap),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    isConfirmPin = false
                )
                Spacer(modifier = Modifier.height(20.dp))
                showClickableLabel(resourceId = R.string.lost_card_confirm_pin, hashMap = hashMap, isMandatoryLabel = true)
                Spacer(modifier = Modifier.height(8.dp))
                // `isConfirmPin = true` is set only on this field, marking it as the PIN
                // confirmation.
                CommonTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    txtFieldState = ivrPinConfPinCode.value,
                    onTextChange = { viewModel.ivrConfirmPinState.value = it },
                    hint = stringForResource(R.string.tv_hint_pin_to_verify, hashMap),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    isConfirmPin = true
                )
                Spacer(modifier = Modifier.height(20.dp))
                showClickableLabel(resourceId = R.string.lost_card_nickname, hashMap = hashMap, isMandatoryLabel = true)
                Spacer(modifier = Modifier.height(10.dp))
                CommonTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    txtFieldState = txtNickname.value,
                    onTextChange = { viewModel.nicknameState.value = it },
                    hint = stringForResource(R.string.lost_card_card_nickname, hashMap),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    isConfirmPin = false
                )
                Spacer(modifier = Modifier.height(20.dp))
            }

            // A PIN counts as valid only when it is non-empty and matches the confirmation
            // exactly, with no length or digit check here. For example, "1234" and "1234" pass,
            // "1234" and "1243" fail, and two empty fields fail.
            val isPinValid = ivrPinCode.value.isNotEmpty() && ivrPinCode.value == ivrPinConfPinCode.value
            val isNicknameValid = txtNickname.value.isNotEmpty()
            // With `originalValue.element == 1` the button is always enabled and the PIN and
            // nickname are not checked. Any other value needs a valid PIN and a non-empty
            // nickname.
            val enableButton = (isPinValid && isNicknameValid) || originalValue.element == 1
            // Submission passes `intialTotal`, not the `intialBalance` shown in the rows above,
            // together with the callback that receives the result.
            DebouncedPrimaryButton(
                Modifier,
                onClick = {
                    viewModel.submitLostCardTransfer(context, intialTotal.intValue, onResult)
                },
                title = stringForResource(R.string.next_button, hashMap),
                enable = enableButton
            )
        }
    }
}
