/*
 * Converts a Rider between its model and JSON. A rider has a nested UserIdentity under
 * "riderIdentity" and a string under "email", and both go through the shared converter utilities.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Rider;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class RiderConverter extends BaseConverter<Rider> {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public RiderConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(Rider.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public Rider fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The identity is read as a UserIdentity object through getObjectOrNull and placed first
        // in the constructor, with the email second.
        return new Rider(
            converterUtils.getObjectOrNull(jsonObject, "riderIdentity", UserIdentity.class),
            converterUtils.getStringOrNull(jsonObject, "email")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Rider buildable) throws JSONException {
        // Writes the same two keys that fromJsonObject reads, so the output round-trips.
        final JSONObject obj = new JSONObject();
        converterUtils.putObject(obj, "riderIdentity", buildable.getRiderIdentity());
        converterUtils.putString(obj, "email", buildable.getEmail());
        return obj;
    }
}
