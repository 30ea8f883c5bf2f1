/*
 * Holds the final display settings of one ticket screen, and can be created only through
 * Builder.build() because the constructor is private. A caller sets Builder's public fields and
 * then calls build(), which rejects a missing layout preset and fills in a default
 * selected-for-validation configuration; the constructor then copies each builder field into a
 * final field. Colours here are already integers, unlike the colour strings of the brand
 * configuration.
 */
package com.belsavik.talrovo.sdk.internal.models.ticket;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * How one ticket is shown on the universal ticket screen: brand values overridden by the app's
 * screen configuration and then by per-ticket configuration. Built with a {@link Builder}.
 */
public class TicketDisplayConfiguration {

    @Nullable public final Map<String, String> brandAttributes;
    @Nullable public final Map<String, String> extraAttributes;
    @Nonnull public final String layoutPreset;
    @Nullable public final String visualValidationDateTimeFormat;
    @Nullable public final String visualValidationDateTimeFormatLine1;
    @Nullable public final String visualValidationDateTimeFormatLine2;
    /**
     * Null in any of these Nullable fields means the builder left it unset.
     */
    @Nullable public final Integer productNameBackgroundColour;
    @Nullable public final Integer recentActivationIndicatorBackgroundColour;
    @Nullable public final Long recentActivationIndicatorDurationInSeconds;
    @Nullable public final Integer activateTicketButtonBackgroundColour;
    @Nullable public final Float activateTicketButtonCornerRadius;
    @Nullable public final Integer fullScreenBackgroundColour;
    @Nullable public final Integer navigationButtonsTintColour;
    @Nullable public final Integer dismissButtonTintColour;
    @Nonnull public final SelectedForValidationConfiguration selectedForValidationConfiguration;
    @Nullable public final Boolean ticketPriceShown;

    /**
     * Copies each builder field once at build time, so changing a builder field afterwards does
     * not change this object; the two maps are shared by reference, though, so changes made inside
     * them do show through.
     */
    private TicketDisplayConfiguration(@Nonnull final Builder builder) {
        this.brandAttributes = builder.brandAttributes;
        this.extraAttributes = builder.extraAttributes;
        this.layoutPreset = builder.layoutPreset;
        this.visualValidationDateTimeFormat = builder.visualValidationDateTimeFormat;
        this.visualValidationDateTimeFormatLine1 = builder.visualValidationDateTimeFormatLine1;
        this.visualValidationDateTimeFormatLine2 = builder.visualValidationDateTimeFormatLine2;
        this.productNameBackgroundColour = builder.productNameBackgroundColour;
        this.recentActivationIndicatorBackgroundColour = builder.recentActivationIndicatorBackgroundColour;
        this.recentActivationIndicatorDurationInSeconds = builder.recentActivationIndicatorDurationInSeconds;
        this.activateTicketButtonBackgroundColour = builder.activateTicketButtonBackgroundColour;
        this.activateTicketButtonCornerRadius = builder.activateTicketButtonCornerRadius;
        this.fullScreenBackgroundColour = builder.fullScreenBackgroundColour;
        this.navigationButtonsTintColour = builder.navigationButtonsTintColour;
        this.dismissButtonTintColour = builder.dismissButtonTintColour;
        this.selectedForValidationConfiguration = builder.selectedForValidationConfiguration;
        this.ticketPriceShown = builder.ticketPriceShown;
    }

    /** Thrown by {@link Builder#build()} when a required value is missing. */
    public static class BuilderException extends Exception {
        /**
         * Carries only a message; build() uses it for a missing layout preset.
         */
        public BuilderException(final String message) {
            super(message);
        }
    }

    /**
     * Public fields, set one by one. The layout preset is required; an unset
     * selected-for-validation configuration takes the defaults of its own builder.
     */
    public static class Builder {
        /**
         * All fields start null; build() requires only layoutPreset and replaces a null
         * selectedForValidationConfiguration, leaving every other null as it is.
         */
        public Map<String, String> brandAttributes;
        public Map<String, String> extraAttributes;
        public String layoutPreset;
        public String visualValidationDateTimeFormat;
        public String visualValidationDateTimeFormatLine1;
        public String visualValidationDateTimeFormatLine2;
        public Integer productNameBackgroundColour;
        public Integer recentActivationIndicatorBackgroundColour;
        public Long recentActivationIndicatorDurationInSeconds;
        public Integer activateTicketButtonBackgroundColour;
        public Float activateTicketButtonCornerRadius;
        public Integer fullScreenBackgroundColour;
        public Integer navigationButtonsTintColour;
        public Integer dismissButtonTintColour;
        public SelectedForValidationConfiguration selectedForValidationConfiguration;
        public Boolean ticketPriceShown;

        /**
         * Checks in order: a null layout preset throws BuilderException before anything else is
         * touched, then a missing selected-for-validation configuration is filled, then the object
         * is built.
         */
        @Nonnull
        public TicketDisplayConfiguration build() throws BuilderException {
            if (layoutPreset == null) {
                throw new BuilderException("layoutPreset is required");
            }
            if (selectedForValidationConfiguration == null) {
                // The default is written into the builder itself, so a second build() from the
                // same builder reuses this same configuration object rather than building another.
                selectedForValidationConfiguration = new SelectedForValidationConfiguration.Builder().build();
            }
            return new TicketDisplayConfiguration(this);
        }
    }
}
