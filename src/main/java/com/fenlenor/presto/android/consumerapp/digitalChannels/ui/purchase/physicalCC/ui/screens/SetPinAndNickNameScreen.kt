/*
 * Runs the PIN and nickname step of the physical card purchase. SetPinAndNickNameScreen asks the
 * view model for this screen's dynamic content and adjusts the host activity's action bar. It then
 * hands the view model's flows and callbacks to SetPinAndNickNameScreenUI. That composable keeps
 * local state for the three inputs, loading, the error dialog and the error text. It turns
 * pinValidation values into a message and successUIState values into loading, dialog or navigation
 * changes. On confirm it sends a PinData to validatePinData, and results return through those same
 * two flows.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import android.app.Activity

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.util.setToolbarTitle
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PinData
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.SuccessUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.TextFieldValidation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM

import kotlinx.coroutines.flow.StateFlow

@Composable
fun SetPinAndNickNameScreen(
    activity: Activity,
    viewmodel: PhysicalCCVM,
    navController: NavController
) {
    // Keyed on Unit, so the fetch runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewmodel.fetchDynamicContents(activity.getString(R.string.purchasePinNickNamePhysicalCCScreen))
    }
    // The value of navigationEvents is used as the dynamic string map for every
    // getStringForResource call on this screen.
    val dynamicMap = viewmodel.navigationEvents.collectAsStateWithLifecycle().value
    // A hard cast, so an activity that is not an AppBaseActivity throws ClassCastException here.
    val toolbar = activity as AppBaseActivity
    // These action bar calls sit in the composable body, so they run again on every recomposition,
    // not just once.
    toolbar.supportActionBar?.hide()
    setToolbarTitle(activity, getStringForResource(R.string.buy_new_card_title, dynamicMap))
    toolbar.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    SetPinAndNickNameScreenUI(
        dynamicMap = dynamicMap,
        orderDetailsStateFlow = viewmodel.successUIState,
        pinValidationError = viewmodel.pinValidation,
        onConfirm = {
            viewmodel.validatePinData(it)
        },
        navigateToSuccessScreen = {
            navController.navigate(it)
        })
}

@Composable
fun SetPinAndNickNameScreenUI(
    dynamicMap: Map<String, String>?,
    orderDetailsStateFlow: StateFlow<SuccessUIState>,
    pinValidationError: StateFlow<TextFieldValidation>,
    onConfirm: (model: PinData) -> Unit,
    navigateToSuccessScreen: (cardData: PhysicalCCDest.SuccessScreen) -> Unit
) {
    // The keyboard controller can be null, which is why the PIN_VALIDATED branch calls hide
    // through a safe call.
    val focusManager = LocalFocusManager.current
    val softWareKeyboard = LocalSoftwareKeyboardController.current
    val successData by orderDetailsStateFlow.collectAsState()
    val isLoading = remember {
        mutableStateOf(false)
    }
    val uiEvent = remember {
        mutableStateOf(UIEvent.NO_ERROR)
    }
    val errorState = remember {
        mutableStateOf(false)
    }
    val pinValidationState = pinValidationError.collectAsStateWithLifecycle()
    val newPin = remember {
        mutableStateOf("")
    }
    val confirmNewPin = remember {
        mutableStateOf("")
    }
    val nickName = remember {
        mutableStateOf("")
    }
    // The requesters are created once per composition lifetime and passed to the form as
    // focusRequesters.
    val focus = remember { List(size = 3) { FocusRequester() } }
    val errorMessage = remember {
        mutableStateOf("")
    }
    // Back presses are consumed on this screen
    BackHandler { }
    // Re-runs whenever the collected successData changes. Error stops loading and sets the dialog
    // flag and event, while Success stops loading and navigates with the payload.
    LaunchedEffect(successData) {
        when (val innerData = successData) {
            is SuccessUIState.Error -> {
                isLoading.value = false
                uiEvent.value = innerData.event
                errorState.value = true
            }

            SuccessUIState.Loading -> {
                isLoading.value = true
            }

            is SuccessUIState.Success -> {
                isLoading.value = false
                navigateToSuccessScreen.invoke(innerData.data)
            }

            // None changes nothing, so flags set by an earlier state stay as they were.
            SuccessUIState.None -> {}
        }
    }
    // Evaluated during composition on every recomposition, writing the text for the current
    // validation result. PIN_LENGTH and CONFIRM_PIN_LENGTH share one message, and values handled
    // by else keep the previous text.
    when (pinValidationState.value) {
        TextFieldValidation.CREATE_PIN_EMPTY -> errorMessage.value =
            getStringForResource(R.string.message_pin_empty, dynamicMap)

        TextFieldValidation.PIN_LENGTH -> errorMessage.value =
            getStringForResource(R.string.message_pin_length, dynamicMap)

        TextFieldValidation.CONFIRM_PIN_EMPTY -> errorMessage.value =
            getStringForResource(R.string.message_confirm_pin_empty, dynamicMap)

        TextFieldValidation.CONFIRM_PIN_LENGTH -> errorMessage.value =
            getStringForResource(R.string.message_pin_length, dynamicMap)

        TextFieldValidation.PIN_MISMATCHED -> errorMessage.value =
            getStringForResource(R.string.message_pin_mismatch, dynamicMap)

        TextFieldValidation.NICK_NAME_EMPTY -> errorMessage.value =
            getStringForResource(R.string.message_nick_name_empty, dynamicMap)

        TextFieldValidation.NICKNAME_SPECIAL_CHARACTERS -> errorMessage.value =
            getStringForResource(R.string.Invalid_Nickname, dynamicMap)

        // A passing validation clears focus, hides the keyboard and empties any earlier error
        // text.
        TextFieldValidation.PIN_VALIDATED -> {
            focusManager.clearFocus(force = false)
            softWareKeyboard?.hide()
            errorMessage.value = ""
        }

        else -> {}
    }
    Surface(color = LocalCustomColorPalette.current.screenBackground) {
        // onCompletePurchase destructures its argument into three components before building
        // PinData, and a null dynamicMap becomes an empty map for the placeholders.
        PhysicalCcPinFormContent(
            isLoading = isLoading,
            showDialog = errorState,
            dialogEvent = uiEvent,
            placeholders = dynamicMap.orEmpty(),
            onCompletePurchase = { (pin, confirmPin, nick) -> onConfirm(PinData(pin, confirmPin, nick)) },
            focusRequesters = focus,
            errorText = errorMessage,
            pinState = newPin,
            validationState = pinValidationState,
            confirmPinState = confirmNewPin,
            nicknameState = nickName
        )
    }
}
