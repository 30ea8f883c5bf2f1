/*
 * Supplies the two ticket-offer converters as a list for registration. Those converters are
 * package-private, so this provider is how code outside the package obtains them. Each call to
 * getConverters creates new instances that share the one JsonConverterUtils.
 */
package com.belsavik.talrovo.sdk.converters.ticketoffers;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TicketOffersConvertersProvider {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TicketOffersConvertersProvider(@Nonnull final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    public List<BaseConverter<?>> getConverters() {
        final List<BaseConverter<?>> listOfConverters = new ArrayList<>();
        listOfConverters.add(new GetTicketOffersResponseConverter(converterUtils));
        listOfConverters.add(new TicketOfferInternalConverter(converterUtils));
        return listOfConverters;
    }
}
