/*
 * Binds a list of ticket actions to rows that show each action's title, and forwards row taps as
 * positions to a TicketActionsListListener. The adapter passes its listener to every view holder
 * it creates. Each holder listens for clicks on its whole row and reports its current adapter
 * position.
 */
package com.belsavik.talrovo.sdk.ui.features.ticket.custom_actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavik.talrovo.sdk.R;
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.TicketAction;

import java.util.List;

@Deprecated
public class TicketActionsListAdapter extends RecyclerView
        .Adapter<TicketActionsListAdapter.ViewHolder> {

    /**
     * Positions reported to the listener index this same list, so any change to its contents must
     * be reported to the adapter to keep rows and actions aligned.
     */
    public final List<TicketAction> actions;
    @NonNull
    public final TicketActionsListListener listener;

    public TicketActionsListAdapter(
            @NonNull List<TicketAction> actions,
            @NonNull TicketActionsListListener listener) {
        this.actions = actions;
        this.listener = listener;
    }

    @Override
    public final TicketActionsListAdapter.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_action_item,
                parent,
                false
        );
        return new TicketActionsListAdapter.ViewHolder(rowView, listener);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The row layout must contain action_button_textView; only the action title is bound, and
        // the view is looked up again on every bind.
        TextView buttonText = viewHolder.rowView.findViewById(R.id.action_button_textView);
        buttonText.setText(actions.get(i).getTitle());
    }

    @Override
    public final int getItemCount() {
        return actions.size();
    }

    public static class ViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final View rowView;

        @NonNull
        public final TicketActionsListListener clickListener;

        public ViewHolder(@NonNull View holderRootView, @NonNull TicketActionsListListener clickListener) {
            super(holderRootView);
            rowView = holderRootView;
            // The whole row, not just its text, is the click target.
            holderRootView.setOnClickListener(this);
            this.clickListener = clickListener;
        }

        @Override
        public final void onClick(View v) {
            // NO_POSITION is returned when the holder is not bound to an adapter item, for example
            // while a removal is being laid out, so the tap is ignored rather than passing -1 to
            // the listener.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            clickListener.onTicketActionListItemClicked(position);
        }
    }
}
