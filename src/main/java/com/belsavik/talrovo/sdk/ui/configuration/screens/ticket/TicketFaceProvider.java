package com.belsavik.talrovo.sdk.ui.configuration.screens.ticket;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;

/** Supplies ticket faces to the ticket screen. */
public interface TicketFaceProvider {

    /** A custom face for the ticket, or null for the default one. */
    @Nullable
    View getTicketFace(@NonNull Context context, @NonNull TicketSummary ticketSummary);
}
