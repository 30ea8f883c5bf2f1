/*
 * Holds brand-supplied screen settings as loosely typed, all-nullable fields, so any value the
 * brand data leaves out stays null.
 */
package com.belsavik.talrovo.sdk.internal.models.ticket;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * The brand's universal ticket screen configuration, as brand data delivers it. Colours are
 * colour strings that ColourTransformer parses.
 */
public class UniversalTicketBrandConfiguration {

    @Nullable public String layoutPreset;
    @Nullable public Map<String, String> brandAttributes;
    @Nullable public Map<String, String> extraAttributes;
    @Nullable public String productNameBackgroundColour;
    @Nullable public String recentActivationIndicatorBackgroundColour;
    @Nullable public Long recentActivationIndicatorDurationInSeconds;
    @Nullable public String activateTicketButtonBackgroundColour;
    /**
     * A Double here, whereas the built display configuration stores the radius as a Float.
     */
    @Nullable public Double activateTicketButtonCornerRadius;
    @Nullable public String fullScreenBackgroundColour;
    @Nullable public String navigationButtonsTintColour;
    @Nullable public String dismissButtonTintColour;
    @Nullable public String visualValidationDateTimeFormat;
    @Nullable public String visualValidationDateTimeFormatLine1;
    @Nullable public String visualValidationDateTimeFormatLine2;
    /**
     * Phrased as hidden, the opposite sense of ticketPriceShown in TicketDisplayConfiguration;
     * null means the brand data gave no value.
     */
    @Nullable public Boolean ticketPriceHidden;
    @Nullable public SelectedForValidationBrandConfiguration selectedForValidation;
}
