/*
 * Builds the JSON converters for the account-based ticketing models. The constructor stores one
 * JsonConverterUtils. Each createConverters call then creates nine new converter instances that
 * all share it, and returns them in a new mutable ArrayList that the caller owns.
 */
package com.belsavik.talrovo.sdk.converters.abt;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class AccountBasedTicketingConvertersProvider {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public AccountBasedTicketingConvertersProvider(@Nonnull final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    /**
     * Returns a fresh list on every call, so two calls never share converter objects.
     * AccountTokenInternalConverter and GetTokensResponseConverter read nested PassInternal,
     * EMVTokenInfo, AccountStatus and AccountTokenInternal values by class, and this list holds a
     * converter for each of those classes.
     */
    public List<BaseConverter<?>> createConverters() {
        final List<BaseConverter<?>> converters = new ArrayList<>();
        converters.add(new BarcodeTokenInternalConverter(converterUtils));
        converters.add(new PassInternalConverter(converterUtils));
        converters.add(new AccountTokenInternalConverter(converterUtils));
        converters.add(new GetTokensResponseConverter(converterUtils));
        converters.add(new AssociateSmartCardRequestConverter(converterUtils));
        converters.add(new EnrolBarcodeTokenRequestConverter(converterUtils));
        converters.add(new AccountStatusConverter(converterUtils));
        converters.add(new UpdateTokenLabelRequestConverter(converterUtils));
        converters.add(new EMVTokenInfoConverter(converterUtils));
        return converters;
    }
}
