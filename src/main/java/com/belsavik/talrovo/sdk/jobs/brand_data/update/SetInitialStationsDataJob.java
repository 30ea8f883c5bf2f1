/*
 * A thin job that passes a caller-supplied stations data string to
 * StationsRepository.setInitialStationsData and returns its result unchanged, leaving any
 * validation or storage to the repository.
 */
package com.belsavik.talrovo.sdk.jobs.brand_data.update;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.brand_data.StationsRepository;

import javax.annotation.Nonnull;

public class SetInitialStationsDataJob {

    @Nonnull
    private final StationsRepository stationsRepository;

    public SetInitialStationsDataJob(@Nonnull StationsRepository stationsRepository) {
        this.stationsRepository = stationsRepository;
    }

    @Nonnull
    public JobResult<Void> setInitialStations(String stationsData) {
        return stationsRepository.setInitialStationsData(stationsData);
    }
}
