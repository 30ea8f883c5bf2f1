/*
 * Converts TopUpRequestMetadata, which carries a single Boolean flag, mitSetupPayment, to and from
 * a one-key JSON object. TopUpRequestConverter nests it inside a TopUpRequest under
 * transactionMetadata.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpRequestMetadata;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides {@link BaseConverter} implementation for {@link TopUpRequestMetadata}.
 */
public class TopUpRequestMetadataConverter extends BaseConverter<TopUpRequestMetadata> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TopUpRequestMetadataConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(TopUpRequestMetadata.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public TopUpRequestMetadata fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Whatever getBooleanOrNull returns for the key is passed to the constructor unchanged. No
        // default is supplied here.
        return new TopUpRequestMetadata(
            converterUtils.getBooleanOrNull(jsonObject, "mitSetupPayment")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TopUpRequestMetadata topUpRequestMetadata) throws JSONException {
        // mitSetupPayment is the only key written, so any other key present when the object was
        // parsed does not survive a round trip.
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putBoolean(jsonObject, "mitSetupPayment", topUpRequestMetadata.mitSetupPayment);
        return jsonObject;
    }
}
