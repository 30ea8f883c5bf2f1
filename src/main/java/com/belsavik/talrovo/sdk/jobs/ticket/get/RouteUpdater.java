/*
 * Resolves a route's zone ids into StationInternal objects from the stations repository. It fills
 * the start station, end station and one route segment per intermediate stop, in stop order. Any
 * id the repository returns no station for gets a placeholder built from the id alone, so every
 * resolved field is non-null.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.internal.models.brand_data.StationInternal;
import com.belsavik.talrovo.sdk.internal.models.ticket.Route;
import com.belsavik.talrovo.sdk.jobs.brand_data.StationsRepository;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class RouteUpdater {

    @Nonnull private final StationsRepository stationsRepository;

    public RouteUpdater(@Nonnull StationsRepository stationsRepository) {
        this.stationsRepository = stationsRepository;
    }

    public void updateRouteStations(@Nullable final Route route) {
        // A ticket without a route is left as it is.
        if (route == null) {
            return;
        }

        route.startStation = getOrCreateStation(route.startZoneId);
        route.endStation = getOrCreateStation(route.endZoneId);

        // A null stop list gives an empty segment list. Either way, any segments already on the
        // route are replaced.
        List<Integer> stopIds = route.intermediateStops;
        List<StationInternal> stationInternals = new ArrayList<>();
        if (stopIds != null) {
            for (Integer stopId : stopIds) {
                stationInternals.add(getOrCreateStation(stopId));
            }
        }
        route.routeSegments = stationInternals;
    }

    @Nonnull
    private StationInternal getOrCreateStation(
            @Nonnull final Integer zoneId
    ) {
        // Only the value is read; the repository result's error is not checked. Any lookup that
        // yields no station falls back to a placeholder.
        StationInternal station = stationsRepository.getStation(zoneId).getValue();
        if (station != null) {
            return station;
        }

        return createPlaceholderStation(zoneId);
    }

    @Nonnull
    private StationInternal createPlaceholderStation(final Integer id) {
        // The placeholder carries only the id passed to the builder, with no other data.
        return new StationInternal.Builder(id).build();
    }
}
