/*
 * Converts a StoredValueBalanceResponse between its model and JSON: a nested pots object plus
 * three string fields, ledgerPosition, healthStatus and status. The pots value is handed to
 * JsonConverterUtils together with the StoredValuePots class, so its inner shape is left to the
 * utilities and to whatever converter they use for that class. StoredValuePotsConverter is
 * registered for that class by the same provider. Reads and writes use the same keys.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.StoredValueBalanceResponse;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.StoredValuePots;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides {@link BaseConverter} implementation for {@link StoredValueBalanceResponse}.
 */
public class StoredValueBalanceResponseConverter extends BaseConverter<StoredValueBalanceResponse> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public StoredValueBalanceResponseConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(StoredValueBalanceResponse.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public StoredValueBalanceResponse fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The constructor gets pots, ledgerPosition, healthStatus and status in that order. The
        // three string getters share a type, so reordering them would compile but mix up the
        // values.
        return new StoredValueBalanceResponse(
            converterUtils.getObjectOrNull(jsonObject, "pots", StoredValuePots.class),
            converterUtils.getStringOrNull(jsonObject, "ledgerPosition"),
            converterUtils.getStringOrNull(jsonObject, "healthStatus"),
            converterUtils.getStringOrNull(jsonObject, "status")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final StoredValueBalanceResponse balanceResponse) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // pots goes in as a nested object under the same key that fromJsonObject reads, which
        // keeps a write followed by a read symmetric.
        converterUtils.putObject(jsonObject, "pots", balanceResponse.pots);
        converterUtils.putString(jsonObject, "ledgerPosition", balanceResponse.ledgerPosition);
        converterUtils.putString(jsonObject, "healthStatus", balanceResponse.healthStatus);
        converterUtils.putString(jsonObject, "status", balanceResponse.status);
        return jsonObject;
    }
}
