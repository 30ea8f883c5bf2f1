/*
 * Shows an account's grouped e-tickets as a list and reacts to the view model's ticket request
 * state. GroupETicketScreen collects the view model's flows as lifecycle-aware state and passes
 * them, with view model method references and navigation callbacks, to GroupETicketScreenContent.
 * The content composable's own state is an error-dialog flag and a coroutine scope. On first
 * composition the screen asks for tickets by account ID. The resulting ticketsState then shows a
 * spinner, an empty-list message, a move to printing, or an error dialog, and resetEvents is
 * launched after the print and error states.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.CircularProgressBar
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.compose.composables.TechnicalErrorDialogWithDismiss
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.resetEvents
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.getTicketForPrint
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel
import kotlinx.coroutines.launch

@Composable
fun GroupETicketScreen(
    viewModel: ETicketListViewModel,
    onBackClickNav: () -> Unit,
    navigateToActivateETicket: (RowETicketListModel) -> Unit,
    navigateToViewQR: (RowETicketListModel) -> Unit,
    navigateToPrintETicket: (Any) -> Unit,
    navigateToSendETicket: () -> Unit,
    refreshTransferWindow: () -> Unit
) {
    // The three flows given an initialValue stay null until they first emit, so the header title
    // is first resolved with a null strings map and the list starts out empty.
    val stringsMap by viewModel.eventFlow.collectAsStateWithLifecycle(initialValue = null)
    val ticketsState by viewModel.ticketsState.collectAsStateWithLifecycle(initialValue = null)
    val emailState by viewModel.emailState.collectAsStateWithLifecycle(initialValue = null)
    // Collected without an initial value because selectedTicket is read through .value in the
    // effect below, which means it exposes a current value.
    val selectedETicket by viewModel.selectedTicket.collectAsStateWithLifecycle()

    // Arguments are positional, so this order must match the GroupETicketScreenContent parameter
    // list exactly.
    GroupETicketScreenContent(
        stringsMap,
        onBackClickNav,
        ticketsState,
        viewModel::resetEvents,
        emailState,
        selectedETicket,
        viewModel::updateRowShowMoreLess,
        navigateToActivateETicket,
        viewModel::setETicketToBeSend,
        navigateToSendETicket,
        navigateToViewQR,
        viewModel::getTicketForPrint,
        navigateToPrintETicket,
        refreshTransferWindow
    )
    // Keyed on Unit, so it runs once each time the screen enters composition and not on
    // recomposition. The as? cast makes the clear do nothing when emailState holds null or a list
    // that is not a MutableList.
    LaunchedEffect(Unit) {
        // Drop the previous group selection when returning with a selected ticket, then reload
        if(viewModel.selectedTicket.value != null)
            (viewModel.emailState.value as? MutableList<RowETicketListModel>)?.clear()
        viewModel.getTicketsByAccountID()
    }
}

@Composable
fun GroupETicketScreenContent(
    stringsMap: Map<String, String>?,
    onBackClickNav: () -> Unit,
    ticketsState: ApiStateETicket<*>?,
    resetEvents: suspend () -> Unit,
    emailState: List<RowETicketListModel>?,
    selectedETicket: RowETicketListModel?,
    updateRowShowMoreLess: suspend (index: Int, isExpanded: Boolean, isFare: Boolean) -> Unit,
    navigateToActivateETicket: (RowETicketListModel) -> Unit,
    setETicketToBeSend: suspend (RowETicketListModel) -> Unit,
    navigateToSendETicket: () -> Unit,
    navigateToViewQR: (RowETicketListModel) -> Unit,
    getTicketForPrint: suspend (RowETicketListModel) -> Unit,
    navigateToPrintETicket: (Any) -> Unit,
    refreshTransferWindow: () -> Unit
) {
    // Kept across recompositions only. It is set to true by the error branch and back to false
    // when the dialog is dismissed.
    val showErrorDialog = remember {
        mutableStateOf(false)
    }
    val coroutineScope = rememberCoroutineScope()
    Box(
        Modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.screenBackground, RectangleShape)
    ) {
        // Dismissing first navigates back and then lowers the flag, so the dialog does not stay
        // visible on this screen.
        TechnicalErrorDialogWithDismiss(
            enabled = showErrorDialog.value,
            onDismissClick = {
                onBackClickNav.invoke()
                showErrorDialog.value = false
            }
        )
        Column(Modifier.fillMaxSize()) {
            Header(
                modifier = Modifier,
                title = getStringForResource(R.string.title_e_tickets, stringsMap),
                onBackClick = onBackClickNav
            )
            // The 80.dp bottom content padding leaves empty space below the last row when scrolled
            // to the end.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                contentPadding = PaddingValues(bottom = 80.dp)
            ) {
                // A null emailState adds no rows. Each row gets its list index, and
                // updateRowShowMoreLess uses that index to find the row to expand or collapse.
                emailState?.let { tickets ->
                    itemsIndexed(tickets) { index, eTicket ->
                        RowETicketList(
                            stringsMap,
                            eTicket,
                            index = index,
                            updateRowShowMoreLess = updateRowShowMoreLess,
                            setETicketToBeSend = setETicketToBeSend,
                            navigateToSendETicket = navigateToSendETicket,
                            getTicketForPrint = getTicketForPrint,
                            navigateToActivateETicket = navigateToActivateETicket,
                            navigateToViewQR = navigateToViewQR,
                            selectedETicket = selectedETicket,
                            refreshTransferWindow = { refreshTransferWindow.invoke() }
                        )
                    }
                }
            }
        }
        // Placed after the Column inside the Box, so the spinner and the empty message are drawn
        // on top of the list. A null state and any state not listed here fall through to else and
        // draw nothing.
        when (ticketsState) {
            is ApiStateETicket.GetTicketByAccountIdLoading,
            ApiStateETicket.GetTicketLoading -> {
                CircularProgressBar()
            }
            // The empty-group message appears only after a successful account fetch whose list is
            // null or empty. For example, a success with zero rows shows centred text instead of a
            // blank screen.
            ApiStateETicket.GetTicketByAccountIdSuccess -> {
                if (emailState.isNullOrEmpty()) {
                    Text(
                        text = getStringForResource(
                            R.string.e_ticket_empty_group_ticket_list,
                            stringsMap
                        ),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 20.dp),
                        textAlign = TextAlign.Center
                    )
                }
            }
            is ApiStateETicket.GetTicketSuccess -> {
                // The reset is a suspend call, so it is launched from the remembered scope rather
                // than run inline. Navigation to printing runs once per state in an effect with the
                // fetched file.
                LaunchedEffect(ticketsState) {
                    coroutineScope.launch {
                        resetEvents.invoke()
                    }
                    // A null file skips navigation, but the reset is still launched.
                    ticketsState.file?.let { navigateToPrintETicket.invoke(it) }
                }
            }
            is ApiStateETicket.GetTicketByAccountIdError -> {
                // This branch runs directly in composition rather than inside an effect. Every
                // recomposition while the error state remains launches another reset and sets the
                // flag again.
                coroutineScope.launch {
                    resetEvents.invoke()
                }
                showErrorDialog.value = true
            }
            else -> {

            }
        }
    }
}
