/*
 * Checks that the origin exists, gathers the ids on every line that passes through it, then
 * filters the full station list by those ids. Each of the three repository calls picks the saved
 * or the initial data on its own, and any error from them is returned unchanged. Instances are
 * made through the Factory, one per origin.
 */
package com.belsavik.talrovo.sdk.jobs.brand_data.get;

import com.belsavik.talrovo.sdk.error.brand_data.BrandDataError;
import com.belsavik.talrovo.sdk.internal.models.brand_data.Line;
import com.belsavik.talrovo.sdk.internal.models.brand_data.StationInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.brand_data.StationsRepository;
import com.belsavik.talrovo.sdk.models.brand_data.Station;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * The destinations from an origin: the other stations on the lines the origin is on, in the order
 * of the stations data.
 */
public class GetDestinationStationsUseCase {

    @Nonnull
    private final StationsRepository stationsRepository;

    @Nonnull
    private final Integer originId;

    private GetDestinationStationsUseCase(
            @Nonnull final StationsRepository stationsRepository,
            @Nonnull final Integer originId
    ) {
        this.stationsRepository = stationsRepository;
        this.originId = originId;
    }

    @Nonnull
    public JobResult<List<Station>> execute() {
        final JobResult<StationInternal> originResult = stationsRepository.getStation(originId);
        if (originResult.hasError()) {
            return new JobResult<>(null, originResult.getError());
        }
        // The repository reports an unknown origin as success with no value; here it is turned
        // into an error.
        if (originResult.getValue() == null) {
            return new JobResult<>(null, new BrandDataError(
                    BrandDataError.CODE_NO_STATION_FOR_ID, BrandDataError.DESCRIPTION_NO_STATION_FOR_ID));
        }

        final JobResult<List<Line>> linesResult = stationsRepository.getLines();
        if (linesResult.hasError()) {
            return new JobResult<>(null, linesResult.getError());
        }
        // The set drops ids that several lines share. Example: lines [1,2,3] and [3,4] with origin
        // 3 give {1,2,3,4}, then {1,2,4} once the origin is removed. With origin 1 only the first
        // line matches, so station 4 is not reached, because no change of line is followed.
        final Set<Integer> reachable = new LinkedHashSet<>();
        for (Line line : linesResult.getValue()) {
            if (line.stations != null && line.stations.contains(originId)) {
                for (Object id : line.stations) {
                    reachable.add((Integer) id);
                }
            }
        }
        // Removed after the loop, because the origin is added along with every other id on its
        // lines.
        reachable.remove(originId);

        final JobResult<List<StationInternal>> stationsResult = stationsRepository.getStations();
        if (stationsResult.hasError()) {
            return new JobResult<>(null, stationsResult.getError());
        }
        final List<Station> destinations = new ArrayList<>();
        // The output follows the stations list, not the set, and an id on a line with no matching
        // station is dropped.
        for (StationInternal station : stationsResult.getValue()) {
            if (reachable.contains(station.stationId)) {
                destinations.add(station.toStation());
            }
        }
        return new JobResult<>(destinations, null);
    }

    /**
     * Holds the repository, so callers supply only the origin id.
     */
    public static class Factory {

        @Nonnull
        private final StationsRepository stationsRepository;

        public Factory(@Nonnull final StationsRepository stationsRepository) {
            this.stationsRepository = stationsRepository;
        }

        @Nonnull
        public GetDestinationStationsUseCase create(@Nonnull final Integer originId) {
            return new GetDestinationStationsUseCase(stationsRepository, originId);
        }
    }
}
