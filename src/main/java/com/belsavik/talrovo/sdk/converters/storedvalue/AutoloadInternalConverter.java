/*
 * Converts one stored value autoload record between the model and a JSONObject. A record carries
 * an id, a threshold and an amount as Money objects, a status string, four timestamps and a
 * deactivation reason. GetAutoloadsResponseConverter reads its autoloads list as this type, so
 * each element of that list has this shape.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.talrovo.sdk.models.common.Money;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoloadInternalConverter extends BaseConverter<AutoloadInternal> {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public AutoloadInternalConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(AutoloadInternal.class);

        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public AutoloadInternal fromJsonObject(@Nonnull final JSONObject jsonObject)
            throws JSONException {
        // Nine positional arguments with repeated types: three strings, two Money values and four
        // dates. The order must match the AutoloadInternal constructor exactly, because a swapped
        // createdAt and updatedAt would compile and still be wrong.
        return new AutoloadInternal(
                converterUtils.getStringOrNull(jsonObject, "svaAutoloadId"),
                converterUtils.getObjectOrNull(jsonObject, "threshold", Money.class),
                converterUtils.getObjectOrNull(jsonObject, "amount", Money.class),
                converterUtils.getStringOrNull(jsonObject, "status"),
                converterUtils.getDateOrNull(jsonObject, "lastChargedAt"),
                converterUtils.getDateOrNull(jsonObject, "createdAt"),
                converterUtils.getDateOrNull(jsonObject, "updatedAt"),
                converterUtils.getDateOrNull(jsonObject, "deactivatedAt"),
                converterUtils.getStringOrNull(jsonObject, "deactivationReason")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final AutoloadInternal toConvert)
            throws JSONException {
        final JSONObject json = new JSONObject();

        converterUtils.putString(json, "svaAutoloadId", toConvert.svaAutoloadId);
        converterUtils.putObject(json, "threshold", toConvert.threshold);
        converterUtils.putObject(json, "amount", toConvert.amount);
        converterUtils.putString(json, "status", toConvert.status);
        // Dates are written with putTimestamp but read with getDateOrNull, so both helpers must
        // agree on the timestamp form for a record to survive a write followed by a read. All four
        // dates are handed over without null checks.
        converterUtils.putTimestamp(json, "lastChargedAt", toConvert.lastChargedAt);
        converterUtils.putTimestamp(json, "createdAt", toConvert.createdAt);
        converterUtils.putTimestamp(json, "updatedAt", toConvert.updatedAt);
        converterUtils.putTimestamp(json, "deactivatedAt", toConvert.deactivatedAt);
        converterUtils.putString(json, "deactivationReason", toConvert.deactivationReason);

        return json;
    }
}
