/*
 * Looks up a station through StationsRepository.getStation and turns the repository's null for an
 * unknown id into a NO_STATION_FOR_ID error, so callers get either a Station or an error.
 */
package com.belsavik.talrovo.sdk.jobs.brand_data.get;

import com.belsavik.talrovo.sdk.error.brand_data.BrandDataError;
import com.belsavik.talrovo.sdk.internal.models.brand_data.StationInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.brand_data.StationsRepository;
import com.belsavik.talrovo.sdk.models.brand_data.Station;

import javax.annotation.Nonnull;

/**
 * Looks up one station by its internal id.
 */
public class GetStationJob {

    @Nonnull
    private final StationsRepository stationsRepository;

    public GetStationJob(@Nonnull final StationsRepository stationsRepository) {
        this.stationsRepository = stationsRepository;
    }

    @Nonnull
    public JobResult<Station> getStation(final int stationId) {
        final JobResult<StationInternal> result = stationsRepository.getStation(stationId);
        if (result.hasError()) {
            return new JobResult<>(null, result.getError());
        }
        // The repository returns a null value without an error for an id it does not have; this is
        // where that becomes an error.
        if (result.getValue() == null) {
            return new JobResult<>(null, new BrandDataError(
                    BrandDataError.CODE_NO_STATION_FOR_ID, BrandDataError.DESCRIPTION_NO_STATION_FOR_ID));
        }
        // Converted to the public Station type only after both checks pass.
        return new JobResult<>(result.getValue().toStation(), null);
    }
}
