/*
 * Bundles the four token converters into one list for registration. They are the broker request
 * and response wrappers and the request and response bodies those wrappers nest under "body". Each
 * call to getConverters creates new instances that share the JsonConverterUtils given to the
 * constructor.
 */
package com.belsavik.talrovo.sdk.converters.token;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TokenConvertersProvider {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TokenConvertersProvider(@Nonnull final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    public List<BaseConverter<?>> getConverters() {
        final List<BaseConverter<?>> listOfConverters = new ArrayList<>();
        listOfConverters.add(new TokensRequestConverter(converterUtils));
        listOfConverters.add(new TokensResponseConverter(converterUtils));
        listOfConverters.add(new TokensResponseBodyConverter(converterUtils));
        listOfConverters.add(new TokensRequestBodyConverter(converterUtils));
        return listOfConverters;
    }
}
