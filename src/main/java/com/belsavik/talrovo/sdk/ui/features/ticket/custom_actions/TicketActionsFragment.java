/*
 * Shows a dialog anchored to the bottom of the screen that lists the actions the configured ticket
 * actions provider returns for one ticket, and runs an action when its row is tapped. onCreate
 * reads the ticket id from the arguments. onCreateView uses the presenter to load the ticket,
 * build a summary and ask the provider for actions. It then hands the actions to
 * TicketActionsListAdapter with a listener that maps a row index back to its action. onStart
 * styles the dialog window.
 */
package com.belsavik.talrovo.sdk.ui.features.ticket.custom_actions;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavik.talrovo.sdk.R;
import com.belsavik.talrovo.sdk.exception.TalroVoSdkException;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket.get.TicketSummaryBuilderException;
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;
import com.belsavik.talrovo.sdk.ui.base.fragments.BasePresentedDialogFragment;
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.TicketAction;
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.TicketScreenConfiguration;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TicketActionsFragment extends
        BasePresentedDialogFragment<TicketActionsFragment, TicketActionsPresenter> {

    /**
     * Set in onCreate from the "KEY_TICKET_ID" argument and read in onCreateView to load the
     * ticket; it is null if that argument is absent.
     */
    public String ticketId;

    public TicketActionsFragment() {
        super(TicketActionsPresenter.Factory.class);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenterFactory();
        // Arguments are required; without them the fragment fails at once with a
        // TalroVoSdkException instead of going on with no ticket id.
        if (getArguments() == null) {
            throw new TalroVoSdkException(
                    "Cannot load ActivationDisclaimer screen with null arguments."
            );
        }
        ticketId = getArguments().getString("KEY_TICKET_ID");
    }

    @NonNull
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View actionsView = inflater.inflate(
                R.layout.fragment_ticket_actions,
                container,
                false
        );
        RecyclerView ticketActionsRecycler = actionsView.findViewById(R.id.ticket_actions_list);

        TicketActionsPresenter presenter = getPresenter();
        List<TicketAction> visibleActions;
        try {
            TicketScreenConfiguration ticketScreenConfiguration =
                    presenter.uiConfiguration.getTicketScreenConfiguration();
            // A failed load does not throw here; the failure is carried in the result and checked
            // on the next statement.
            JobResult<Ticket> ticketResult = presenter.ticketLoader.loadTicket(ticketId);
            // Without a loaded ticket the provider is asked with a null summary
            TicketSummary ticketSummary = ticketResult.hasFailed()
                    ? null
                    : presenter.ticketSummaryBuilder.build(ticketResult.getSuccess());
            visibleActions = ticketScreenConfiguration.getTicketActionsProvider()
                    .getActionsForTicket(ticketSummary);
        } catch (TicketSummaryBuilderException e) {
            visibleActions = new ArrayList<>();
        }
        // visibleActions is assigned in both the try and the catch, so it is not effectively
        // final; this copy lets the lambda below capture the list.
        List<TicketAction> ticketActions = visibleActions;

        // The adapter reports the clicked row position, which indexes the same list the adapter
        // displays, so row i runs action i with the hosting activity.
        TicketActionsListListener actionsListener = index ->
                ticketActions.get(index).getOnActionEnacted().run(getActivity());

        TicketActionsListAdapter adapter = new TicketActionsListAdapter(
                ticketActions,
                actionsListener
        );
        ticketActionsRecycler.setAdapter(adapter);
        ticketActionsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        return actionsView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Tapping outside the dialog dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            // Full-width, dimmed dialog anchored to the bottom of the screen
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // A dim amount of 0.6 darkens the content behind the dialog to 60 percent of full
            // dimming, where 0 is none and 1 is fully dark.
            dialog.getWindow().setDimAmount(0.6f);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimationSlideInAndOutFromBottom);
        }
    }
}
