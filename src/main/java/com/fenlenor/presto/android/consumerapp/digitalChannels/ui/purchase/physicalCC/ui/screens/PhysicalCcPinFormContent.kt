/*
 * Renders a checkout form with three inputs (PIN, PIN confirmation and nickname) under a progress
 * header. A purchase button stays below the form, and loading and error-dialog overlays can appear
 * on top. All input, validation and dialog state is hoisted: the composable reads and writes the
 * MutableState holders it is given, so the caller owns every value. No checking happens here. The
 * caller sets validationState and errorText, and each field shows errorText only when
 * validationState names one of that field's cases. The button passes the current values to
 * onCompletePurchase in the order PIN, confirmation, nickname.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.CommonTextFieldWithErrorMessage
import com.fenlenor.presto.android.consumerapp.compose.composables.DebouncedBlackButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.TextFieldValidation
import java.util.Locale

// Checkout step where the user creates the card PIN and sets a card nickname.
@Composable
fun PhysicalCcPinFormContent(
    isLoading: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    dialogEvent: MutableState<UIEvent>,
    placeholders: Map<String, String>,
    onCompletePurchase: (formData: Triple<String, String, String>) -> Unit,
    focusRequesters: List<FocusRequester>,
    errorText: MutableState<String>,
    pinState: MutableState<String>,
    validationState: State<TextFieldValidation>,
    confirmPinState: MutableState<String>,
    nicknameState: MutableState<String>,
) {

    // The outer Box is used so the loading animation and dialog, composed after the Column inside
    // this same Box, stack on top of the form instead of below it.
    Box(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives this scrolling Column all height left over after the spacer and
            // button. Only the fields scroll, and the purchase button stays fixed at the bottom
            // however long the form grows.
            Column(
                modifier =
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            ) {
                // The header is fixed at step 4 of 5. The title is uppercased with Locale.ROOT so
                // its casing does not change with the device language, for example the Turkish
                // dotted and dotless i.
                ProgressHeader(
                    modifier = Modifier.fillMaxWidth(),
                    total = 5,
                    step = 4,
                    title = getStringForResource(
                        R.string.tv_checkout_title,
                        placeholders,
                    ).uppercase(Locale.ROOT),
                    dynamicMap = placeholders,
                )

                Text(
                    text =
                    getStringForResource(
                        R.string.tv_pin_and_nickname_desc,
                        placeholders,
                    ),
                    modifier =
                    Modifier
                        .padding(top = 32.dp),
                    style = LocalCustomTypography.current.body2,
                )

                // The visible label is uppercased, but the semantics block sets contentDescription
                // to the same string in its original case. Screen readers then announce the label
                // as written rather than as all-caps text.
                Text(
                    text =
                    getStringForResource(
                        R.string.tv_label_create_pin,
                        placeholders,
                    ).uppercase(Locale.ROOT),
                    modifier =
                    Modifier
                        .padding(top = 16.dp)
                        .semantics {
                            contentDescription =
                                getStringForResource(
                                    R.string.tv_label_create_pin,
                                    placeholders,
                                )
                        },
                    style = LocalCustomTypography.current.title4,
                )

                // The create-PIN field uses this hint as its placeholder.
                val createPinPlaceholderText =
                    getStringForResource(
                        R.string.tv_hint_enter_4_digit_pin,
                        placeholders,
                    )

                // focusRequesters must hold at least three entries: index 0 for this PIN field, 1
                // for the confirmation and 2 for the nickname. A shorter list throws
                // IndexOutOfBoundsException during composition.
                CommonTextFieldWithErrorMessage(
                    focusRequester = focusRequesters[0],
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    value = pinState.value,
                    onValueChange = { pinState.value = it },
                    placeholder = createPinPlaceholderText,
                    options =
                        KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                        ),
                    isPassword = true,
                    errorMessage =
                        when (validationState.value) {
                            // errorText is one shared message, and validationState decides which
                            // field displays it. For example, with PIN_LENGTH this field gets
                            // errorText while the confirmation and nickname fields get an empty
                            // message.
                            TextFieldValidation.CREATE_PIN_EMPTY -> errorText.value
                            TextFieldValidation.PIN_LENGTH -> errorText.value
                            else -> ""
                        },
                )

                Text(
                    text =
                    getStringForResource(
                        R.string.tv_label_confirm_pin,
                        placeholders,
                    ).uppercase(Locale.ROOT),
                    modifier =
                    Modifier
                        .padding(top = 32.dp)
                        .semantics {
                            contentDescription =
                                getStringForResource(
                                    R.string.tv_label_confirm_pin,
                                    placeholders,
                                )
                        },
                    style = LocalCustomTypography.current.title4,
                )

                // The confirmation field uses the same numeric keyboard and masked input as the
                // PIN field, so both entries are typed the same way.
                CommonTextFieldWithErrorMessage(
                    focusRequester = focusRequesters[1],
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    value = confirmPinState.value,
                    onValueChange = { confirmPinState.value = it },
                    placeholder =
                    getStringForResource(
                        R.string.tv_hint_pin_to_verify,
                        placeholders,
                    ),
                    options =
                        KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                        ),
                    isPassword = true,
                    errorMessage =
                        when (validationState.value) {
                            // The mismatch between PIN and confirmation is reported under this
                            // field, together with the empty and length cases for the confirmation
                            // itself.
                            TextFieldValidation.CONFIRM_PIN_EMPTY,
                            TextFieldValidation.PIN_MISMATCHED,
                            TextFieldValidation.CONFIRM_PIN_LENGTH,
                            -> errorText.value

                            else -> ""
                        },
                )

                // Unlike the two PIN labels, this nickname label is shown in its original case,
                // without uppercase().
                Text(
                    text =
                    getStringForResource(
                        R.string.tv_label_card_nickname,
                        placeholders,
                    ),
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .semantics {
                            contentDescription =
                                getStringForResource(
                                    R.string.tv_label_card_nickname,
                                    placeholders,
                                )
                        },
                    style = LocalCustomTypography.current.title4,
                )

                // The nickname uses a text keyboard with isPassword false, so its characters stay
                // visible, unlike the two PIN fields.
                CommonTextFieldWithErrorMessage(
                    focusRequester = focusRequesters[2],
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    value = nicknameState.value,
                    onValueChange = { nicknameState.value = it },
                    placeholder =
                    getStringForResource(
                        R.string.tv_hint_enter_a_nickname_pcc,
                        placeholders,
                    ),
                    options =
                        KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Text,
                        ),
                    isPassword = false,
                    errorMessage =
                        when (validationState.value) {
                            // Both the empty and the special-character cases show the same
                            // errorText. Every other validation state, including the PIN cases,
                            // passes an empty message to this field.
                            TextFieldValidation.NICK_NAME_EMPTY -> errorText.value
                            TextFieldValidation.NICKNAME_SPECIAL_CHARACTERS -> errorText.value
                            else -> ""
                        },
                )

            }

            // This fixed 16dp gap sits outside the scrolling Column, so it always separates the
            // last visible field from the button.
            Spacer(modifier = Modifier.height(16.dp))

            // The Triple is built from the state values when the button is clicked, not when it is
            // composed, so it carries whatever the user has typed by then. Nothing is checked here
            // before the values reach onCompletePurchase.
            DebouncedBlackButton(
                modifier = Modifier.fillMaxWidth(),
                text =
                getStringForResource(
                    R.string.btn_complete_purchase,
                    placeholders,
                ).uppercase(Locale.ROOT),
                onClick = {
                    onCompletePurchase(
                        Triple(pinState.value, confirmPinState.value, nicknameState.value),
                    )
                },
            )
        }

        // The caller controls isLoading. Because the animation is composed after the Column in the
        // Box, it is drawn over the form while shown.
        if (isLoading.value) {
            DefaultLoadingAnimation()
        }

        if (showDialog.value) {
            // The dialog receives the showDialog holder itself rather than its value, so it has
            // the means to change whether it is shown. The event it displays is read from
            // dialogEvent at this recomposition.
            showPurchaseErrorDialog(
                event = dialogEvent.value,
                shouldShowDialog = showDialog,
            )
        }
    }
}
