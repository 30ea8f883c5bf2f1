/*
 * Converts TopUpRequest: three strings (ledgerPosition, reason, svaId) and a TopUpRequestMetadata
 * nested under transactionMetadata. The metadata is delegated by class to JsonConverterUtils,
 * which leads to TopUpRequestMetadataConverter from the same provider.
 * TopUpStoredValueRequestV2Converter nests this type under topUpRequest, so renaming a key here
 * also changes the body of that request.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpRequest;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpRequestMetadata;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides {@link BaseConverter} implementation for {@link TopUpRequest}.
 */
public class TopUpRequestConverter extends BaseConverter<TopUpRequest> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TopUpRequestConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(TopUpRequest.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public TopUpRequest fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The nested metadata sits between reason and svaId in the constructor call. svaId is read
        // last even though it is another string, so moving it next to the other strings would
        // shift the arguments.
        return new TopUpRequest(
            converterUtils.getStringOrNull(jsonObject, "ledgerPosition"),
            converterUtils.getStringOrNull(jsonObject, "reason"),
            converterUtils.getObjectOrNull(jsonObject, "transactionMetadata", TopUpRequestMetadata.class),
            converterUtils.getStringOrNull(jsonObject, "svaId")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TopUpRequest topUpRequest) throws JSONException {
        // Only these four keys are written. Any extra key in a parsed object is lost on a round
        // trip.
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "ledgerPosition", topUpRequest.ledgerPosition);
        converterUtils.putString(jsonObject, "reason", topUpRequest.reason);
        converterUtils.putObject(jsonObject, "transactionMetadata", topUpRequest.transactionMetadata);
        converterUtils.putString(jsonObject, "svaId", topUpRequest.svaId);
        return jsonObject;
    }
}
