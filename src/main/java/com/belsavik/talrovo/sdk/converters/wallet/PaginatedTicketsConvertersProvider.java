/*
 * Builds the converters needed for paginated ticket history: the page converter and the converter
 * for each history ticket. Both are built with the same JsonConverterUtils instance.
 */
package com.belsavik.talrovo.sdk.converters.wallet;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class PaginatedTicketsConvertersProvider {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public PaginatedTicketsConvertersProvider(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    public List<BaseConverter<?>> createConverters() {
        // A new list and new converter instances are created on each call. The page converter is
        // added before the ticket converter.
        final List<BaseConverter<?>> converters = new ArrayList<>();
        converters.add(new TicketHistoryPageInternalConverter(jsonConverterUtils));
        converters.add(new HistoryTicketInternalConverter(jsonConverterUtils));
        return converters;
    }
}
