package com.belsavik.talrovo.sdk.ui.configuration.screens.ticket;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A custom action on the ticket screen: its title and what it does when chosen. */
public final class TicketAction {

    /** Runs the action; the activity is null once the screen is detached. */
    public interface OnActionEnacted {
        void run(@Nullable Activity activity);
    }

    @NonNull
    private final String title;

    @NonNull
    private final OnActionEnacted onActionEnacted;

    public TicketAction(@NonNull final String title, @NonNull final OnActionEnacted onActionEnacted) {
        this.title = title;
        this.onActionEnacted = onActionEnacted;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public OnActionEnacted getOnActionEnacted() {
        return onActionEnacted;
    }
}
