/*
 * Produces the TicketDisplayConfiguration for a universal-ticket screen by layering values in a
 * fixed order: brand configuration first, then any values the app's screen configuration sets,
 * then a layout preset resolved from the ticket's product type, category and brand preset.
 * applyPerTicketConfiguration later takes such a configuration, copies it field by field into a
 * new builder and overrides each field the per-ticket settings supply, including a merge of the
 * selected-for-validation settings. Both paths finish in buildConfiguration, so a builder
 * validation failure is reported the same way as a failed brand load: a code-102 error carrying
 * the cause.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ticket.UniversalTicketError;
import com.belsavik.talrovo.sdk.helpers.ColourTransformer;
import com.belsavik.talrovo.sdk.helpers.ColourTransformerException;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.internal.models.ticket.SelectedForValidationBrandConfiguration;
import com.belsavik.talrovo.sdk.internal.models.ticket.SelectedForValidationConfiguration;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayConfiguration;
import com.belsavik.talrovo.sdk.internal.models.ticket.UniversalTicketBrandConfiguration;
import com.belsavik.talrovo.sdk.internal.models.ticket.UniversalTicketScreenConfigurationInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetUniversalTicketBrandConfigurationJob;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.models.ticket.SelectedForValidationPerTicketConfiguration;
import com.belsavik.talrovo.sdk.models.ticket.UniversalTicketLayoutPreset;
import com.belsavik.talrovo.sdk.models.ticket.UniversalTicketPerTicketConfiguration;

import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GetTicketDisplayConfigurationJob {

    /**
     * Supplies the brand-defined settings; it is asked again on every getDisplayConfiguration
     * call, as nothing is cached in this class.
     */
    @Nonnull
    private final GetUniversalTicketBrandConfigurationJob brandConfigurationJob;
    /**
     * Read only by applyPerTicketConfiguration, which refuses per-ticket overrides without the
     * sole-sales-channel entitlement.
     */
    @Nonnull
    private final ApiEntitlements entitlements;
    @Nonnull
    private final ExceptionToErrorConverter exceptionToErrorConverter;

    public GetTicketDisplayConfigurationJob(
            @Nonnull final GetUniversalTicketBrandConfigurationJob brandConfigurationJob,
            @Nonnull ApiEntitlements entitlements,
            @Nonnull ExceptionToErrorConverter exceptionToErrorConverter) {
        this.brandConfigurationJob = brandConfigurationJob;
        this.entitlements = entitlements;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
    }

    /**
     * The brand configuration holds the corner radius as a Double while the builder takes a Float;
     * null stays null so an absent brand value remains unset.
     */
    @Nullable
    private Float convertToFloat(@Nullable final Double value) {
        if (value == null) {
            return null;
        }

        return value.floatValue();
    }

    /**
     * Turns a brand colour string into a colour int through ColourTransformer. A missing string
     * and one the transformer rejects both yield null, so a malformed brand colour is dropped
     * quietly instead of failing the whole configuration, leaving that field unset unless a later
     * layer supplies it.
     */
    @Nullable
    private Integer parseColour(@Nullable final String rawColour) {
        if (rawColour == null) {
            return null;
        }

        try {
            return ColourTransformer.toColour(rawColour);
        } catch (ColourTransformerException e) {
            return null;
        }
    }

    /**
     * Wraps the cause, which may be null, in a code-102 UniversalTicketError without logging it;
     * when reached from GetTicketDisplayBundleJob, the error is logged there after being wrapped
     * again.
     */
    @Nonnull
    private JobResult<TicketDisplayConfiguration> failedResult(
            @Nullable final Error cause) {
        UniversalTicketError error = new UniversalTicketError(
                102,
                "Failed getting Ticket Display Configuration",
                cause
        );

        return new JobResult<>(null, error);
    }

    /**
     * Starts from every field of the existing selected-for-validation configuration and replaces
     * each one for which the per-ticket settings hold a non-null value. For example, defaults of
     * colour C, unsynced activation true and 30 seconds merged with per-ticket values null, false
     * and null give colour C, false and 30 seconds.
     */
    private SelectedForValidationConfiguration mergeSelectedForValidation(
            @Nonnull final SelectedForValidationConfiguration defaultSelectedForValidation,
            @Nonnull final SelectedForValidationPerTicketConfiguration selectedForValidationPerTicketConfiguration) {
        final SelectedForValidationConfiguration.Builder sfvBuilder =
                new SelectedForValidationConfiguration.Builder();
        sfvBuilder.colour = defaultSelectedForValidation.colour;
        sfvBuilder.unsyncedActivationEnabled = defaultSelectedForValidation.unsyncedActivationEnabled;
        sfvBuilder.recentActivationDurationInSeconds =
                defaultSelectedForValidation.recentActivationDurationInSeconds;

        final Integer colour = selectedForValidationPerTicketConfiguration.getColour();
        if (colour != null) {
            sfvBuilder.colour = colour;
        }

        final Boolean unsyncedTicketActivationEnabled =
                selectedForValidationPerTicketConfiguration.isUnsyncedActivationEnabled();
        if (unsyncedTicketActivationEnabled != null) {
            sfvBuilder.unsyncedActivationEnabled = unsyncedTicketActivationEnabled;
        }

        final Long recentActivationDurationInSeconds =
                selectedForValidationPerTicketConfiguration.getRecentActivationDurationInSeconds();
        if (recentActivationDurationInSeconds != null) {
            sfvBuilder.recentActivationDurationInSeconds = recentActivationDurationInSeconds;
        }

        return sfvBuilder.build();
    }

    /**
     * Turns a BuilderException into a code-102 failure, so callers see builder validation problems
     * as a JobResult error rather than an exception.
     */
    public JobResult<TicketDisplayConfiguration> buildConfiguration(
            TicketDisplayConfiguration.Builder builder) {

        final TicketDisplayConfiguration ticketDisplayConfiguration;
        try {
            ticketDisplayConfiguration = builder.build();
        } catch (TicketDisplayConfiguration.BuilderException e) {
            return failedResult(exceptionToErrorConverter.convertExceptionToError(e));
        }

        return new JobResult<>(ticketDisplayConfiguration, null);
    }

    /**
     * Get the Ticket Display Configuration from a combination of the Brand defined
     * and Mobile App defined sources
     */
    @Nonnull
    public JobResult<TicketDisplayConfiguration> getDisplayConfiguration(
            @Nonnull final UniversalTicketScreenConfigurationInternal screenConfig,
            @Nullable final String ticketProductType,
            @Nullable final String ticketCategory
    ) {

        // Fetch Brand config
        final JobResult<UniversalTicketBrandConfiguration> configResult =
                brandConfigurationJob.loadBrandConfiguration();
        // A failed brand load stops the whole configuration; a successful load with a null value
        // instead leaves every brand-derived field unset.
        if (configResult.hasError()) {
            return failedResult(configResult.getError());
        }

        // Stays null without a brand configuration and is then passed as null to the preset
        // resolver below.
        String layoutPreset = null;

        final UniversalTicketBrandConfiguration brandConfiguration = configResult.getValue();
        final TicketDisplayConfiguration.Builder builder =
                new TicketDisplayConfiguration.Builder();

        if (brandConfiguration != null) {
            layoutPreset = brandConfiguration.layoutPreset;

            final Integer productNameBackgroundColour =
                    parseColour(brandConfiguration.productNameBackgroundColour);
            final Integer recentActivationIndicatorBackgroundColour =
                    parseColour(brandConfiguration.recentActivationIndicatorBackgroundColour);
            final Integer activateTicketButtonBackgroundColour =
                    parseColour(brandConfiguration.activateTicketButtonBackgroundColour);
            final Float activateTicketButtonCornerRadius =
                    convertToFloat(brandConfiguration.activateTicketButtonCornerRadius);
            final Integer fullScreenBackgroundColour =
                    parseColour(brandConfiguration.fullScreenBackgroundColour);
            final Integer navigationButtonsTintColour =
                    parseColour(brandConfiguration.navigationButtonsTintColour);
            final Integer dismissButtonTintColour =
                    parseColour(brandConfiguration.dismissButtonTintColour);

            // The two line formats are applied only as a pair: if the brand sets just one of them,
            // neither is copied, so this source never leaves the builder with one line and not the
            // other.
            final String validationFormatLine1 = brandConfiguration.visualValidationDateTimeFormatLine1;
            final String validationFormatLine2 = brandConfiguration.visualValidationDateTimeFormatLine2;
            if (validationFormatLine1 != null && validationFormatLine2 != null) {
                builder.visualValidationDateTimeFormatLine1 = validationFormatLine1;
                builder.visualValidationDateTimeFormatLine2 = validationFormatLine2;
            }
            builder.brandAttributes = brandConfiguration.brandAttributes;
            builder.productNameBackgroundColour = productNameBackgroundColour;
            builder.recentActivationIndicatorBackgroundColour = recentActivationIndicatorBackgroundColour;
            builder.visualValidationDateTimeFormat = brandConfiguration.visualValidationDateTimeFormat;
            builder.recentActivationIndicatorDurationInSeconds =
                    brandConfiguration.recentActivationIndicatorDurationInSeconds;
            // The brand's extra attributes go into a new HashMap, so later changes to the
            // builder's map do not reach the brand configuration object.
            if (brandConfiguration.extraAttributes != null) {
                builder.extraAttributes = new HashMap<>(brandConfiguration.extraAttributes);
            } else {
                builder.extraAttributes = null;
            }
            builder.activateTicketButtonBackgroundColour = activateTicketButtonBackgroundColour;
            builder.activateTicketButtonCornerRadius = activateTicketButtonCornerRadius;
            builder.fullScreenBackgroundColour = fullScreenBackgroundColour;
            builder.navigationButtonsTintColour = navigationButtonsTintColour;
            builder.dismissButtonTintColour = dismissButtonTintColour;

            // ticketPriceHidden provided by the brand config has the opposite meaning of the
            // configuration's ticketPriceShown property.
            builder.ticketPriceShown = brandConfiguration.ticketPriceHidden == null
                    ? null : !brandConfiguration.ticketPriceHidden;

            // Selected-for-validation settings are built only when the brand supplies them,
            // otherwise the builder's value stays unset; their colour string goes through the same
            // lenient parseColour as the other colours.
            final SelectedForValidationBrandConfiguration selectedForValidation =
                    brandConfiguration.selectedForValidation;
            if (selectedForValidation != null) {
                final SelectedForValidationConfiguration.Builder sfvBuilder =
                        new SelectedForValidationConfiguration.Builder();
                sfvBuilder.colour = parseColour(selectedForValidation.colour);
                sfvBuilder.unsyncedActivationEnabled = selectedForValidation.unsyncedActivationEnabled;
                sfvBuilder.recentActivationDurationInSeconds =
                        selectedForValidation.recentActivationDurationInSeconds;
                builder.selectedForValidationConfiguration = sfvBuilder.build();
            }
        }

        // Screen configuration values override brand values only for the button, background and
        // tint fields below, and only when set: a null colour keeps the brand value.
        if (screenConfig.activateTicketButtonBackgroundColour != null) {
            builder.activateTicketButtonBackgroundColour = screenConfig.activateTicketButtonBackgroundColour;
        }
        // The screen corner radius uses a negative value rather than null to mean not set, so -1
        // keeps the brand radius while 0 replaces it.
        if (screenConfig.activateTicketButtonCornerRadius >= 0) {
            builder.activateTicketButtonCornerRadius = screenConfig.activateTicketButtonCornerRadius;
        }
        if (screenConfig.fullScreenBackgroundColour != null) {
            builder.fullScreenBackgroundColour = screenConfig.fullScreenBackgroundColour;
        }
        if (screenConfig.navigationButtonsTintColour != null) {
            builder.navigationButtonsTintColour = screenConfig.navigationButtonsTintColour;
        }
        if (screenConfig.dismissButtonTintColour != null) {
            builder.dismissButtonTintColour = screenConfig.dismissButtonTintColour;
        }

        // The preset is chosen by LayoutPresetValidator from the ticket's product type and
        // category together with the brand preset, and is applied last, after brand and screen
        // values.
        String defaultLayoutPreset = LayoutPresetValidator.resolveLayoutPreset(
                ticketProductType,
                ticketCategory,
                layoutPreset
        );
        builder.layoutPreset = defaultLayoutPreset;

        return buildConfiguration(builder);
    }

    /**
     * Returns a new configuration rather than changing the one passed in: every field is first
     * copied into a fresh builder, then overridden by each non-null per-ticket value.
     */
    @Nonnull
    public JobResult<TicketDisplayConfiguration> applyPerTicketConfiguration(
            @Nonnull final TicketDisplayConfiguration ticketDisplayConfiguration,
            @Nonnull final UniversalTicketPerTicketConfiguration perTicketConfiguration
    ) {
        // Checked first, so without the entitlement nothing is copied or built and the caller gets
        // error 103.
        if (!entitlements.hasSoleSalesChannel()) {
            return new JobResult<>(null, new UniversalTicketError(
                    103,
                    "Updating Universal Ticket requires the sole-sales-channel entitlement"
            ));
        }

        // Each field of TicketDisplayConfiguration has to be copied in the list below; a field
        // added to the configuration but not here would not carry over into the updated
        // configuration.
        final TicketDisplayConfiguration.Builder
                builder = new TicketDisplayConfiguration.Builder();

        builder.brandAttributes = ticketDisplayConfiguration.brandAttributes;
        builder.visualValidationDateTimeFormat = ticketDisplayConfiguration.visualValidationDateTimeFormat;
        builder.visualValidationDateTimeFormatLine1 = ticketDisplayConfiguration.visualValidationDateTimeFormatLine1;
        builder.visualValidationDateTimeFormatLine2 = ticketDisplayConfiguration.visualValidationDateTimeFormatLine2;
        builder.productNameBackgroundColour = ticketDisplayConfiguration.productNameBackgroundColour;
        builder.recentActivationIndicatorBackgroundColour =
                ticketDisplayConfiguration.recentActivationIndicatorBackgroundColour;
        builder.recentActivationIndicatorDurationInSeconds =
                ticketDisplayConfiguration.recentActivationIndicatorDurationInSeconds;
        builder.extraAttributes = ticketDisplayConfiguration.extraAttributes;
        builder.layoutPreset = ticketDisplayConfiguration.layoutPreset;
        builder.activateTicketButtonBackgroundColour = ticketDisplayConfiguration.activateTicketButtonBackgroundColour;
        builder.activateTicketButtonCornerRadius = ticketDisplayConfiguration.activateTicketButtonCornerRadius;
        builder.fullScreenBackgroundColour = ticketDisplayConfiguration.fullScreenBackgroundColour;
        builder.navigationButtonsTintColour = ticketDisplayConfiguration.navigationButtonsTintColour;
        builder.dismissButtonTintColour = ticketDisplayConfiguration.dismissButtonTintColour;
        builder.selectedForValidationConfiguration = ticketDisplayConfiguration.selectedForValidationConfiguration;
        builder.ticketPriceShown = ticketDisplayConfiguration.ticketPriceShown;

        // Null leaves price visibility as it was; true becomes ticketPriceShown false and false
        // becomes true.
        final Boolean ticketPriceHidden = perTicketConfiguration.getHideTicketPrice();
        if (ticketPriceHidden != null) {
            // ticketPriceHidden provided by the mobile app has the opposite meaning of the
            // configuration's ticketPriceShown property.
            builder.ticketPriceShown = !ticketPriceHidden;
        }

        // The per-ticket preset replaces the stored one directly by its name, without going
        // through LayoutPresetValidator as getDisplayConfiguration does.
        final UniversalTicketLayoutPreset preset = perTicketConfiguration.getLayoutPreset();
        if (preset != null) {
            builder.layoutPreset = preset.getName();
        }

        // Per-ticket colours arrive as Integers, so unlike brand colours they are not parsed and
        // cannot be rejected here.
        final Integer productNameBackgroundColour =
                perTicketConfiguration.getProductNameBackgroundColour();
        if (productNameBackgroundColour != null) {
            builder.productNameBackgroundColour = productNameBackgroundColour;
        }

        final String barcodeDateFormat = perTicketConfiguration.getVisualValidationDateTimeFormat();
        if (barcodeDateFormat != null) {
            builder.visualValidationDateTimeFormat = barcodeDateFormat;
        }

        final String barcodeDateFormatLine1 =
                perTicketConfiguration.getVisualValidationDateTimeFormatLine1();
        if (barcodeDateFormatLine1 != null) {
            builder.visualValidationDateTimeFormatLine1 = barcodeDateFormatLine1;
        }

        final String barcodeDateFormatLine2 =
                perTicketConfiguration.getVisualValidationDateTimeFormatLine2();
        if (barcodeDateFormatLine2 != null) {
            builder.visualValidationDateTimeFormatLine2 = barcodeDateFormatLine2;
        }

        final Integer recentActivationIndicatorBackgroundColour =
                perTicketConfiguration.getRecentActivationIndicatorBackgroundColour();
        if (recentActivationIndicatorBackgroundColour != null) {
            builder.recentActivationIndicatorBackgroundColour = recentActivationIndicatorBackgroundColour;
        }

        final Long recentActivationIndicatorDurationInSeconds =
                perTicketConfiguration.getRecentActivationIndicatorDurationInSeconds();
        if (recentActivationIndicatorDurationInSeconds != null) {
            builder.recentActivationIndicatorDurationInSeconds = recentActivationIndicatorDurationInSeconds;
        }

        final Integer activateTicketButtonBackgroundColour =
                perTicketConfiguration.getActivateTicketButtonBackgroundColour();
        if (activateTicketButtonBackgroundColour != null) {
            builder.activateTicketButtonBackgroundColour = activateTicketButtonBackgroundColour;
        }

        // A per-ticket corner radius uses null, not a negative value, to mean not set, so any
        // non-null value, negative ones included, is copied.
        final Float activateTicketButtonCornerRadius =
                perTicketConfiguration.getActivateTicketButtonCornerRadius();
        if (activateTicketButtonCornerRadius != null) {
            builder.activateTicketButtonCornerRadius = activateTicketButtonCornerRadius;
        }

        final Integer fullScreenBackgroundColour =
                perTicketConfiguration.getFullScreenBackgroundColour();
        if (fullScreenBackgroundColour != null) {
            builder.fullScreenBackgroundColour = fullScreenBackgroundColour;
        }

        final Integer navigationButtonsTintColour =
                perTicketConfiguration.getNavigationButtonsTintColour();
        if (navigationButtonsTintColour != null) {
            builder.navigationButtonsTintColour = navigationButtonsTintColour;
        }

        final Integer dismissButtonTintColour = perTicketConfiguration.getDismissButtonTintColour();
        if (dismissButtonTintColour != null) {
            builder.dismissButtonTintColour = dismissButtonTintColour;
        }

        // The selected-for-validation settings are merged field by field rather than replaced, so
        // per-ticket values that are null keep the existing configuration's values.
        if (perTicketConfiguration.getSelectedForValidationPerTicketConfiguration() != null) {
            final SelectedForValidationConfiguration defaultSFV =
                    ticketDisplayConfiguration.selectedForValidationConfiguration;
            final SelectedForValidationPerTicketConfiguration sfvPerTicketConfiguration =
                    perTicketConfiguration.getSelectedForValidationPerTicketConfiguration();
            builder.selectedForValidationConfiguration =
                    mergeSelectedForValidation(defaultSFV, sfvPerTicketConfiguration);
        }

        // Goes through the same helper as getDisplayConfiguration, so builder validation failures
        // again surface as error 102.
        return buildConfiguration(builder);
    }
}
