/*
 * Converts PassInternal to and from a JSONObject of four strings and two dates.
 * AccountTokenInternalConverter reads a token's "passes" array as a list of this class. Dates are
 * read with getDate and written with putDateMillis, so whatever putDateMillis writes must be a
 * form that getDate accepts.
 */
package com.belsavik.talrovo.sdk.converters.abt;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.abt.PassInternal;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PassInternalConverter extends BaseConverter<PassInternal> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PassInternalConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PassInternal.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PassInternal fromJsonObject(@Nonnull final JSONObject object) throws JSONException {
        // endDate is passed before startDate. The positional order must stay in step with
        // PassInternal's constructor; both values come from getDate and share a type, so a swap
        // would go unnoticed by the compiler.
        return new PassInternal(converterUtils.getStringOrNull(object, "name"),
                converterUtils.getStringOrNull(object, "creationReason"),
                converterUtils.getStringOrNull(object, "partnerId"),
                converterUtils.getStringOrNull(object, "partnerName"),
                converterUtils.getDate(object, "endDate"),
                converterUtils.getDate(object, "startDate")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PassInternal passInternal)
            throws JSONException {
        // Writes the four strings and then both dates under the same keys that fromJsonObject
        // reads.
        final JSONObject createdObject = new JSONObject();
        converterUtils.putString(createdObject, "name", passInternal.name);
        converterUtils.putString(createdObject, "creationReason", passInternal.creationReason);
        converterUtils.putString(createdObject, "partnerId", passInternal.partnerId);
        converterUtils.putString(createdObject, "partnerName", passInternal.partnerName);
        converterUtils.putDateMillis(createdObject, "endDate", passInternal.endDate);
        converterUtils.putDateMillis(createdObject, "startDate", passInternal.startDate);
        return createdObject;
    }
}
