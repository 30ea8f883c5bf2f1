/*
 * Draws the shipping-address step of the physical card purchase from state held by the caller.
 * invoke lays out a scrollable column with a progress header, the UpdateAddressCard and a continue
 * button, then layers a loading animation and error dialogs over it in the enclosing Box.
 * isConfirmed switches the layout: before confirmation the heading text and an inline button show
 * and the card is editable; after it, the card is locked and the button moves to a fixed spot at
 * the bottom. Reading the states inside invoke makes the screen recompose whenever they change.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.DebouncedBlackButton
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.TextFieldValidation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest

import java.util.Locale

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds no state of its own; every flag is a caller-owned State, and the dialogs write back to
 * showError and showTechnicalError through shouldShowDialog.
 */
class UpdateAddressScreenContent(
    private val scrollState: ScrollState,
    private val placeholders: Map<String, String>?,
    private val onContinue: () -> Unit,
    private val isSaving: MutableState<Boolean>,
    private val showError: MutableState<Boolean>,
    private val onDismissError: () -> Unit,
    private val showTechnicalError: MutableState<Boolean>,
    private val addressState: MutableState<Boolean>,
    private val screen: PhysicalCCDest.UpdateAddressScreen,
    private val suggestionsFlow: StateFlow<TextFieldValidation>,
    private val onSubmit: (PhysicalCCDest.UpdateAddressScreen) -> Unit,
    private val isConfirmed: MutableState<Boolean>,
    private val submittedState: MutableState<Boolean>,
    private val isFetching: State<Boolean>,
    private val uiState: State<PurchaseUiState>
) {

    @Composable
    operator fun invoke() {
        // Both base modifiers are built once per composition and reused, each extended separately
        // where padding or alignment is needed.
        val fullSize = Modifier.fillMaxSize()
        val fullWidth = Modifier.fillMaxWidth()
        Box(
            modifier = fullSize,
            contentAlignment = Alignment.TopStart
        ) {
            // The scroll position lives in the caller's scrollState, so it is not reset when this
            // content recomposes.
            Column(
                modifier = fullSize
                    .verticalScroll(scrollState, true)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Uppercasing with Locale.ROOT keeps the result the same on every device; under a
                // locale such as Turkish, a plain uppercase call would map "i" to a dotted
                // capital.
                ProgressHeader(
                    fullWidth,
                    5,
                    3,
                    getStringForResource(R.string.tv_shipping_address, placeholders)
                        .uppercase(Locale.ROOT)
                )
                HeightSpacer(32)
                // The instruction heading shows only while the address can still be edited.
                if (!isConfirmed.value) {
                    Text(
                        text = getStringForResource(
                            R.string.tv_header_enter_your_shipping_address,
                            placeholders
                        ), modifier = fullWidth,
                        style = LocalCustomTypography.current.body1.copy(textAlign = TextAlign.Start)
                    )
                }
                // onSave calls onSubmit first and then marks submittedState, so the flag is set
                // after the screen has been handed on.
                UpdateAddressCard(
                    keysMap = placeholders,
                    enabled = !isConfirmed.value,
                    showBanner = addressState,
                    address = screen,
                    addressValidation = suggestionsFlow,
                    onSave = { onSubmit(it); submittedState.value = true }
                )
                // When confirmed, an 88dp spacer replaces the inline button, leaving room at the
                // end of the scroll so the bottom-anchored button drawn outside the column does
                // not cover the last content.
                if (!isConfirmed.value)
                    DebouncedBlackButton(
                        fullWidth.padding(
                            top = 24.dp
                        ),
                        getStringForResource(R.string.btn_continue, placeholders).uppercase(Locale.ROOT),
                        onContinue,
                        isEnabled = isConfirmed.value
                    )
                else
                    HeightSpacer(88)
            }
            // Placed in the Box, not in the Column, so align(BottomCenter) pins the button to the
            // bottom edge while the column scrolls under it.
            if (isConfirmed.value)
                DebouncedBlackButton(
                    fullWidth
                        .align(
                            Alignment.BottomCenter
                        )
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                    getStringForResource(R.string.btn_continue, placeholders).uppercase(Locale.ROOT),
                    onContinue,
                    isEnabled = isConfirmed.value
                )
            // Drawn after the content so it sits on top; either fetching or saving is enough to
            // show it.
            if (isFetching.value || isSaving.value) {
                DefaultLoadingAnimation()
            }
            // The dialog needs both the flag and an Error state; with the flag set but any other
            // state, nothing is shown. The explicit cast is needed because uiState.value is a
            // property getter, so the is check does not smart-cast it.
            if (showError.value && uiState.value is PurchaseUiState.Error) {
                val ui = (uiState.value as PurchaseUiState.Error).error
                showPurchaseErrorDialogWithClearAll(
                    event = ui,
                    shouldShowDialog = showError,
                    clearAllError = onDismissError
                )
            }
            // Independent of the purchase error above, so both dialogs can be shown at once; both
            // share onDismissError for clearing.
            if (showTechnicalError.value) {
                val errorType: UIEvent = UIEvent.TECHNICAL_ERROR
                showPurchaseErrorDialogWithClearAll(
                    event = errorType,
                    shouldShowDialog = showTechnicalError,
                    clearAllError = onDismissError
                )
            }
        }
    }
}
