/*
 * Gathers the converters from the domain-specific providers into one list that the JsonConverters
 * registry is filled from. Each provider is built with the same JsonConverterUtils, so all
 * converters read and write fields through the same helpers. Nested models go through the same
 * JsonConverter. The registry keys converters by the type they convert, so a later entry for a
 * type already in the list replaces the earlier one when registered.
 */
package com.belsavik.talrovo.sdk.converters;

import com.belsavik.talrovo.sdk.converters.abt.AccountBasedTicketingConvertersProvider;
import com.belsavik.talrovo.sdk.converters.account.AccountConvertersProvider;
import com.belsavik.talrovo.sdk.converters.account.OAuth2TokenConvertersProvider;
import com.belsavik.talrovo.sdk.converters.authentication.AuthenticationConvertersProvider;
import com.belsavik.talrovo.sdk.converters.brand_data.BrandDataConvertersProvider;
import com.belsavik.talrovo.sdk.converters.common.CommonConvertersProvider;
import com.belsavik.talrovo.sdk.converters.error_logging.ErrorLoggerConvertersProvider;
import com.belsavik.talrovo.sdk.converters.fare_blocks.FareBlocksConvertersProvider;
import com.belsavik.talrovo.sdk.converters.geolocation.GeolocationConvertersProvider;
import com.belsavik.talrovo.sdk.converters.info_logging.InfoLoggerConvertersProvider;
import com.belsavik.talrovo.sdk.converters.loyalty.LoyaltyConvertersProvider;
import com.belsavik.talrovo.sdk.converters.mtp8.Mtp8ConvertersProvider;
import com.belsavik.talrovo.sdk.converters.network.NetworkConvertersProvider;
import com.belsavik.talrovo.sdk.converters.purchase.PromotionConvertersProvider;
import com.belsavik.talrovo.sdk.converters.purchase.PurchaseConvertersProvider;
import com.belsavik.talrovo.sdk.converters.storedvalue.StoredValueConvertersProvider;
import com.belsavik.talrovo.sdk.converters.ticket.TicketConvertersProvider;
import com.belsavik.talrovo.sdk.converters.ticket_activation.TicketActivationConvertersProvider;
import com.belsavik.talrovo.sdk.converters.ticketoffers.TicketOffersConvertersProvider;
import com.belsavik.talrovo.sdk.converters.token.TokenConvertersProvider;
import com.belsavik.talrovo.sdk.converters.wallet.PaginatedTicketsConvertersProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the {@link BaseConverter} implementations of all the converter providers.
 */
public class ConvertersProvider {

    /**
     * Shared with every provider below; in the ConvertersModule wiring the registry is still empty
     * while these providers run, so converters may keep this reference but cannot look up other
     * converters during construction.
     */
    private final JsonConverterUtils jsonConverterUtils;

    /**
     * Constructs a new instance.
     *
     * @param jsonConverterUtils used in all the converters to leverage utility methods.
     */
    public ConvertersProvider(JsonConverterUtils jsonConverterUtils) {
        this.jsonConverterUtils = jsonConverterUtils;
    }

    /**
     * Builds a fresh list and fresh provider instances on each call, so nothing is cached between
     * calls; order only matters when two providers return converters for the same type, where the
     * later one wins in the registry.
     */
    public List<BaseConverter<?>> createConverters() {
        final List<BaseConverter<?>> converters = new ArrayList<>();

        // Providers expose either getConverters or createConverters; whichever one is called, its
        // collection is copied into the list here.
        converters.addAll(new AccountConvertersProvider(jsonConverterUtils).getConverters());
        converters.addAll(new AuthenticationConvertersProvider(jsonConverterUtils).createConverters());
        converters.addAll(new BrandDataConvertersProvider(jsonConverterUtils).createConverters());
        converters.addAll(new CommonConvertersProvider(jsonConverterUtils).createConverters());
        converters.addAll(new NetworkConvertersProvider(jsonConverterUtils).createConverters());
        converters.addAll(new PurchaseConvertersProvider(jsonConverterUtils).createConverters());
        converters.addAll(new StoredValueConvertersProvider(jsonConverterUtils).createConverters());
        converters.addAll(new TicketConvertersProvider(jsonConverterUtils).createConverters());
        converters.addAll(new TicketActivationConvertersProvider(jsonConverterUtils).getConverters());
        converters.addAll(new TokenConvertersProvider(jsonConverterUtils).getConverters());
        converters.addAll(new AccountBasedTicketingConvertersProvider(jsonConverterUtils).createConverters());
        converters.addAll(new GeolocationConvertersProvider(jsonConverterUtils).createConverters());
        converters.addAll(new FareBlocksConvertersProvider(jsonConverterUtils).createConverters());

        // Logging
        converters.addAll(new ErrorLoggerConvertersProvider(jsonConverterUtils).createConverters());
        converters.addAll(new InfoLoggerConvertersProvider(jsonConverterUtils).createConverters());

        converters.addAll(new LoyaltyConvertersProvider(jsonConverterUtils).createConverters());
        converters.addAll(new Mtp8ConvertersProvider(jsonConverterUtils).createConverters());
        converters.addAll(new PaginatedTicketsConvertersProvider(jsonConverterUtils).createConverters());

        // A new provider must be added here, or lookups for its model types throw
        // TalroVoSdkException.
        converters.addAll(new OAuth2TokenConvertersProvider(jsonConverterUtils).createConverters());
        converters.addAll(new TicketOffersConvertersProvider(jsonConverterUtils).getConverters());
        converters.addAll(new PromotionConvertersProvider(jsonConverterUtils).getConverters());

        // Returned unfiltered; duplicate types are not checked here and are resolved only by the
        // registry map, where the last one written is kept.
        return converters;
    }
}
