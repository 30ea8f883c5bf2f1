/*
 * Gathers the ticket-activation converters into one list so they can be registered together. Each
 * call to getConverters builds five new converter instances, and all of them share the one
 * JsonConverterUtils given to the constructor.
 */
package com.belsavik.talrovo.sdk.converters.ticket_activation;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

public class TicketActivationConvertersProvider {

    private final JsonConverterUtils converterUtils;

    public TicketActivationConvertersProvider(final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    public List<BaseConverter<?>> getConverters() {
        // A fresh mutable list is built on every call, so a caller that changes it does not affect
        // later calls.
        final List<BaseConverter<?>> listOfConverters = new ArrayList<>();
        listOfConverters.add(new TicketActivationRecordConverter(converterUtils));
        listOfConverters.add(new TicketActivationRecordListConverter(converterUtils));
        listOfConverters.add(new TicketActivationExtraInfoConverter(converterUtils));
        listOfConverters.add(new Mtp8ActivationRequestConverter(converterUtils));
        listOfConverters.add(new Mtp8ActivationResponseConverter(converterUtils));
        return listOfConverters;
    }
}
