/*
 * Assembles everything a universal-ticket screen needs for one ticket into a TicketDisplayBundle,
 * and rebuilds such a bundle when per-ticket display settings change. getDisplayBundle checks the
 * universal-ticket entitlement, fetches the ticket through the implicit-activation use case, then
 * derives details, summary, state and usage-period generators, barcode and visual-validation
 * generators for active tickets only, a JSON copy of the details, a template name and the display
 * configuration. Every failure returns a JobResult holding a UniversalTicketError that is logged
 * first. updateDisplayBundle reuses all parts of an existing bundle and replaces only the display
 * configuration and the selected-for-validation predicate.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.ticket.UniversalTicketError;
import com.belsavik.talrovo.sdk.error.ticket_activation.ActivationError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.internal.generators.TicketStateGenerator;
import com.belsavik.talrovo.sdk.internal.generators.UsagePeriodInfoGenerator;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayConfiguration;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState;
import com.belsavik.talrovo.sdk.internal.models.ticket.UniversalTicketScreenConfigurationInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.barcode.BarcodeInternalGenerator;
import com.belsavik.talrovo.sdk.jobs.barcode.GetBarcodeGeneratorJob;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.ticket.state.SelectedForValidationPredicate;
import com.belsavik.talrovo.sdk.jobs.ticket.state.TicketStateGeneratorFactory;
import com.belsavik.talrovo.sdk.jobs.ticket.usage_period.GetUsagePeriodInfoGeneratorJob;
import com.belsavik.talrovo.sdk.jobs.visval.GetVisualValidationColoursJob;
import com.belsavik.talrovo.sdk.jobs.visval.VisualValidationColoursGenerator;
import com.belsavik.talrovo.sdk.models.ticket.TicketDetails;
import com.belsavik.talrovo.sdk.models.ticket.UniversalTicketPerTicketConfiguration;
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;

import javax.annotation.Nonnull;

import org.json.JSONException;

public class GetTicketDisplayBundleJob {

    @Nonnull
    private final ApiEntitlements entitlements;
    /**
     * Creates a fresh use case per ticket id; getDisplayBundle asks it for a second instance when
     * it retries.
     */
    @Nonnull
    private final GetImplicitlyActivatedTicketUseCase.Factory implicitlyActivatedTicketFactory;
    @Nonnull
    private final TicketDetailsFactory ticketDetailsFactory;
    @Nonnull
    private final TicketSummaryFactory ticketSummaryFactory;
    @Nonnull
    private final ExceptionToErrorConverter exceptionToErrorConverter;
    @Nonnull
    private final GetBarcodeGeneratorJob barcodeGeneratorJob;
    @Nonnull
    private final GetVisualValidationColoursJob.Factory visualValidationColoursJobFactory;
    @Nonnull
    private final TicketStateGeneratorFactory ticketStateGeneratorFactory;
    @Nonnull
    private final GetUsagePeriodInfoGeneratorJob usagePeriodInfoGeneratorJob;
    @Nonnull
    private final GetTicketDisplayConfigurationJob ticketDisplayConfigurationJob;
    @Nonnull
    private final SelectedForValidationPredicate.Factory selectedForValidationPredicateFactory;
    @Nonnull
    private final JsonConverter jsonConverter;
    /**
     * Takes part in no decision here; it is copied into each new bundle, and updateDisplayBundle
     * carries the bundle's own value forward.
     */
    @Nonnull
    private final String clientIdentifier;
    @Nonnull
    private final ErrorLogger errorLogger;
    @Nonnull
    private final InfoLogger infoLogger;

    public GetTicketDisplayBundleJob(
            @Nonnull ApiEntitlements entitlements,
            @Nonnull GetImplicitlyActivatedTicketUseCase.Factory implicitlyActivatedTicketFactory,
            @Nonnull TicketDetailsFactory ticketDetailsFactory,
            @Nonnull TicketSummaryFactory ticketSummaryFactory,
            @Nonnull ExceptionToErrorConverter exceptionToErrorConverter,
            @Nonnull GetBarcodeGeneratorJob barcodeGeneratorJob,
            @Nonnull GetVisualValidationColoursJob.Factory visualValidationColoursJobFactory,
            @Nonnull TicketStateGeneratorFactory ticketStateGeneratorFactory,
            @Nonnull GetUsagePeriodInfoGeneratorJob usagePeriodInfoGeneratorJob,
            @Nonnull GetTicketDisplayConfigurationJob ticketDisplayConfigurationJob,
            @Nonnull SelectedForValidationPredicate.Factory selectedForValidationPredicateFactory,
            @Nonnull JsonConverter jsonConverter,
            @Nonnull String clientIdentifier,
            @Nonnull ErrorLogger errorLogger,
            @Nonnull InfoLogger infoLogger
    ) {
        this.entitlements = entitlements;
        this.implicitlyActivatedTicketFactory = implicitlyActivatedTicketFactory;
        this.ticketDetailsFactory = ticketDetailsFactory;
        this.ticketSummaryFactory = ticketSummaryFactory;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
        this.barcodeGeneratorJob = barcodeGeneratorJob;
        this.visualValidationColoursJobFactory = visualValidationColoursJobFactory;
        this.ticketStateGeneratorFactory = ticketStateGeneratorFactory;
        this.usagePeriodInfoGeneratorJob = usagePeriodInfoGeneratorJob;
        this.ticketDisplayConfigurationJob = ticketDisplayConfigurationJob;
        this.selectedForValidationPredicateFactory = selectedForValidationPredicateFactory;
        this.jsonConverter = jsonConverter;
        this.clientIdentifier = clientIdentifier;
        this.errorLogger = errorLogger;
        this.infoLogger = infoLogger;
    }

    /**
     * Builds a logged UniversalTicketError for failures detected in this class itself, such as the
     * missing entitlement (code 100) or an unknown ticket state (code 101), with no underlying
     * cause.
     */
    @Nonnull
    private JobResult<TicketDisplayBundle> errorBundle(@Nonnull final Integer code,
                                                       @Nonnull final String message) {
        final UniversalTicketError ticketError = new UniversalTicketError(code, message);
        errorLogger.logSdkError(ticketError);
        return new JobResult<>(null, ticketError);
    }

    /**
     * Wraps an error from a collaborator job, or one converted from an exception, as the cause of
     * a code-900 UniversalTicketError and logs it; the outer code and message are the same for
     * every such case, so only the cause shows what actually failed.
     */
    @Nonnull
    private JobResult<TicketDisplayBundle> unexpectedErrorBundle(@Nonnull final Error error) {
        final UniversalTicketError ticketError = new UniversalTicketError(
                900,
                "Unexpected error.",
                error);
        errorLogger.logSdkError(ticketError);
        return new JobResult<>(null, ticketError);
    }

    /**
     * Returns either a complete bundle or an error, never both. Steps run in a fixed order and
     * stop at the first failure, so later collaborators such as the barcode or display
     * configuration jobs are not called once an earlier step has failed.
     */
    @Nonnull
    public JobResult<TicketDisplayBundle> getDisplayBundle(
            @Nonnull String ticketId,
            boolean includeVisualValidation,
            @Nonnull UniversalTicketScreenConfigurationInternal screenConfiguration
    ) {
        // Checked before any fetch, so a caller without the entitlement never triggers ticket
        // loading.
        if (!entitlements.hasUniversalTicket()) {
            return errorBundle(100,
                    "This API requires the universal-ticket entitlement");
        }

        final GetImplicitlyActivatedTicketUseCase implicitlyActivatedTicketUseCase =
                implicitlyActivatedTicketFactory
                        .create(ticketId);
        JobResult<Ticket> ticketResult = implicitlyActivatedTicketUseCase
                .fetchImplicitlyActivatedTicket();

        // Only the first result's error is inspected here; if the single retry also fails, its
        // error falls through to the generic handling below.
        Error error = ticketResult.getError();

        if (error != null &&
                error.getDomain().equals("ticket.activation") &&
                error.getCode().equals(ActivationError.CODE_ALREADY_ACTIVE)) {
            // Retry the fetch once when the ticket was reported as already active
            ticketResult = implicitlyActivatedTicketFactory.create(ticketId)
                    .fetchImplicitlyActivatedTicket();
        }

        // Any error left after the optional retry, including a second already-active error,
        // becomes a code-900 error with the original as its cause.
        if (ticketResult.hasError()) {
            return unexpectedErrorBundle(ticketResult.getError());
        }
        final Ticket ticket = ticketResult.getValue();

        // A ticket whose state is UNKNOWN is rejected with code 101 before any generator is built.
        if (ticket.state == TicketState.UNKNOWN) {
            return errorBundle(101, "Unknown state");
        }

        final JobResult<TicketDetails> ticketDetailsResult = ticketDetailsFactory.createTicketDetails(ticket);
        if (ticketDetailsResult.hasError()) {
            return unexpectedErrorBundle(ticketDetailsResult.getError());
        }
        final TicketDetails ticketDetails;
        ticketDetails = ticketDetailsResult.getValue();
        final TicketSummary ticketSummary;

        // The summary factory reports failure by throwing rather than through a JobResult, so the
        // exception is converted to an Error and wrapped like the other collaborator failures.
        try {
            ticketSummary = ticketSummaryFactory.createSummary(ticket);
        } catch (TicketSummaryBuilderException e) {
            return unexpectedErrorBundle(exceptionToErrorConverter.convertExceptionToError(e));
        }

        final TicketStateGenerator ticketStateGenerator =
                ticketStateGeneratorFactory.createGenerator(ticket);

        final UsagePeriodInfoGenerator usagePeriodInfoGenerator =
                usagePeriodInfoGeneratorJob.createUsagePeriodInfoGenerator(ticket);

        final BarcodeInternalGenerator barcodeInternalGenerator;
        final VisualValidationColoursGenerator visualValidationGenerator;

        // Both generators are assigned on both branches so the final locals are definitely
        // assigned; on the inactive branch the bundle receives null for each and the barcode and
        // colours jobs are never called.
        if (ticket.state.isActive()) {
            final JobResult<BarcodeInternalGenerator> barcodeGeneratorResult =
                    barcodeGeneratorJob.getBarcodeGenerator(
                            ticket
                    );
            if (barcodeGeneratorResult.hasError()) {
                return unexpectedErrorBundle(barcodeGeneratorResult.getError());
            }
            barcodeInternalGenerator = barcodeGeneratorResult.getValue();

            // includeVisualValidation is handed to the colours job factory rather than checked
            // here, so that job decides whether colours are produced for an active ticket.
            final GetVisualValidationColoursJob coloursJob =
                    visualValidationColoursJobFactory
                            .create(ticket, includeVisualValidation);

            final JobResult<VisualValidationColoursGenerator> visualValidationResult =
                    coloursJob.execute();
            if (visualValidationResult.hasError()) {
                return unexpectedErrorBundle(visualValidationResult.getError());
            }
            visualValidationGenerator = visualValidationResult.getValue();
        } else {
            // DO NOT generate barcodes / Visual Validation when the ticket is inactive
            barcodeInternalGenerator = null;
            visualValidationGenerator = null;
        }

        // The details are serialised once so the bundle carries a ready JSON string; a
        // JSONException becomes a JsonError holding its message, wrapped as code 900.
        final String ticketDetailsJson;
        try {
            ticketDetailsJson = jsonConverter.toJsonObject(ticketDetails).toString();
        } catch (JSONException e) {
            return unexpectedErrorBundle(new JsonError(e.getMessage()));
        }

        // The template name comes from ticket symbols of the form key=value whose key is template;
        // the last such symbol wins and default is kept when none matches. For example,
        // template=compact gives compact, while template=a=b splits into three parts and template=
        // into one, so both are skipped.
        String templateName = "default";
        for (String symbol : ticketDetails.getTicketSymbols()) {
            final String[] symbolParts = symbol.split("=");
            if (symbolParts.length == 2 && "template".equals(
                    symbolParts[0])) {
                templateName = symbolParts[1];
            }
        }

        // The display configuration merges brand settings, the caller's screen settings and a
        // layout preset chosen from the ticket's product type and category; any error it returns,
        // such as its own code 102, is wrapped again as code 900.
        final JobResult<TicketDisplayConfiguration> displayConfigurationJobResult =
                ticketDisplayConfigurationJob
                        .getDisplayConfiguration(
                                screenConfiguration,
                                ticket.productType,
                                ticket.category
                        );
        if (displayConfigurationJobResult.hasError()) {
            return unexpectedErrorBundle(displayConfigurationJobResult.getError());
        }

        final TicketDisplayConfiguration ticketDisplayConfiguration =
                displayConfigurationJobResult.getValue();

        // Built from the merged configuration's selected-for-validation part together with the
        // ticket, so it must come after the configuration step.
        final SelectedForValidationPredicate selectedForValidationPredicate =
                selectedForValidationPredicateFactory.create(
                        ticketDisplayConfiguration.selectedForValidationConfiguration,
                        ticket);

        // The sole-sales-channel flag is read from the entitlements at this point and stored in
        // the bundle; updateDisplayBundle reuses the stored value.
        final TicketDisplayBundle displayBundle = new TicketDisplayBundle(
                ticketDetails,
                ticketSummary,
                ticket.state,
                barcodeInternalGenerator,
                visualValidationGenerator,
                ticketStateGenerator,
                usagePeriodInfoGenerator,
                ticketDetailsJson,
                templateName,
                ticketDisplayConfiguration,
                selectedForValidationPredicate,
                clientIdentifier,
                entitlements.hasSoleSalesChannel());

        // Only success is logged here; failures go through the error logger in the two helper
        // methods.
        infoLogger.logInfo("GetTicketDisplayBundleJob",
                "DisplayBundleSuccess ticketId=" + ticketId
                        + "; state=" + ticket.state);

        return new JobResult<>(displayBundle, null);
    }

    /**
     * Rebuilds a bundle after per-ticket display settings change, without fetching the ticket
     * again. Details, summary, state, generators, JSON, template name, client identifier and
     * sales-channel flag are copied from the current bundle, so a change in ticket state is not
     * reflected until getDisplayBundle runs again.
     */
    @Nonnull
    public JobResult<TicketDisplayBundle> updateDisplayBundle(
            @Nonnull TicketDisplayBundle currentDisplayBundle,
            @Nonnull UniversalTicketPerTicketConfiguration newConfiguration) {

        // Per-ticket values are layered over the bundle's existing configuration; a refusal, for
        // example error 103 when the sole-sales-channel entitlement is missing, comes back wrapped
        // as code 900.
        final JobResult<TicketDisplayConfiguration> ticketDisplayConfigurationJobResult =
                ticketDisplayConfigurationJob
                        .applyPerTicketConfiguration(currentDisplayBundle.displayConfiguration, newConfiguration);
        if (ticketDisplayConfigurationJobResult.hasError()) {
            return unexpectedErrorBundle(ticketDisplayConfigurationJobResult.getError());
        }

        final TicketDisplayConfiguration updatedDisplayConfiguration =
                ticketDisplayConfigurationJobResult.getValue();
        final SelectedForValidationPredicate selectedForValidationPredicate;

        // The new predicate is derived from the previous predicate plus the updated
        // selected-for-validation settings, since the ticket itself is not available in this
        // method.
        selectedForValidationPredicate =
                selectedForValidationPredicateFactory.createWithConfiguration(
                        currentDisplayBundle.selectedForValidationPredicate,
                        updatedDisplayConfiguration.selectedForValidationConfiguration);

        final TicketDisplayBundle updatedDisplayBundle = new TicketDisplayBundle(
                currentDisplayBundle.ticketDetails,
                currentDisplayBundle.ticketSummary,
                currentDisplayBundle.ticketState,
                currentDisplayBundle.barcodeGenerator,
                currentDisplayBundle.visualValidationColoursGenerator,
                currentDisplayBundle.ticketStateGenerator,
                currentDisplayBundle.usagePeriodInfoGenerator,
                currentDisplayBundle.ticketDetailsJson,
                currentDisplayBundle.templateName,
                updatedDisplayConfiguration,
                selectedForValidationPredicate,
                currentDisplayBundle.clientIdentifier,
                currentDisplayBundle.hasSoleSalesChannel);

        return new JobResult<>(updatedDisplayBundle, null);
    }
}
