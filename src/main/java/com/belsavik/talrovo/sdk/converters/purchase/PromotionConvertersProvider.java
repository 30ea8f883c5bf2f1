/*
 * Builds the set of converters that promotion handling needs, each created with the same
 * JsonConverterUtils instance that was handed to this provider.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.ticket.PriceConverter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Provides all the converters needed for dealing with promotions.
 */
public class PromotionConvertersProvider {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PromotionConvertersProvider(@Nonnull final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    /**
     * Returns all the converters needed for promotions.
     */
    @Nonnull
    public List<BaseConverter<?>> getConverters() {
        // A fresh list holding new converter instances is built on every call, so a caller may
        // change the returned list without affecting later calls.
        final List<BaseConverter<?>> converters = new ArrayList<>();

        // Promotion validation items read and write Price values, so a converter for them is
        // listed alongside the promotion-specific ones even though it lives in the ticket package.
        converters.add(new PriceConverter(converterUtils));
        converters.add(new OrderPriceConverter(converterUtils));
        converters.add(new AppliedPromotionCodeInternalConverter(converterUtils));
        converters.add(new PromotionInapplicableReasonConverter(converterUtils));
        converters.add(new PromotionValidationCodeConverter(converterUtils));
        converters.add(new PromotionValidationItemConverter(converterUtils));
        converters.add(new PromotionValidationOrderItemConverter(converterUtils));
        converters.add(new PromotionValidationOrderConverter(converterUtils));
        converters.add(new PromotionValidationRequestConverter(converterUtils));
        converters.add(new PromotionValidationResponseConverter(converterUtils));

        return converters;
    }
}
