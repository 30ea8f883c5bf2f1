/*
 * A Compose screen for emailing one e-ticket. SendETicketScreen collects the view model's
 * localized string map, send state, ticket to send and validation message id, then passes them
 * with view model callbacks to SendETicketScreenContent. The content shows the ticket row, an
 * email field that pushes each edit to setEmail, and a send button that checks the network before
 * calling sendETicket. Send state drives a spinner and a single navigation on success or error.
 * Going offline opens a dialog to go back and reload tickets or to retry, and a null ticket shows
 * only a technical error dialog that leads back.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.CircularProgress
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorDialog
import com.fenlenor.presto.android.consumerapp.compose.composables.HeaderWithMinimizeAndClose
import com.fenlenor.presto.android.consumerapp.compose.composables.EticketOfflineError
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.resetSendEmail
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.resetEvents
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.refreshNetworkStatus
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPNetworkUtil
import kotlinx.coroutines.launch

@Composable
fun SendETicketScreen(
    viewModel: ETicketListViewModel,
    onBackClickNav: () -> Unit,
    navigateToSuccessError: () -> Unit,
    refreshTransferWindowScreen: () -> Unit,
) {
    // Keyed on Unit, so the reset runs once each time the screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.resetSendEmail()
    }
    // Both flows are null until they emit, so string lookups and the send-state checks below must
    // handle a null map or state.
    val map by viewModel.eventFlow.collectAsStateWithLifecycle(initialValue = null)
    val ticketsState by viewModel.ticketsState.collectAsStateWithLifecycle(initialValue = null)
    // No initial value is given here; a null ticket makes the content show only the technical
    // error dialog.
    val ticketToSend by viewModel.ticketToSend.collectAsStateWithLifecycle()

    val selectedFilterIndex by viewModel.selectedFilterIndex.collectAsStateWithLifecycle()

    // The selected index is used as a string resource id for the validation message, and 0 means
    // no message. The announcement is made once each time the value changes to a non-zero id.
    if (selectedFilterIndex != 0) {
        val view = LocalView.current
        // The message is resolved with the map current at this composition, and the effect is
        // keyed only on the id, so a later map change does not announce the text again.
        val message = getStringForResource(selectedFilterIndex, map)
        LaunchedEffect(selectedFilterIndex) {
            view.announceForAccessibility(message)
        }
    }

    SendETicketScreenContent(
        map = map,
        onBackClickNav = onBackClickNav,
        navigateToSuccessError = navigateToSuccessError,
        ticket = ticketsState,
        model = ticketToSend,
        errorMessageId = selectedFilterIndex,
        setEmail = viewModel::setEmail,
        sendETicket = viewModel::sendETicket,
        resetEvents = viewModel::resetEvents,
        refreshNetworkStatus = viewModel::refreshNetworkStatus,
        getTicketsByAccountID = viewModel::getTicketsByAccountID,
        refreshTransferWindowScreen = { refreshTransferWindowScreen() }
    )
}

/**
 * Apart from the loading flag and dialog flag, it holds no state of its own; suspend callbacks run
 * in a scope from rememberCoroutineScope, which is cancelled when this composable leaves
 * composition.
 */
@Composable
fun SendETicketScreenContent(
    map: Map<String, String>?,
    onBackClickNav: () -> Unit,
    navigateToSuccessError: () -> Unit,
    ticket: ApiStateETicket<*>?,
    model: RowETicketListModel?,
    errorMessageId: Int,
    setEmail: suspend (String) -> Unit,
    sendETicket: suspend (RowETicketListModel) -> Unit,
    resetEvents: suspend () -> Unit,
    refreshNetworkStatus: suspend () -> Unit,
    getTicketsByAccountID: suspend () -> Unit,
    refreshTransferWindowScreen: () -> Unit,
) {
    // Written during composition from the send state further down, not from a callback; for any
    // other state it keeps its last value.
    var isLoading by remember {
        mutableStateOf(false)
    }

    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Set when a send is tried while offline, and cleared by either action of the offline dialog.
    val showErrorDialog = remember { mutableStateOf(false) }

    // Sends the ticket when online, otherwise shows the error dialog
    val sendETicketClick: () -> Unit = remember(model) {
        {
            // The network check runs at click time inside the coroutine, so it sees the connection
            // as it is when the user taps, not when the lambda was remembered.
            coroutineScope.launch {
                if (MTPNetworkUtil.isNetworkAvailable(context)) {
                    // The button and the retry action that call this are composed only after the
                    // early return below has ruled out a null model.
                    sendETicket(model!!)
                } else {
                    showErrorDialog.value = true
                }
            }
        }
    }

    // The early return also skips the offline dialog, so a null ticket only ever shows this error.
    if (model == null) {
        ErrorDialog(
            getStringForResource(R.string.technical_error, map),
            getStringForResource(R.string.pushnotificationerror, map),
            getStringForResource(R.string.ok_label, map),
        ) {
            onBackClickNav()
        }
        return
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .background(LocalCustomColorsPalette.current.screenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderWithMinimizeAndClose(
            title = getStringForResource(R.string.title_send_tickets, map),
            onBackClick = onBackClickNav,
            onCloseClick = onBackClickNav
        )
        // The spinner sits between the header and the scrolling content while a send is in flight.
        if (isLoading) {
            CircularProgress(show = true, modifier = Modifier)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The row's refresh callback simply forwards to the caller's transfer-window refresh.
            RowETicketList(
                map,
                rowETicketListModel = model!!,
                refreshTransferWindow = { refreshTransferWindowScreen() },
            )

            Text(
                text = getStringForResource(R.string.e_ticket_enter_email, map),
                modifier = Modifier.padding(top = 24.dp),
                style = LocalCustomTypography.current.body2
            )
            // The same message id drives the inline error under the field and the accessibility
            // announcement in SendETicketScreen.
            EmailTextField(
                map,
                Modifier.padding(top = 8.dp),
                getStringForResource(R.string.e_ticket_enter_email_small, map),
                errorMessageId,
                setEmail
            )
            Spacer(modifier = Modifier.weight(1f))

            // Routed through sendETicketClick so every send gets the offline check.
            PrimaryButton(
                text = getStringForResource(R.string.e_ticket_send_ticket, map),
                modifier = Modifier
                    .padding(vertical = 16.dp),
                onClick = {
                    sendETicketClick()
                }
            )

            // Show loading state for sending ticket
            if (ticket is ApiStateETicket.SendETicketLoading) {
                isLoading = true
            } else if (ticket is ApiStateETicket.SendETicketSuccess) {
                isLoading = false
                // An effect keyed on Unit inside this branch fires once when the branch enters
                // composition, so staying in the success state across recompositions does not
                // navigate again.
                LaunchedEffect(key1 = Unit) {
                    navigateToSuccessError()
                }
            } else if (ticket is ApiStateETicket.SendETicketError) {
                isLoading = false
                // Errors use the same navigation callback as success.
                LaunchedEffect(key1 = Unit) {
                    navigateToSuccessError()
                }
            }
        }
    }

    // Composed after the main column, so it is only reached when the model is non-null.
    if (showErrorDialog.value) {
        EticketOfflineError(
            localizedContent = map.orEmpty(),
            onViewEticketsClick = {
                showErrorDialog.value = false
                onBackClickNav()
                coroutineScope.launch {
                    // These run one after another in one coroutine because each is a suspend call;
                    // onBackClickNav has already been called before they start.
                    resetEvents()
                    refreshNetworkStatus()
                    getTicketsByAccountID()
                }
            }, onTryAgainClick = {
                if (MTPNetworkUtil.isNetworkAvailable(context)) {
                    // While still offline, the tap does nothing and the dialog stays open.
                    showErrorDialog.value = false
                    // Goes through the same lambda as the button, so the network is checked again
                    // before sending.
                    sendETicketClick()
                }
            })
    }
}

/**
 * The field owns its text, and each edit is copied to the view model through setEmail.
 */
@Composable
fun EmailTextField(
    map: Map<String, String>?,
    modifier: Modifier,
    placeholderText: String,
    errorMessageId: Int,
    setEmail: suspend (String) -> Unit,
) {
    // Remembered without a key and never seeded from the view model, so the field starts empty
    // each time it enters composition.
    val text = remember { mutableStateOf("") }
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BasicTextField(
            value = text.value,
            onValueChange = {
                text.value = it
                coroutineScope.launch {
                    // Each keystroke launches its own coroutine with the full current text, not a
                    // diff.
                    setEmail(it)
                }
            },
            modifier = Modifier
                .background(LocalCustomColorsPalette.current.textFieldBackground)
                .padding(16.dp)
                .fillMaxWidth()
                .padding(start = 8.dp),
            textStyle = LocalCustomTypography.current.textFieldText,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true,
            decorationBox = { innerTextField ->
                // Placeholder while the field is empty
                if (text.value.isEmpty()) {
                    Text(text = placeholderText)
                }
                innerTextField()
            }
        )
        // Zero means no error; any other value is looked up as a string resource id.
        if (errorMessageId != 0) {
            // This reuses the caller's modifier, so the error row gets the same 8dp top padding as
            // the field column.
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Center

            ) {
                val context = LocalContext.current
                Icon(
                    painter = painterForResource(id = R.drawable.ic_error_i_red, context),
                    contentDescription = getStringForResource(errorMessageId, map),
                    tint = Color.Unspecified
                )

                Text(
                    text = getStringForResource(errorMessageId, map),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 8.dp),
                    style = LocalCustomTypography.current.textError
                )
            }
        }
    }
}
