/*
 * Carries the app's screen colours and button corner radius in final fields, set once by the
 * constructor.
 */
package com.belsavik.talrovo.sdk.internal.models.ticket;

import javax.annotation.Nullable;

/**
 * The app's own settings for the universal ticket screen. Null colours, and a negative corner
 * radius, leave the brand's values in place.
 */
public class UniversalTicketScreenConfigurationInternal {

    @Nullable public final Integer activateTicketButtonBackgroundColour;
    /**
     * A primitive float, so it cannot be null; a negative value is the marker for not set, while
     * zero is a real radius.
     */
    public final float activateTicketButtonCornerRadius;
    @Nullable public final Integer fullScreenBackgroundColour;
    @Nullable public final Integer navigationButtonsTintColour;
    @Nullable public final Integer dismissButtonTintColour;

    /**
     * Assigns the arguments as given; colours are integers, and null or negative values are
     * neither changed nor rejected here.
     */
    public UniversalTicketScreenConfigurationInternal(
            @Nullable final Integer activateTicketButtonBackgroundColour,
            final float activateTicketButtonCornerRadius,
            @Nullable final Integer fullScreenBackgroundColour,
            @Nullable final Integer navigationButtonsTintColour,
            @Nullable final Integer dismissButtonTintColour) {
        this.activateTicketButtonBackgroundColour = activateTicketButtonBackgroundColour;
        this.activateTicketButtonCornerRadius = activateTicketButtonCornerRadius;
        this.fullScreenBackgroundColour = fullScreenBackgroundColour;
        this.navigationButtonsTintColour = navigationButtonsTintColour;
        this.dismissButtonTintColour = dismissButtonTintColour;
    }
}
