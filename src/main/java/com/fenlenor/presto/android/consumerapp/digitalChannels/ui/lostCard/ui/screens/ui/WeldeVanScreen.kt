/*
 * Builds the link-card screen from two view-model flows and three pieces of local state that it
 * remembers. The card-number and verification texts live in MutableState objects owned by this
 * composable. The text fields write to them, and the bottom bar's ScreenLambda receives the same
 * objects, so it reads whatever the user has typed. Navigation is driven by the refresh flag
 * rather than by the button. The strings map may be null and feeds every label.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.compose.composables.CommonTextField
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.ScreenLambda
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.StateUpdateLambda
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.telvaTix.screen.HeaderLambda
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

import kotlin.jvm.internal.Ref

/**
 * Links an anonymous physical card to the account: the user enters the card number (up to 17
 * digits) and its 3-digit verification code, and the next button (ScreenLambda selector 1) links
 * the card through the view model. Written from its callers (the lost-card nav graph and its
 * recompose lambda), which pass the activity, the view model, back and next, as they do for
 * SelectGoogleWalletScreen.
 */
@Composable
fun WeldeVanScreen(
    activity: LostCardActivity,
    viewModel: LostCardViewModel,
    onBackClickNav: () -> Unit,
    next: () -> Unit,
) {
    // The collected map is nullable: orEmpty() is applied wherever a non-null map is needed, while
    // HeaderLambda and getStringForResource receive it as it is.
    val stringMap = viewModel.uiMessages.collectAsStateWithLifecycle().value
    // With initialValue false, the first composition counts as not refreshing, so the effect below
    // does not call next before the flow emits.
    val isRefreshing = viewModel.isRefreshingFlow.collectAsStateWithLifecycle(initialValue = false).value
    // remember keeps the typed text across recompositions but not across a configuration change.
    // Both fields start as empty strings.
    val cardNumber = remember { mutableStateOf("") }
    // This text is written only by the verification field and read by ScreenLambda.
    val verification = remember { mutableStateOf("") }
    // The holder is created empty and this composable never reads or sets its element. It only
    // hands the same holder to ScreenLambda on every recomposition.
    val userInfo = remember { Ref.ObjectRef<UserInfoModelDO>() }

    // As on the wallet screen, the flow moves on once the link request is under way.
    LaunchedEffect(isRefreshing) {
        // Keyed on isRefreshing, the effect restarts on every change of the flag. A false-to-true
        // change calls next, a true-to-false change does nothing, and staying true across
        // recompositions does not call it again.
        if (isRefreshing) {
            // Calling next from the effect's coroutine keeps navigation out of the composition
            // pass itself.
            next()
        }
    }

    // The header and bottom bar are lambda objects invoked directly with the current composer and
    // a changed mask of 0.
    Scaffold(
        topBar = {
            HeaderLambda(stringMap, onBackClickNav, 13).invoke(currentComposer, 0)
        },
        bottomBar = {
            ScreenLambda(stringMap.orEmpty(), cardNumber, verification, userInfo, viewModel, 1)
                .invoke(currentComposer, 0)
        },
        containerColor = LocalCustomColorsPalette.current.backgroundColor,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(20.dp)
        ) {
            // The column reads top to bottom: description, card-number label and field, a 20dp
            // gap, then verification label and field.
            showLocalizedText(labelRes = R.string.physical_presto_card_desc, labelsMap = stringMap.orEmpty())
            Spacer(modifier = Modifier.height(20.dp))
            // The label sits directly above its field, which adds 8dp of top padding.
            showClickableLabel(labelRes = R.string.new_card, labelsMap = stringMap.orEmpty())
            // StateUpdateLambda 2 keeps at most 17 digits, 3 at most 3 digits.
            CommonTextField(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                value = cardNumber.value,
                onValueChange = StateUpdateLambda(cardNumber as MutableState<Any>, 2),
                placeholder = getStringForResource(R.string.digits_presto_number, stringMap),
                options = KeyboardOptions(keyboardType = KeyboardType.Number),
                isPassword = false,
            )
            // This 20dp gap separates the two label-and-field pairs.
            Spacer(modifier = Modifier.height(20.dp))
            // Same label style as the card-number label, using the verification string.
            showClickableLabel(labelRes = R.string.verification, labelsMap = stringMap.orEmpty())
            // Mirrors the card-number field but writes to verification with selector 3.
            // KeyboardType.Number only asks the keyboard for digits and does not restrict input.
            CommonTextField(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                value = verification.value,
                onValueChange = StateUpdateLambda(verification as MutableState<Any>, 3),
                placeholder = getStringForResource(R.string.digits_presto_number_three, stringMap),
                options = KeyboardOptions(keyboardType = KeyboardType.Number),
                isPassword = false,
            )
        }
    }
}
