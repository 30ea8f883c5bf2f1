/*
 * Converts the request body that updates an existing autoload, a status string plus a Money
 * threshold and a Money amount, to and from a JSONObject.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadUpdateRequestBody;
import com.belsavik.talrovo.sdk.models.common.Money;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoloadUpdateRequestBodyConverter extends BaseConverter<AutoloadUpdateRequestBody> {
    /**
     * AutoloadsConvertersProvider passes its own shared helper here when it builds this converter.
     */
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public AutoloadUpdateRequestBodyConverter(@Nonnull JsonConverterUtils converterUtils) {
        super(AutoloadUpdateRequestBody.class);

        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public AutoloadUpdateRequestBody fromJsonObject(@Nonnull JSONObject jsonObject)
            throws JSONException {
        // Values are read into locals first because the constructor takes status, amount,
        // threshold, while the JSON is read threshold, amount, status.
        final Money threshold = converterUtils.getObjectOrNull(jsonObject, "threshold", Money.class);
        final Money amount = converterUtils.getObjectOrNull(jsonObject, "amount", Money.class);
        final String status = converterUtils.getStringOrNull(jsonObject, "status");

        return new AutoloadUpdateRequestBody(
                status,
                amount,
                threshold
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull AutoloadUpdateRequestBody toConvert) throws JSONException {
        final JSONObject json = new JSONObject();

        // Keys are written in the same order they are read: threshold, amount, status. The
        // different constructor order matters only on the Java side and does not change the JSON
        // layout.
        converterUtils.putObject(json, "threshold", toConvert.threshold);
        converterUtils.putObject(json, "amount", toConvert.amount);
        converterUtils.putString(json, "status", toConvert.status);

        return json;
    }
}
