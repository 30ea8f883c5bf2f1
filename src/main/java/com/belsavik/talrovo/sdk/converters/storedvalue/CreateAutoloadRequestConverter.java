/*
 * Converts the request that creates an autoload, a Money threshold and a Money amount, to and from
 * a JSONObject through the shared JsonConverterUtils.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.CreateAutoloadRequest;
import com.belsavik.talrovo.sdk.models.common.Money;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateAutoloadRequestConverter extends BaseConverter<CreateAutoloadRequest> {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public CreateAutoloadRequestConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(CreateAutoloadRequest.class);

        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public CreateAutoloadRequest fromJsonObject(@Nonnull final JSONObject jsonObject)
            throws JSONException {
        // Threshold comes first and amount second, matching the constructor. Both are Money, so
        // swapping the two reads would compile and reverse the values.
        return new CreateAutoloadRequest(
                converterUtils.getObjectOrNull(jsonObject, "threshold", Money.class),
                converterUtils.getObjectOrNull(jsonObject, "amount", Money.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final CreateAutoloadRequest toConvert)
            throws JSONException {
        final JSONObject json = new JSONObject();

        // Both values are written as nested objects under the same keys the reader uses.
        // AutoloadUpdateRequestBodyConverter reuses these two key names and adds status.
        converterUtils.putObject(json, "threshold", toConvert.threshold);
        converterUtils.putObject(json, "amount", toConvert.amount);

        return json;
    }
}
