/*
 * Shows the lost-card wallet selection screen and reacts to three view model flows. On first
 * composition it calls refreshToken and getWalletId. The wallet result fills the masked card
 * number and the dpan. The sync result either copies that dpan into the view model and calls
 * initB2cApp, or maps the error code to a dialog key. A true refreshing flag calls next().
 * showError, errorMessage, selectedWallet and vcState are shared by the effects and the Scaffold
 * slots. ErrorDialog turns those keys into a title and description and shows them.
 */
@file:JvmName("SelectGoogleWalletScreenKt")
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.telvaTix.screen.HeaderLambda
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.ScreenContentLambda
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.SelectCardContentLambda
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse

import kotlin.jvm.internal.Ref

@Composable
fun SelectGoogleWalletScreen(
    appCompatActivity: LostCardActivity,
    onBackClickNav: () -> Unit,
    next: () -> Unit,
    viewModel: LostCardViewModel,
    ) {
    // Wallet index, starting at 0, passed to both the bottom bar and the content, so a choice made
    // in one is seen by the other.
    val selectedWallet = remember { mutableIntStateOf(0) }
    val context = LocalContext.current
    // A plain holder made anew on each recomposition and handed only to the bottom bar.
    val lastFourCards = Ref.ObjectRef<String>()
    // Sync result that drives the effect keyed on response; null is passed to the content as
    // NothingState.
    val response = viewModel.syncState.collectAsStateWithLifecycle().value
    val walletResponse = viewModel.apiState.collectAsStateWithLifecycle().value
    // Starts false until the flow emits, so the effect keyed on it does nothing on the first
    // composition.
    val isRefreshing = viewModel.isRefreshingFlow.collectAsStateWithLifecycle(initialValue = false).value
    val stringMap = viewModel.uiMessages.collectAsStateWithLifecycle().value
    val dpanState = remember { mutableStateOf("") }
    val showError = remember { mutableStateOf(false) }
    // Sentinel that matches no branch in ErrorDialog, which would then draw an empty title and
    // description.
    val errorMessage = remember { mutableStateOf("NO_ERROR") }
    val vcState = remember { mutableStateOf("") }
    // Set to true only once the wallet response holds an fpan.
    val walletResponseState = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        // Clears a stale refreshing flag first, so the effect below does not move on at once.
        viewModel.refreshToken(refresh = false, isFromLink = false)
        // The result of this call arrives through apiState and is handled by the effect keyed on
        // walletResponse.
        viewModel.getWalletId(context)
    }

    // Restarts each time the flag changes, so next() runs on every change to true, not on a change
    // to false.
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) {
            next()
        }
    }


    Scaffold(
        topBar = {
            HeaderLambda(stringMap, onBackClickNav, 7).invoke(currentComposer, 0)
        },
        bottomBar = {
            ScreenContentLambda(
                stringMap.orEmpty(),
                selectedWallet,
                lastFourCards,
                viewModel,
                6
            ).invoke(currentComposer, 0)
        },
        containerColor = LocalCustomColorsPalette.current.backgroundColor,
        content = SelectCardContentLambda(
                walletResponse,
                response ?: ApiState.NothingState,
                showError,
                stringMap.orEmpty(),
                errorMessage,
                onBackClickNav,
                walletResponseState,
                vcState,
                selectedWallet
            ),
    )

    // Restarts only when a different response value arrives; recomposing with the same value does
    // not run it again.
    LaunchedEffect(key1 = response) {
        when (response) {
            is ApiState.Success<*> -> {
                // Handle success response

                viewModel.dpanState.value = dpanState.value
                // The dpan copied just above comes from the wallet effect; if the sync succeeds
                // before that effect runs, the view model gets an empty string.
                appCompatActivity.initB2cApp(isSilent = false, forceRefresh = false)
            }

            is ApiState.Error -> {
                // Handle error
                val message = response.error
                // For example, "rejected_media_limit_exceeded" matches the third check ignoring
                // case and gives "REJECTED_MEDIA_LIMIT_EXCEEDED", while any unlisted code such as
                // "TIMEOUT" gives "TECHNICAL_ERROR".
                errorMessage.value = when {
                    message.equals("REJECTED_MEDIA_REGISTERED_TO_ANOTHER_ACCOUNT", ignoreCase = true)
                            // Both codes give the same key; the second comparison has no
                            // ignoreCase, so it matches exact case only.
                            or message.equals("REJECTED_MEDIA_REGISTERED_TO_ACCOUNT") -> "REJECTED_MEDIA_REGISTERED_TO_ANOTHER_ACCOUNT"

                    message.equals(
                        "REJECTED_MEDIA_BALANCE_NEGATIVE_ON_ACCOUNT",
                        ignoreCase = true
                    ) -> "REJECTED_MEDIA_BALANCE_NEGATIVE_ON_ACCOUNT"

                    message.equals(
                        "REJECTED_MEDIA_LIMIT_EXCEEDED",
                        ignoreCase = true
                    ) -> "REJECTED_MEDIA_LIMIT_EXCEEDED"

                    else -> "TECHNICAL_ERROR"
                }
                showError.value = true
                // Clears the view model's progress flags after a failed sync, so the next attempt
                // does not start with stale ones.
                viewModel.resetUIStateOnCompletion()
                viewModel.isEligibilityChecked.value = false
                viewModel.isTransferring.value = false
                viewModel.isPhysicalCardOrdering.value = false
                viewModel.isNickNameSaved.value = false

            }

            else -> {
                // Initial state or empty state

            }
        }
    }

    LaunchedEffect(key1 = walletResponse) {
        when (walletResponse) {
            is ApiState.Success<*> -> {
                walletResponse.data?.let {
                    // Only the first media entry is read, for both fpan and dpan.
                    val walletResponseData = walletResponse.data as GetFromWalletResponse
                    // Example: "1234567890123456" becomes "************3456", because each word
                    // character with at least four more word characters after it is replaced.
                    walletResponseData.medias?.firstOrNull()?.fpan?.let { fpan ->
                        viewModel.fpanState.value = fpan
                        // Mask every character except the last four
                        vcState.value = fpan.replace("\\w(?=\\w{4})".toRegex(), "*")
                        walletResponseState.value = true
                    }
                    // Set even when no fpan was found, and falls back to an empty string when the
                    // first media entry has no dpan.
                    dpanState.value = walletResponseData.medias?.firstOrNull()?.dpan ?: ""
                }
            }

            is ApiState.Error -> {
                // Unlike the sync error, this raw error text is not mapped, so ErrorDialog shows
                // text only if it equals one of its keys, such as "wallet_Error_device".
                showError.value = true
                errorMessage.value = walletResponse.error
                viewModel.resetUIStateOnCompletion()
            }

            else -> {
                // Nothing to do for other states

            }
        }
    }
}

@Composable
fun ErrorDialog(
    stringMap: Map<String, String>,
    error: String,
    shouldShowDialog: MutableState<Boolean>,
    onBackClickNav: () -> Unit,
) {
    // Both strings stay empty for any error the when below does not list.
    var titleString = ""
    var descriptionString = ""
    // Each listed key picks its resources from stringMap through getStringForResource.
    // "wallet_Error_device" sets only the description.
    when (error) {

        "TECHNICAL_ERROR" -> {
            titleString = getStringForResource(R.string.technical_error, stringMap)
            descriptionString = getStringForResource(R.string.pushnotificationerror, stringMap)
        }

        "wallet_Error_device" -> {
            descriptionString = getStringForResource(R.string.registerCard1txtmsg, stringMap)
        }

        "REJECTED_MEDIA_REGISTERED_TO_ANOTHER_ACCOUNT" -> {
            titleString =
                getStringForResource(R.string.registered_card_error_transfer_lost_card_title, stringMap)
            descriptionString =
                getStringForResource(R.string.registered_card_error_transfer_lost_card_description, stringMap)
        }

        "REJECTED_MEDIA_BALANCE_NEGATIVE_ON_ACCOUNT" -> {
            titleString = getStringForResource(R.string.card_in_wallet_negative_balance_error_title, stringMap)
            descriptionString = getStringForResource(R.string.negative_balance_error_message, stringMap)
        }

        "REJECTED_MEDIA_LIMIT_EXCEEDED" -> {
            titleString = getStringForResource(R.string.max_attempt_error_title, stringMap)
            descriptionString = getStringForResource(R.string.account_reached_max_op, stringMap)
        }
    }
    // Dismissing only sets the flag to false; this function never reads the flag, so hiding the
    // dialog depends on its caller.
    Dialog(
        onDismissRequest = {
            shouldShowDialog.value = false
        },
        content = {
            // Class 1 draws the message on its own white surface, as the dialog has none.
            LostCardContent(
                Ref.ObjectRef<String>().apply { element = titleString },
                Ref.ObjectRef<String>().apply { element = descriptionString },
                stringMap,
                shouldShowDialog,
                onBackClickNav,
                1
            ).invoke(currentComposer, 0)
        }

    )

}
