/*
 * Converts a ticket Route to and from a JSONObject through the shared JsonConverterUtils, using
 * the keys startZoneId, endZoneId and intermediateStops. Both methods use the same three key
 * strings, so a route written by toJsonObject is read back by fromJsonObject under the same keys;
 * a Route field other than these three is neither written nor read here.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.Route;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A ticket's route as the zone and stop ids it is stored with.
 */
public class RouteConverter extends BaseConverter<Route> {

    /**
     * Helper for every key read and write below; TicketConvertersProvider hands each ticket
     * converter the same instance.
     */
    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public RouteConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(Route.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public Route fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Only the zone and stop ids are stored; RouteUpdater fills the stations when the ticket
        // is loaded.
        final Route route = new Route();
        route.startZoneId = jsonConverterUtils.getInteger(jsonObject, "startZoneId");
        route.endZoneId = jsonConverterUtils.getInteger(jsonObject, "endZoneId");
        // The stop ids are read as Integer elements; toJsonObject writes the same list under the
        // same key with putList.
        route.intermediateStops = jsonConverterUtils.getListOrNull(jsonObject, "intermediateStops", Integer.class);
        return route;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Route object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putInteger(jsonObject, "startZoneId", object.startZoneId);
        jsonConverterUtils.putInteger(jsonObject, "endZoneId", object.endZoneId);
        jsonConverterUtils.putList(jsonObject, "intermediateStops", object.intermediateStops);
        return jsonObject;
    }

}
