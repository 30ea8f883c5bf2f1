/*
 * Mutable route with public fields for start and end zone ids, start and end stations,
 * intermediate stops and route segments. equals and hashCode check all six fields with null-aware
 * tests, so a new field must go into both. The fields can be reassigned, so a Route changed after
 * it goes into a hash set or map hashes differently.
 */
package com.belsavik.talrovo.sdk.internal.models.ticket;

import com.belsavik.talrovo.sdk.internal.models.brand_data.StationInternal;

import java.util.List;

public class Route {

    public Integer startZoneId;
    public Integer endZoneId;
    public StationInternal startStation;
    public StationInternal endStation;
    public List intermediateStops;
    public List<StationInternal> routeSegments;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Route route = (Route) o;

        // Returns false at the first field that differs; null matches only null, and a non-null
        // field is compared with its own equals.
        if (startZoneId != null ? !startZoneId.equals(route.startZoneId) : route.startZoneId != null) {
            return false;
        }
        if (endZoneId != null ? !endZoneId.equals(route.endZoneId) : route.endZoneId != null) {
            return false;
        }
        if (startStation != null ? !startStation.equals(route.startStation) : route.startStation != null) {
            return false;
        }
        if (endStation != null ? !endStation.equals(route.endStation) : route.endStation != null) {
            return false;
        }
        if (intermediateStops != null ? !intermediateStops.equals(route.intermediateStops) : route.intermediateStops != null) {
            return false;
        }
        return routeSegments != null ? routeSegments.equals(route.routeSegments) : route.routeSegments == null;

    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, with nulls counting as 0. With startZoneId 2 and
        // every other field null, the result is 2 * 31^5 = 57258302.
        int result = startZoneId != null ? startZoneId.hashCode() : 0;
        result = 31 * result + (endZoneId != null ? endZoneId.hashCode() : 0);
        result = 31 * result + (startStation != null ? startStation.hashCode() : 0);
        result = 31 * result + (endStation != null ? endStation.hashCode() : 0);
        result = 31 * result + (intermediateStops != null ? intermediateStops.hashCode() : 0);
        result = 31 * result + (routeSegments != null ? routeSegments.hashCode() : 0);
        return result;
    }
}
