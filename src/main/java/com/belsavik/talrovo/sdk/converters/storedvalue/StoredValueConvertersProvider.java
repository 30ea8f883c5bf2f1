/*
 * Builds the full list of stored-value converters. All of them are created with the one
 * JsonConverterUtils given to the constructor, so they share that instance. Each call to
 * createConverters makes a new list and new converter objects. It adds sixteen converters directly
 * and then appends everything returned by an AutoloadsConvertersProvider built on the same
 * utilities.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

public class StoredValueConvertersProvider {

    /**
     * Held for the provider's lifetime and handed unchanged to every converter it creates.
     */
    private final JsonConverterUtils converterUtils;

    public StoredValueConvertersProvider(final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    /**
     * List order follows the add calls, with the autoload converters placed last. Nothing checks
     * for two converters that handle the same model type.
     */
    public List<BaseConverter<?>> createConverters() {
        final List<BaseConverter<?>> converters = new ArrayList<>();

        converters.add(new StoredValueBalanceResponseConverter(converterUtils));
        converters.add(new StoredValuePotsConverter(converterUtils));
        converters.add(new TopUpStoredValueRequestV1Converter(converterUtils));
        converters.add(new TopUpStoredValueResponseV1Converter(converterUtils));
        converters.add(new TopUpRestrictionsConverter(converterUtils));
        converters.add(new PotConverter(converterUtils));
        converters.add(new TopUpInstrumentsResponseConverter(converterUtils));
        converters.add(new RestrictionsConverter(converterUtils));
        converters.add(new InCommBarcodeRequestConverter(converterUtils));
        converters.add(new InCommBarcodeResponseConverter(converterUtils));
        converters.add(new TopUpRequestConverter(converterUtils));
        converters.add(new TopUpRequestMetadataConverter(converterUtils));
        converters.add(new TopUpStoredValueRequestV2Converter(converterUtils));
        converters.add(new TopUpStoredValueResponseV2Converter(converterUtils));
        converters.add(new AutoloadConfigConverter(converterUtils));
        converters.add(new AutoloadConfigResponseConverter(converterUtils));
        // A nested provider is built on the same converterUtils, so the autoload converters share
        // that instance too. Its whole result is appended after the sixteen converters added
        // above.
        converters.addAll(new AutoloadsConvertersProvider(converterUtils).createConverters());

        return converters;
    }
}
