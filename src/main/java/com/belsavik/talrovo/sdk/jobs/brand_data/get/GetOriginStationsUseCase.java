/*
 * Converts every station from the repository to the public Station type, in data order, and passes
 * any repository error through unchanged.
 */
package com.belsavik.talrovo.sdk.jobs.brand_data.get;

import com.belsavik.talrovo.sdk.internal.models.brand_data.StationInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.brand_data.StationsRepository;
import com.belsavik.talrovo.sdk.models.brand_data.Station;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Every station can be an origin.
 */
public class GetOriginStationsUseCase {

    @Nonnull
    private final StationsRepository stationsRepository;

    public GetOriginStationsUseCase(@Nonnull final StationsRepository stationsRepository) {
        this.stationsRepository = stationsRepository;
    }

    @Nonnull
    public JobResult<List<Station>> execute() {
        // Uses the saved stations when present, else the data set by the app, as
        // StationsRepository decides.
        final JobResult<List<StationInternal>> result = stationsRepository.getStations();
        if (result.hasError()) {
            return new JobResult<>(null, result.getError());
        }
        final List<Station> stations = new ArrayList<>();
        for (StationInternal station : result.getValue()) {
            // No filtering is done, so stations that are on no line are included too.
            stations.add(station.toStation());
        }
        return new JobResult<>(stations, null);
    }
}
