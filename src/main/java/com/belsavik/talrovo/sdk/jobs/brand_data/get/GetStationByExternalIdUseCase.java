/*
 * Scans the repository's stations in data order and returns the first whose attributes match, so
 * with duplicates the earliest station wins. Unlike StationsRepository.getStation, finding nothing
 * is an error, not a null value. Instances come from the Factory, with the external id and the
 * optional brand id fixed.
 */
package com.belsavik.talrovo.sdk.jobs.brand_data.get;

import com.belsavik.talrovo.sdk.error.brand_data.BrandDataError;
import com.belsavik.talrovo.sdk.internal.models.brand_data.StationInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.brand_data.StationsRepository;
import com.belsavik.talrovo.sdk.models.brand_data.Station;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Finds the station whose attributes hold the given external id: under the brand id as key when
 * one is given, else under any key.
 */
public class GetStationByExternalIdUseCase {

    @Nonnull
    private final StationsRepository stationsRepository;

    @Nonnull
    private final String externalId;

    /**
     * Used as an attribute key, not compared with any value. Null widens the search to every
     * attribute value.
     */
    @Nullable
    private final String brandId;

    private GetStationByExternalIdUseCase(
            @Nonnull final StationsRepository stationsRepository,
            @Nonnull final String externalId,
            @Nullable final String brandId
    ) {
        this.stationsRepository = stationsRepository;
        this.externalId = externalId;
        this.brandId = brandId;
    }

    @Nonnull
    public JobResult<Station> execute() {
        final JobResult<List<StationInternal>> result = stationsRepository.getStations();
        if (result.hasError()) {
            return new JobResult<>(null, result.getError());
        }
        for (StationInternal station : result.getValue()) {
            final Map<?, ?> attributes = station.attributes;
            // Stations without attributes can never match, so they are skipped.
            if (attributes == null) {
                continue;
            }
            if (brandId != null) {
                // Values go through String.valueOf before the comparison, so a number 42 stored
                // under the key matches the external id "42".
                if (externalId.equals(String.valueOf(attributes.get(brandId)))) {
                    return new JobResult<>(station.toStation(), null);
                }
            } else {
                // Any attribute whose value matches counts, whatever its key.
                for (Object value : attributes.values()) {
                    if (externalId.equals(String.valueOf(value))) {
                        return new JobResult<>(station.toStation(), null);
                    }
                }
            }
        }
        // Also reached when the station list is empty.
        return new JobResult<>(null, new BrandDataError(
                BrandDataError.CODE_STATION_NOT_FOUND, BrandDataError.DESCRIPTION_STATION_NOT_FOUND));
    }

    public static class Factory {

        @Nonnull
        private final StationsRepository stationsRepository;

        public Factory(@Nonnull final StationsRepository stationsRepository) {
            this.stationsRepository = stationsRepository;
        }

        @Nonnull
        public GetStationByExternalIdUseCase create(@Nonnull final String externalId, @Nullable final String brandId) {
            return new GetStationByExternalIdUseCase(stationsRepository, externalId, brandId);
        }
    }
}
