/*
 * Shows the outcome of sending an e-ticket: a message chosen by the view model's tickets state,
 * and a button back to the list. The wrapper reads both flows from ETicketListViewModel and
 * reduces the state to one Boolean, so the content composable depends only on plain values.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

/**
 * The result of sending an e-ticket: success when the send state is SendETicketSuccess, else the
 * error. The button and system back both call onBackToETicketsClick.
 */
@Composable
fun SendETicketSuccessErrorScreen(
    viewModel: ETicketListViewModel,
    onBackToETicketsClick: () -> Unit
) {
    // Until eventFlow emits, map is null, and the texts below are looked up with a null map.
    val map by viewModel.eventFlow.collectAsStateWithLifecycle(initialValue = null)
    val ticketsState by viewModel.ticketsState.collectAsStateWithLifecycle()
    // Only SendETicketSuccess counts as success; every other ticketsState value shows the error
    // text.
    SendETicketSuccessErrorScreenContent(
        map,
        onBackToETicketsClick,
        ticketsState is ApiStateETicket.SendETicketSuccess
    )
}

@Composable
fun SendETicketSuccessErrorScreenContent(
    content: Map<String, String>?,
    onBackToETicketsClick: () -> Unit,
    isSuccess: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.background)
            .padding(16.dp)
    ) {
        // The message sits at the top centre, 24 dp inside the box's 16 dp padding, while the
        // button is pinned to the bottom centre.
        Text(
            text = getStringForResource(
                if (isSuccess) R.string.e_ticket_send_success else R.string.e_ticket_send_error,
                content
            ),
            modifier = Modifier.align(Alignment.TopCenter).padding(top = 24.dp),
            style = LocalCustomTypography.current.body2
        )
        PrimaryButton(
            text = getStringForResource(R.string.e_ticket_offline_view_e_tickets, content),
            modifier = Modifier.align(Alignment.BottomCenter),
            onClick = { onBackToETicketsClick() }
        )
        // Because this is registered inside the content, system back is taken over whenever this
        // content is composed, even when it is used without the view-model wrapper.
        BackHandler {
            onBackToETicketsClick()
        }
    }
}
