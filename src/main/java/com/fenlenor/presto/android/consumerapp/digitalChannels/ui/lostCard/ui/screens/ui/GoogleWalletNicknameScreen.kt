/*
 * Shows a screen where the user types a nickname for an account and submits it through the view
 * model. The screen collects the view model's message, loading and purchase-state flows. It passes
 * the typed nickname and its local loading and error states to ScreenContent. NicknameBottomBar's
 * Next action calls addNickName, and a LaunchedEffect reacts to the resulting purchase state by
 * moving on after success or showing an error.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.ReportLostCardFlow
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.resetUiStateOnCompletion
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState

import kotlinx.coroutines.launch

@Composable
fun GoogleWalletNicknameScreen(
    onBackClickNav: () -> Unit,
    next: () -> Unit,
    model: LostCardViewModel
) {
    val dcData = model.uiMessages.collectAsStateWithLifecycle(initialValue = null).value
    val isLoading = model.isLoadingFlow.collectAsStateWithLifecycle(initialValue = false).value
    val loading = remember { mutableStateOf(false) }
    // Once isLoadingFlow emits true, the local loading flag is set to true and model.isLoading is
    // set back to false; nothing in this function sets loading to false again.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            loading.value = true
            model.isLoading.value = false
        }
    }
    // The nickname state survives recomposition, and onNextClick reads it when Next is clicked, so
    // the text sent is whatever was typed at that moment.
    val nickname = remember {
        mutableStateOf("")
    }
    val coroutineScope = rememberCoroutineScope()
    val state = model.purchaseUiStateFlow.collectAsStateWithLifecycle(initialValue = null).value
    val isError = remember {
        mutableStateOf(false)
    }
    val errorEvent = remember {
        mutableStateOf<UIEvent>(UIEvent.NO_ERROR)
    }

    Scaffold(
        topBar = { getHeader(dcData, onBackClickNav) },
        bottomBar = {
            NicknameBottomBar(
                dcData = dcData,
                onNextClick = { account: Account ->
                    coroutineScope.launch {
                        // This runs in the composition's coroutine scope, so it is cancelled if
                        // the screen leaves composition; the outcome reaches this screen through
                        // purchaseUiStateFlow rather than a return value.
                        model.addNickName(
                            nickName = nickname.value,
                            account = account,
                            uiFlow = ReportLostCardFlow.OTHER_FLOW
                        )
                    }
                }
            )
        },
        containerColor = LocalCustomColorPalette.current.background,
        content = { paddingValues ->
            ScreenContent(
                paddingValues = paddingValues,
                dcData = dcData,
                model = model,
                nickname = nickname,
                loading = loading,
                onDismiss = {
                    isError.value = false
                },
                isError = isError,
                errorEvent = errorEvent
            )
        }
    )

    // Keyed on state, so it runs again for each distinct state value; null and any state other
    // than Success or Error do nothing.
    LaunchedEffect(state) {
        state.let {
            when (it) {
                // resetUiStateOnCompletion is called before navigating away on success.
                PurchaseUiState.Success -> {
                    model.resetUiStateOnCompletion()
                    next()
                }

                is PurchaseUiState.Error -> {
                    isError.value = true
                    // The error is copied into local state before the reset, so the error display
                    // keeps it after the view model's state is cleared.
                    errorEvent.value = it.error
                    model.resetUiStateOnCompletion()
                }

                else -> {
                    //Nothing
                }
            }
        }
    }
}
