package com.belsavik.talrovo.sdk.ui.configuration.screens.ticket;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;

/** Runs a universal ticket action when it is clicked, with the clicked view's context. */
public interface OnTicketActionClickListener {

    void onTicketActionClick(@NonNull Context context, @NonNull TicketSummary ticket);
}
