/*
 * Converts TopUpStoredValueRequestV2, which wraps two nested objects: an Auth3DSRequest under
 * auth3dsRequest and a TopUpRequest under topUpRequest. Neither is flattened. Each is passed by
 * class to JsonConverterUtils, so the TopUpRequest part goes through TopUpRequestConverter and,
 * below it, TopUpRequestMetadataConverter. The JSON key auth3dsRequest is spelled with lower-case
 * ds, unlike the class name.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Auth3DSRequest;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpRequest;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpStoredValueRequestV2;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides {@link BaseConverter} implementation for {@link TopUpStoredValueRequestV2}.
 */
public class TopUpStoredValueRequestV2Converter extends BaseConverter<TopUpStoredValueRequestV2> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TopUpStoredValueRequestV2Converter(@Nonnull final JsonConverterUtils converterUtils) {
        super(TopUpStoredValueRequestV2.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public TopUpStoredValueRequestV2 fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The 3DS part comes first and the top-up part second, matching the order the constructor
        // receives. Both go through the same object getter, so a swap would only be caught by the
        // class token.
        return new TopUpStoredValueRequestV2(
            converterUtils.getObjectOrNull(jsonObject, "auth3dsRequest", Auth3DSRequest.class),
            converterUtils.getObjectOrNull(jsonObject, "topUpRequest", TopUpRequest.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TopUpStoredValueRequestV2 topUpStoredValueRequest) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Each nested model is written as its own JSON object under the key fromJsonObject reads,
        // which keeps the two halves separate in the request body.
        converterUtils.putObject(jsonObject, "auth3dsRequest", topUpStoredValueRequest.auth3dsRequest);
        converterUtils.putObject(jsonObject, "topUpRequest", topUpStoredValueRequest.topUpRequest);
        return jsonObject;
    }
}
