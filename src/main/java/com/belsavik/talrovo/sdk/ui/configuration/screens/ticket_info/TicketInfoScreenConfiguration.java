/*
 * A mutable holder of two navigation bar colour strings that start at fixed defaults and can be
 * replaced through the setters. UiConfiguration creates one by default, and
 * TicketInfoListAdapter's factory holds one to draw its rows.
 */
package com.belsavik.talrovo.sdk.ui.configuration.screens.ticket_info;

import androidx.annotation.NonNull;

/** The ticket info screen's navigation bar colours, as "#RRGGBB" hex strings. */
public final class TicketInfoScreenConfiguration {

    @NonNull
    private String navigationBarBackgroundColour = "#DE2A42";

    @NonNull
    private String navigationBarTintColour = "#FFFFFF";

    @NonNull
    public String getNavigationBarBackgroundColour() {
        return navigationBarBackgroundColour;
    }

    /**
     * The string is stored as given, and no format check happens here.
     */
    public void setNavigationBarBackgroundColour(@NonNull final String hexColourCode) {
        navigationBarBackgroundColour = hexColourCode;
    }

    @NonNull
    public String getNavigationBarTintColour() {
        return navigationBarTintColour;
    }

    public void setNavigationBarTintColour(@NonNull final String hexColourCode) {
        navigationBarTintColour = hexColourCode;
    }
}
