/*
 * Handles a tap on one action in the ticket actions dialog. When the fragment allows clicks, it
 * runs the action's callback for the stored ticket and then dismisses the dialog.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.main.actions;

import android.view.View;

import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.UniversalTicketAction;

public final class TicketActionClickListener implements View.OnClickListener {
    public final ActionsDialogFragment fragment;
    public final UniversalTicketAction action;
    public final TicketSummary ticket;

    public TicketActionClickListener(
            final ActionsDialogFragment dialogFragment,
            final UniversalTicketAction action,
            final TicketSummary ticket
    ) {
        this.fragment = dialogFragment;
        this.action = action;
        this.ticket = ticket;
    }

    @Override
    public final void onClick(
            final View view
    ) {
        // When getCanClickAction returns false, the tap is ignored completely: no callback runs
        // and the dialog stays open.
        if (this.fragment.getCanClickAction()) {
            // The callback runs with the clicked view's context, before the dialog is dismissed.
            this.action.getOnTicketActionClickListener().onTicketActionClick(view.getContext(), this.ticket);
            this.fragment.dismiss();
        }
    }
}
