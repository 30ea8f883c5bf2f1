/*
 * Builds the account-deletion screen in Jetpack Compose and drives it from DeleteAccountViewModel.
 * On first composition it asks the view model for dynamic text, and it passes the resulting map to
 * every string lookup. Confirming the dialog sends the delete request. The view model's apiState
 * then picks what happens next: a spinner while loading, a single call to next() on success, or an
 * error code stored in local state that DeleteAccountContent and DeleteAccountStatusContent use to
 * show an error panel. The panel's message depends on the code, and an optional button leads to
 * the agreement screen.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.BorderedBackgroundButton
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.compose.composables.LoadingCircularProgress
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.ErrorBannerColor
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.ErrorBannerTextColor
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.ErrorMessageTextColor
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.DeletePaymentRequestModel
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import kotlinx.coroutines.launch

@Composable
fun DeleteAccountScreen(
    onBackClickNav: () -> Unit,
    next: () -> Unit,
    connectionError: () -> Unit,
    model: DeleteAccountViewModel,
    cdnScreenName: String,
    navigateToRequestRefund: (String,String?) -> Unit,
    navigateToPrivacyPolicy:() -> Unit,
    navigateToAgreement: () -> Unit
) {

    // Controls the confirmation dialog; it is handed to DeleteAccountContent as showBottomSheet
    // and reset to false by all three of the dialog's callbacks.
    val dialogOpen = remember { mutableStateOf(false) }
    // Becomes true once an error with non-empty text arrives; nothing in this screen sets it back
    // to false, so the panel stays up after it first appears.
    val isErrorDialogOpen = remember { mutableStateOf(false) }

    val scrollState = rememberScrollState()
    // This screen only ever sets this to true, when a "contractError" result arrives.
    val toggleCheckedState = remember { mutableStateOf(false) }
    // Read again on every recomposition; the when at the end of this function branches on this
    // value.
    val deleteAccountApiStates = model.apiState.collectAsStateWithLifecycle().value
    val scope = rememberCoroutineScope()

    // Holds the error code that selects the panel's message; it stays "" until one of the listed
    // codes arrives.
    var rejectedExceptionInput = remember { mutableStateOf("") }


    // Keyed on Unit, so the content fetch runs once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect (Unit) {
        model.fetchDynamicContents(cdnScreenName)
    }

    // Until the fetch completes, this holds whatever initial value the view model exposes, and the
    // string lookups receive that.
    val sourceModel = model.dynamicContents.collectAsStateWithLifecycle().value
    val bgColor = LocalCustomColorsPalette.current.screenBackground


    val dynamicTextMap = sourceModel

    Scaffold (
        topBar = {
            Header(
                modifier = Modifier,
                title = getStringForResource(R.string.delete_account_title, dynamicTextMap),
                onBackClick = onBackClickNav,
            ) }
        , containerColor =bgColor,
        content = { paddingValues ->

            if (isErrorDialogOpen.value) {
                // Bring the error panel at the bottom of the page into view
                LaunchedEffect(Unit) {
                    // The scroll runs in the screen's remembered scope, so its job belongs to the
                    // screen rather than to this effect; scrolling to maxValue brings the panel at
                    // the end of the content into view.
                    scope.launch {
                        scrollState.animateScrollTo(scrollState.maxValue)
                    }
                }
            }

            DeleteAccountContent(
                paddingValues, scrollState, scope, dynamicTextMap,
                toggleCheckedState, rejectedExceptionInput, isErrorDialogOpen.value, navigateToAgreement,
                onBackClickNav, navigateToRequestRefund, navigateToPrivacyPolicy,
                showBottomSheet = dialogOpen,
                deleteAccountViewModel = model,
            )

        }
    )

    if (dialogOpen.value){

        val alertTitle = getStringForResource(R.string.alert_delete_account_title, dynamicTextMap)
        val alertBody =getStringForResource(R.string.delete_message, dynamicTextMap)

        val cancelText =  getStringForResource(R.string.cancel_button, dynamicTextMap)
        val confirmText = getStringForResource(R.string.alert_delete_account_confirm, dynamicTextMap)

        DeleteAccountDialog(alertTitle, alertBody,
            confirmText,cancelText,
            {
                dialogOpen.value = false
                // The dialog is closed before the request is sent. Each link in the accountId
                // chain is a safe call, so a missing app context, user info or account gives a
                // null accountId, and the request is still sent.
                model.deleteAccount(DeletePaymentRequestModel().apply {
                    accountId = BaseApplication.getAppContext()?.userInfoModelDO?.account?.accountId
                })
            },
             { dialogOpen.value = false }, { dialogOpen.value = false})
    }

    when (deleteAccountApiStates) {
        is ApiState.Loading -> {
            // The loading state object is passed to the spinner, which draws over the scaffold
            // because it comes later in composition.
            LoadingCircularProgress(deleteAccountApiStates)
        }

        is ApiState.Success -> {

            // Keyed on Unit, so next() fires once while Success stays in composition instead of on
            // every recomposition.
            LaunchedEffect(Unit) {
                next()
            }
        }

        is ApiState.Error -> {

            val errorModel = deleteAccountApiStates
            val errorMsgToBeDisplayed = errorModel.error
            // An error with empty text changes nothing, so no panel is opened.
            if (errorMsgToBeDisplayed.isNotEmpty()){
                // For example, "REJECTED_VIRTUAL_CARD_EXCEPTION" only stores the code, while
                // "contractError" also sets toggleCheckedState. Any other code leaves
                // rejectedExceptionInput as it was, initially "", yet still opens the panel below.
                when(errorMsgToBeDisplayed){

                    "REJECTED_EXCEPTION" -> rejectedExceptionInput.value = errorMsgToBeDisplayed
                    "REJECTED_VIRTUAL_CARD_EXCEPTION" -> rejectedExceptionInput.value = errorMsgToBeDisplayed
                    "REJECTED_MEDIA_BALANCE_NEGATIVE_ON_ACCOUNT" -> rejectedExceptionInput.value = errorMsgToBeDisplayed
                    "REJECTED_ACCOUNT_NOT_FOUND" -> rejectedExceptionInput.value = errorMsgToBeDisplayed
                    "contractError" -> {
                        rejectedExceptionInput.value = errorMsgToBeDisplayed
                        toggleCheckedState.value = true
                    }
                    else -> {}
                }

                // Opening the panel also starts the scroll effect inside the scaffold content
                // above.
                isErrorDialogOpen.value = true
            }
        }
        else -> {}
    }
}

/**
 * Draws the error panel. It has a banner row with an icon and heading, then a message chosen from
 * deleteAccountStatus, then either an unlink button or a thin banner-coloured strip. Every text
 * goes through getStringForResource with the same dynamicTextMap.
 */
@Composable
fun DeleteAccountStatusContent(modifier : Modifier, dynamicTextMap : Map<String, String>?,
                               showUnlinkButton :Boolean, deleteAccountStatus: String, navigateToAgreement: ()->Unit)
{
    var errorMsg = ""
    // Each known code maps to its own string resource. Any other value, including "", falls back
    // to the same generic message that "REJECTED_EXCEPTION" uses.
    errorMsg = when(deleteAccountStatus){

        "REJECTED_EXCEPTION" -> getStringForResource(R.string.error_message_delete_account, dynamicTextMap)
        "contractError" -> getStringForResource(R.string.error_msg_contract_delete_account, dynamicTextMap)
        "REJECTED_VIRTUAL_CARD_EXCEPTION" -> getStringForResource(R.string.rejected_virtual_card_exception, dynamicTextMap)
        "REJECTED_MEDIA_BALANCE_NEGATIVE_ON_ACCOUNT" -> getStringForResource(R.string.negative_balance_error_msg, dynamicTextMap)
        "REJECTED_ACCOUNT_NOT_FOUND" -> getStringForResource(R.string.delete_account_not_found_error, dynamicTextMap)
        else -> {
            getStringForResource(R.string.error_message_delete_account, dynamicTextMap)
        }


    }

        Column(modifier = modifier.background(color = LocalCustomColorsPalette.current.errorPanelBackground, shape = RectangleShape)) {

            // A fixed 56dp banner row; both children are centred on its vertical axis.
            Row(modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .background(color = ErrorBannerColor, shape = RectangleShape),
                verticalAlignment = Alignment.CenterVertically) {
                val contexts = LocalContext.current
                val drawablePainter =  painterForResource(
                    R.drawable.ic_info_white,
                    contexts
                )
                // contentDescription is null because the heading text next to the icon carries the
                // meaning.
                Image(painter = drawablePainter, contentDescription = null, modifier = Modifier
                    .padding(start = 16.dp).align(Alignment.CenterVertically))
                Text(
                    text = getStringForResource(R.string.delete_account_heading, dynamicTextMap),
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .align(Alignment.CenterVertically),
                    style = LocalCustomTypography.current.title1.copy(
                        color = ErrorBannerTextColor
                    )

                )
            }

            Text(text = errorMsg, modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp), style = LocalCustomTypography.current.body1.copy(color = ErrorMessageTextColor))
            // When true, the button's only action is navigateToAgreement. Otherwise a 15dp strip
            // in the banner colour closes the panel instead.
            if (showUnlinkButton) {

                val actionMsg = getStringForResource(R.string.unlink_viewContract_error_msg_btn, dynamicTextMap)

                BorderedBackgroundButton(
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                    text = actionMsg,
                    onButtonClick = { navigateToAgreement() },
                    enabled = true
                )
            }
           else {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(15.dp)
                        .background(color = ErrorBannerColor, shape = RectangleShape)
                )
            }

        }
}
