/*
 * Registers in the service locator the objects needed to display one ticket, identified by the
 * ticketId given to the constructor. It builds the barcode side first: a dynamic payload job with
 * a fixed extra-fields schema and an MTP8 payload job signed through an HMAC-SHA1 calculator, both
 * combined into GetBarcodeGeneratorJob. It then builds factories for visual validation colours, a
 * usage period info generator, a ticket state generator factory and a display configuration job.
 * Last, GetTicketDisplayBundleJob receives these together with dependencies looked up from the
 * locator and the ticketId. Every object is constructed before the objects that take it, and some
 * are registered while others exist only inside the bundle job or barcode job.
 */
package com.belsavik.talrovo.sdk.jobs.ticket;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.helpers.Base64;
import com.belsavik.talrovo.sdk.helpers.CurrentCalendarProvider;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.barcode.GenerateDynamicPayloadJob;
import com.belsavik.talrovo.sdk.jobs.barcode.GenerateMtp8PayloadJob;
import com.belsavik.talrovo.sdk.jobs.barcode.GetBarcodeGeneratorJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetUniversalTicketBrandConfigurationJob;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.mtp8.GetCurrentMtp8SessionKeyJob;
import com.belsavik.talrovo.sdk.jobs.mtp8.Mtp8ClientSignatureCalculator;
import com.belsavik.talrovo.sdk.jobs.mtp8.Mtp8SessionKeysStorage;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetImplicitlyActivatedTicketUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketDisplayBundleJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketDisplayConfigurationJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.TicketDetailsFactory;
import com.belsavik.talrovo.sdk.jobs.ticket.get.TicketSummaryFactory;
import com.belsavik.talrovo.sdk.jobs.ticket.state.CalculateTicketStateFunction;
import com.belsavik.talrovo.sdk.jobs.ticket.state.SelectedForValidationPredicate;
import com.belsavik.talrovo.sdk.jobs.ticket.state.TicketStateGeneratorFactory;
import com.belsavik.talrovo.sdk.jobs.ticket.usage_period.GetUsagePeriodInfoGeneratorJob;
import com.belsavik.talrovo.sdk.jobs.ticket.usage_period.UsagePeriodProcessorJob;
import com.belsavik.talrovo.sdk.jobs.visval.GetVisualValidationColoursJob;
import com.belsavik.talrovo.sdk.jobs.visval.GetVisualValidationColoursUseCase;
import com.belsavik.talrovo.sdk.jobs.visval.VisualValidationColoursInternalGenerator;
import com.belsavik.talrovo.sdk.jobs.visval.VisualValidationSeedArrayFactory;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformHmacSha1Calculator;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;
import com.belsavik.ticket.flexitikt.dynamic.encoder.PayloadEncoder;
import com.belsavik.ticket.flexitikt.schema.FlexiTicketSchemaExtraFieldsV1;
import com.belsavik.ticket.schema.GenericField;
import com.belsavik.ticket.schema.SchemaField;

import java.util.Vector;

import javax.annotation.Nonnull;

public class TicketDisplayBundleModule implements Module {
    /**
     * Because the bundle job is bound to this id, a separate module instance is needed for each
     * ticket to display.
     */
    @Nonnull
    private final String ticketId;

    public TicketDisplayBundleModule(@Nonnull final String ticketId) {
        this.ticketId = ticketId;
    }

    @Override
    public void populateDependencies(@Nonnull ServiceLocator locator) {

        // dependencies of GenerateDynamicPayloadJob & GetBarcodeGeneratorJob

        PayloadEncoder.Provider payloadEncoderProvider = new PayloadEncoder.Provider();

        // Registered before anything else, so later lookups of PayloadEncoder.Provider can find
        // it, and the same instance is also passed directly to GenerateDynamicPayloadJob below.
        locator.registerInstance(payloadEncoderProvider);
        CurrentTimeProvider currentTimeProvider = locator.getDependency(CurrentTimeProvider.class);
        Base64.Decoder base64Decoder = locator.getDependency(Base64.Decoder.class);

        // Each SchemaField pairs a field number, 1 and then 45 through 53, with the ordinal of a
        // GenericField constant. Because ordinal() follows declaration order, reordering the
        // GenericField enum changes the values passed here.
        final Vector extraFields = new Vector<>();
        extraFields.add(new SchemaField(1, GenericField.EXTRA_FIELD_SCHEMA_VERSION.ordinal()));
        extraFields.add(
                new SchemaField(45, GenericField.NUM_RIDERS_CLIENT_ENCODED.ordinal()));
        extraFields.add(
                new SchemaField(46, GenericField.ACTIVATION_START_UTC_DATE_TIME.ordinal()));
        extraFields.add(new SchemaField(47, GenericField.DEVICE_UTC_DATE_TIME.ordinal()));
        extraFields.add(new SchemaField(48, GenericField.GEO_LATITUDE.ordinal()));
        extraFields.add(new SchemaField(49, GenericField.GEO_LONGITUDE.ordinal()));
        extraFields.add(new SchemaField(50, GenericField.USES_LEFT.ordinal()));
        extraFields.add(new SchemaField(51, GenericField.USES_COUNT.ordinal()));
        extraFields.add(
                new SchemaField(52, GenericField.USE_PERIOD_EXPIRY_UTC_DATE_TIME.ordinal()));
        extraFields.add(
                new SchemaField(53, GenericField.SELECTED_FOR_VALIDATION.ordinal()));

        // The schema is built only from this list and is used only by the dynamic payload job.
        FlexiTicketSchemaExtraFieldsV1 flexiExtraFieldsSchema = new FlexiTicketSchemaExtraFieldsV1(
                extraFields);

        CalculateTicketStateFunction calculateTicketStateFunction =
                locator.getDependency(CalculateTicketStateFunction.class);

        ExceptionToErrorConverter exceptionToErrorConverter =
                locator.getDependency(ExceptionToErrorConverter.class);

        // The trailing literal 1 is passed to the job as given.
        GenerateDynamicPayloadJob generateDynamicPayloadJob = new GenerateDynamicPayloadJob(
                currentTimeProvider,
                base64Decoder,
                payloadEncoderProvider,
                flexiExtraFieldsSchema,
                calculateTicketStateFunction,
                exceptionToErrorConverter,
                1);
        // Registered for other lookups and also passed directly to GetBarcodeGeneratorJob, so both
        // paths use this instance.
        locator.registerInstance(generateDynamicPayloadJob);

        // dependencies of GenerateMtp8PayloadJob

        Mtp8SessionKeysStorage mtp8SessionKeysStorage = locator.getDependency(Mtp8SessionKeysStorage.class);

        // Created here from the session key storage and not registered, so only the MTP8 payload
        // job uses it.
        GetCurrentMtp8SessionKeyJob getCurrentMtp8SessionKeyJob = new GetCurrentMtp8SessionKeyJob(
                mtp8SessionKeysStorage);

        // The CurrentTimeProvider lookup is repeated rather than reusing the variable from the
        // dynamic payload section; the same happens for Base64.Decoder, GetTicketJob,
        // ApiEntitlements and ExceptionToErrorConverter further down.
        CurrentTimeProvider currentTimeProvider1 = locator.getDependency(CurrentTimeProvider.class);

        GetUserAccountJob getUserAccountJob = locator.getDependency(GetUserAccountJob.class);

        PlatformHmacSha1Calculator hmacSha1Calculator =
                locator.getDependency(PlatformHmacSha1Calculator.class);

        // The signature calculator wraps the HMAC-SHA1 calculator from the locator and is handed
        // only to the MTP8 payload job.
        Mtp8ClientSignatureCalculator mtp8ClientSignatureCalculator =
                new Mtp8ClientSignatureCalculator(hmacSha1Calculator);

        Base64.Decoder base64Decoder1 = locator.getDependency(Base64.Decoder.class);

        // Not registered; it is reachable only through GetBarcodeGeneratorJob.
        GenerateMtp8PayloadJob generateMtp8PayloadJob = new GenerateMtp8PayloadJob(
                currentTimeProvider1,
                getUserAccountJob,
                getCurrentMtp8SessionKeyJob,
                mtp8ClientSignatureCalculator,
                base64Decoder1);

        GetTicketJob getTicketJob = locator.getDependency(GetTicketJob.class);

        // Combines the dynamic and MTP8 payload jobs with GetTicketJob; this instance is
        // registered and also given to GetTicketDisplayBundleJob.
        GetBarcodeGeneratorJob getBarcodeGeneratorJob = new GetBarcodeGeneratorJob(
                generateDynamicPayloadJob,
                generateMtp8PayloadJob,
                getTicketJob);
        locator.registerInstance(getBarcodeGeneratorJob);

        // dependencies of GetVisualValidationColoursUseCase

        VisualValidationSeedArrayFactory visualValidationSeedArrayFactory =
                new VisualValidationSeedArrayFactory();
        // Registered, and the same instance is fed into the colours generator factory below.
        locator.registerInstance(visualValidationSeedArrayFactory);

        CurrentCalendarProvider currentCalendarProvider =
                locator.getDependency(CurrentCalendarProvider.class);

        VisualValidationColoursInternalGenerator.Factory
                visualValidationColoursGeneratorFactory =
                new VisualValidationColoursInternalGenerator.Factory(
                        currentCalendarProvider,
                        visualValidationSeedArrayFactory);
        locator.registerInstance(visualValidationColoursGeneratorFactory);

        // This factory is passed both to the colours use case factory and, later, to
        // GetTicketDisplayBundleJob.
        GetVisualValidationColoursJob.Factory getVisualValidationColoursJobFactory =
                new GetVisualValidationColoursJob.Factory(visualValidationColoursGeneratorFactory);
        locator.registerInstance(getVisualValidationColoursJobFactory);

        GetTicketJob getTicketJob1 = locator.getDependency(GetTicketJob.class);

        ApiEntitlements apiEntitlements = locator.getDependency(ApiEntitlements.class);

        GetVisualValidationColoursUseCase.Factory visualValidationColoursUseCaseFactory =
                new GetVisualValidationColoursUseCase.Factory(
                        getTicketJob1,
                        getVisualValidationColoursJobFactory,
                        apiEntitlements);
        // Registered so the use case factory can be obtained from the locator;
        // GetTicketDisplayBundleJob does not take it.
        locator.registerInstance(visualValidationColoursUseCaseFactory);

        // GetUsagePeriodInfoGeneratorJob dependency

        final UsagePeriodProcessorJob usagePeriodProcessorJob =
                locator.getDependency(UsagePeriodProcessorJob.class);

        // Built from the locator's UsagePeriodProcessorJob and not registered; only
        // GetTicketDisplayBundleJob receives it.
        final GetUsagePeriodInfoGeneratorJob getUsagePeriodInfoGeneratorJob =
                new GetUsagePeriodInfoGeneratorJob(usagePeriodProcessorJob);


        // TicketStateGeneratorFactory dependencies

        CalculateTicketStateFunction calculateTicketStateFunction2 =
                locator.getDependency(CalculateTicketStateFunction.class);

        // Not registered; it wraps a CalculateTicketStateFunction looked up again from the
        // locator, the same type the dynamic payload job uses.
        final TicketStateGeneratorFactory ticketStateGeneratorFactory =
                new TicketStateGeneratorFactory(calculateTicketStateFunction2);


        // GetTicketDisplayConfigurationJob dependencies

        GetUniversalTicketBrandConfigurationJob getUniversalTicketBrandConfigurationJob =
                locator.getDependency(GetUniversalTicketBrandConfigurationJob.class);

        ApiEntitlements apiEntitlements2 = locator.getDependency(ApiEntitlements.class);

        ExceptionToErrorConverter converter = locator.getDependency(ExceptionToErrorConverter.class);

        // Not registered; only GetTicketDisplayBundleJob uses it.
        final GetTicketDisplayConfigurationJob ticketDisplayConfigurationJob =
                new GetTicketDisplayConfigurationJob(
                        getUniversalTicketBrandConfigurationJob,
                        apiEntitlements2,
                        converter);

        // GetTicketDisplayBundleJob dependencies

        ApiEntitlements apiEntitlements3 = locator.getDependency(ApiEntitlements.class);

        // These dependencies are not built by this module, so they must already be in the locator
        // when populateDependencies runs.
        final GetImplicitlyActivatedTicketUseCase.Factory implicitlyActivatedTicketUseCaseFactory =
                locator.getDependency(GetImplicitlyActivatedTicketUseCase.Factory.class);

        TicketDetailsFactory ticketDetailsFactory = locator.getDependency(TicketDetailsFactory.class);

        TicketSummaryFactory ticketSummaryFactory = locator.getDependency(TicketSummaryFactory.class);

        ExceptionToErrorConverter converter1 = locator.getDependency(ExceptionToErrorConverter.class);

        SelectedForValidationPredicate.Factory selectedForValidationPredicateFactory =
                locator.getDependency(SelectedForValidationPredicate.Factory.class);

        JsonConverter jsonConverter = locator.getDependency(JsonConverter.class);

        // The barcode generator, colours job factory, state generator factory, usage period
        // generator and display configuration job built above are passed in, along with the
        // ticketId this module was created with and the loggers looked up inline.
        GetTicketDisplayBundleJob dependency = new GetTicketDisplayBundleJob(
                apiEntitlements3,
                implicitlyActivatedTicketUseCaseFactory,
                ticketDetailsFactory,
                ticketSummaryFactory,
                converter1,
                getBarcodeGeneratorJob,
                getVisualValidationColoursJobFactory,
                ticketStateGeneratorFactory,
                getUsagePeriodInfoGeneratorJob,
                ticketDisplayConfigurationJob,
                selectedForValidationPredicateFactory,
                jsonConverter,
                ticketId, locator.getDependency(ErrorLogger.class), locator.getDependency(InfoLogger.class));
        // The bundle job is the last object registered, after all of its constructor inputs exist.
        locator.registerInstance(dependency);
    }
}
