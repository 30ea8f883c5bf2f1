/*
 * Converts a Policy to and from JSON holding two integers, minValue and maxValue. They are read
 * with getInteger into a freshly built Policy and written back under the same keys.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.Policy;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Converts a policy: its "minValue" and "maxValue". */
public class PolicyConverter extends BaseConverter<Policy> {

    /**
     * The helper for both keys, set once.
     */
    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public PolicyConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(Policy.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public Policy fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        // Example: {"minValue":1,"maxValue":5} gives minValue 1 and maxValue 5; the two are not
        // compared here.
        final Policy policy = new Policy();
        policy.minValue = jsonConverterUtils.getInteger(json, "minValue");
        policy.maxValue = jsonConverterUtils.getInteger(json, "maxValue");
        return policy;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Policy source) throws JSONException {
        // Keys and value types match the reads above.
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putInteger(json, "minValue", source.minValue);
        jsonConverterUtils.putInteger(json, "maxValue", source.maxValue);
        return json;
    }
}
