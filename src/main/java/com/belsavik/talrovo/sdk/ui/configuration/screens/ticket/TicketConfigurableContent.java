package com.belsavik.talrovo.sdk.ui.configuration.screens.ticket;

import androidx.annotation.Nullable;

/** The ticket screen's configurable web content; its height in dp is null until set. */
public final class TicketConfigurableContent {

    @Nullable
    private Double heightDp;

    @Nullable
    public Double getHeightDp() {
        return heightDp;
    }
}
