/*
 * Collects six loyalty converters into a new list on each createConverters call, each built around
 * the one JsonConverterUtils given to the constructor. Callers get fresh converter instances every
 * call; the only thing shared between returned lists is that helper.
 */
package com.belsavik.talrovo.sdk.converters.loyalty;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Provides the converters of the loyalty counter and redemption models.
 */
public class LoyaltyConvertersProvider {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public LoyaltyConvertersProvider(@Nonnull final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    @Nonnull
    public List<BaseConverter<?>> createConverters() {
        // The order of the adds is the order callers see in the returned list, starting with the
        // counters converter; a loyalty converter left out here is not among those this provider
        // returns.
        final List<BaseConverter<?>> converters = new ArrayList<>();
        converters.add(new LoyaltyCountersInternalConverter(converterUtils));
        converters.add(new LoyaltyCounterInternalConverter(converterUtils));
        converters.add(new LoyaltyContributingTicketInternalConverter(converterUtils));
        converters.add(new LoyaltyCounterCriteriaInternalConverter(converterUtils));
        converters.add(new LoyaltyCounterRuleConverter(converterUtils));
        converters.add(new CreateLoyaltyTicketRequestInternalConverter(converterUtils));
        return converters;
    }
}
