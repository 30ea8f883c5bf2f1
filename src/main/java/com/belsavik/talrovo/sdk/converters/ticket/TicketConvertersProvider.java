/*
 * Builds the list of converters for the ticket models, each constructed with the single
 * JsonConverterUtils given to the provider. createConverters creates new instances on every call
 * and returns them in an ArrayList the caller receives as its own.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The ticket converters.
 */
public class TicketConvertersProvider {

    /**
     * Kept only so createConverters can pass it on to every converter it creates.
     */
    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    /**
     * Stores the helper only; no converter exists until createConverters runs.
     */
    public TicketConvertersProvider(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    public List<BaseConverter<?>> createConverters() {
        // A new list and thirty new converters are made per call; nothing is cached, so two calls
        // give two separate sets.
        final List<BaseConverter<?>> converters = new ArrayList<>();
        // Entries follow alphabetical order of class name. Every model class that TicketConverter,
        // TicketDetailsConverter and the sync converters pass to the helper as a class argument,
        // such as Route, Price, VisVal and RawTicket, has its converter in this list.
        converters.add(new ActivationDetailsConverter(jsonConverterUtils));
        converters.add(new ActivationSummaryConverter(jsonConverterUtils));
        converters.add(new BarcodeSummaryConverter(jsonConverterUtils));
        converters.add(new CompositeConverter(jsonConverterUtils));
        converters.add(new CompositeProductDetailsConverter(jsonConverterUtils));
        converters.add(new CriticalTicketDetailsConverter(jsonConverterUtils));
        converters.add(new IdentityInformationConverter(jsonConverterUtils));
        converters.add(new LocalTicketsMetadataConverter(jsonConverterUtils));
        converters.add(new MultiLegJourneySummaryConverter(jsonConverterUtils));
        converters.add(new PaymentCardInfoConverter(jsonConverterUtils));
        converters.add(new PriceConverter(jsonConverterUtils));
        converters.add(new RawTicketConverter(jsonConverterUtils));
        converters.add(new RefundAdjustmentConverter(jsonConverterUtils));
        converters.add(new RefundDetailsConverter(jsonConverterUtils));
        converters.add(new RefundGroupConverter(jsonConverterUtils));
        converters.add(new RefundRequestConverter(jsonConverterUtils));
        converters.add(new RefundResponseConverter(jsonConverterUtils));
        converters.add(new RefundTicketConverter(jsonConverterUtils));
        converters.add(new RouteConverter(jsonConverterUtils));
        converters.add(new TicketActivationSyncDataConverter(jsonConverterUtils));
        converters.add(new TicketConverter(jsonConverterUtils));
        converters.add(new TicketDetailsConverter(jsonConverterUtils));
        converters.add(new TicketSyncDataConverter(jsonConverterUtils));
        converters.add(new TicketSyncRequestConverter(jsonConverterUtils));
        converters.add(new TicketSyncResponseConverter(jsonConverterUtils));
        converters.add(new TypedPayloadConverter(jsonConverterUtils));
        converters.add(new UsageDetailsConverter(jsonConverterUtils));
        converters.add(new UsagePeriodInfoConverter(jsonConverterUtils));
        converters.add(new ValidityPeriodConverter(jsonConverterUtils));
        converters.add(new VisValConverter(jsonConverterUtils));
        return converters;
    }
}
