package com.belsavik.talrovo.sdk.ui.configuration.screens.ticket;

/** Supplies ticket faces to the ticket screen. */
public interface TicketFaceProvider {
}
