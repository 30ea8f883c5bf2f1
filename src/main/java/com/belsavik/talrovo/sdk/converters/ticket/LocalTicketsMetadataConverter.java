/*
 * Converts LocalTicketsMetadata, a list of ticket ids with synchronisation values, to and from a
 * JSONObject through the shared JsonConverterUtils helper. Reading passes five values to the
 * constructor in order. Writing puts five public fields under the same keys.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.LocalTicketsMetadata;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalTicketsMetadataConverter extends BaseConverter<LocalTicketsMetadata> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public LocalTicketsMetadataConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(LocalTicketsMetadata.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public LocalTicketsMetadata fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // ticketIds comes back as a String list or null. ticketStorageVersion and
        // lastSynchronisationTimestamp are read with getInt and getLong, with 0 and 0L given as
        // defaults. The list and the two strings use nullable getters instead.
        return new LocalTicketsMetadata(
            jsonConverterUtils.getListOrNull(jsonObject, "ticketIds", String.class),
            jsonConverterUtils.getInt(jsonObject, "ticketStorageVersion", 0),
            jsonConverterUtils.getStringOrNull(jsonObject, "lastSynchronisationSessionToken"),
            jsonConverterUtils.getLong(jsonObject, "lastSynchronisationTimestamp", 0L),
            jsonConverterUtils.getStringOrNull(jsonObject, "lastSynchronisationLocale"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final LocalTicketsMetadata object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putList(jsonObject, "ticketIds", object.tickets);
        // Field names differ from keys: ticketCount is written as ticketStorageVersion,
        // lastModified as lastSynchronisationTimestamp and etag as lastSynchronisationLocale.
        jsonConverterUtils.putInteger(jsonObject, "ticketStorageVersion", object.ticketCount);
        jsonConverterUtils.putString(jsonObject, "lastSynchronisationSessionToken", object.syncToken);
        jsonConverterUtils.putLong(jsonObject, "lastSynchronisationTimestamp", object.lastModified);
        jsonConverterUtils.putString(jsonObject, "lastSynchronisationLocale", object.etag);
        return jsonObject;
    }
}
