/*
 * Serves stations and lines from the saved stations file through the parent repository, and falls
 * back to a data set the app supplies through setInitialStationsData. getStations and getLines go
 * through getStationsResponse, and getStation builds on getStations, so all of them make the same
 * choice of source. The initial data is checked and parsed once, when it is set, and kept in a
 * volatile field so that it can be set on one thread and read on another.
 */
package com.belsavik.talrovo.sdk.jobs.brand_data;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.brand_data.BrandDataError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.internal.models.brand_data.Line;
import com.belsavik.talrovo.sdk.internal.models.brand_data.StationInternal;
import com.belsavik.talrovo.sdk.internal.models.brand_data.StationsResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.BrandDataFileNames;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetBrandDataFromNetworkJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetBrandDataFromStorageJob;
import com.belsavik.talrovo.sdk.jobs.network.brand_data.BrandDataEndpoint;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

/**
 * Cached access to the stations and lines. Until stations have been saved from the network, the
 * initial stations data set by the app is used.
 */
public class StationsRepository extends BrandRepository<StationsResponse> {

    /**
     * One day, 86,400,000 ms.
     */
    static final Long cacheDurationMillis = 86400000L;

    /**
     * Kept here as well as passed to the parent, because setInitialStationsData parses the app's
     * text itself.
     */
    @Nonnull
    private final JsonConverter jsonConverter;

    /**
     * Stays null until setInitialStationsData succeeds. A failed call leaves the earlier value in
     * place, and only parsed data with at least one station is ever stored here.
     */
    @Nullable
    private volatile StationsResponse initialStations;

    public StationsRepository(
            @Nonnull final GetBrandDataFromStorageJob storageJob,
            @Nonnull final GetBrandDataFromNetworkJob networkJob,
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final CurrentTimeProvider timeProvider
    ) {
        // The endpoint and file name match the pair that GetBrandDataFromNetworkJob.fetchStations
        // uses.
        super(
                storageJob,
                networkJob,
                jsonConverter,
                timeProvider,
                cacheDurationMillis,
                BrandDataEndpoint.STATIONS,
                BrandDataFileNames.getStationsFileName(),
                StationsResponse.class,
                false
        );
        this.jsonConverter = jsonConverter;
    }

    @Nonnull
    public JobResult<Void> setInitialStationsData(@Nullable final String stationsData) {
        // Blank text, including whitespace only, is rejected before parsing with the same error as
        // a parsed set that has no stations.
        if (stationsData == null || stationsData.trim().isEmpty()) {
            return new JobResult<>(null, new BrandDataError(
                    BrandDataError.CODE_EMPTY_STATIONS_DATA, BrandDataError.DESCRIPTION_EMPTY_STATIONS_DATA));
        }
        final StationsResponse stations;
        try {
            stations = jsonConverter.fromNullableString(stationsData, StationsResponse.class);
        } catch (JSONException e) {
            // Malformed JSON becomes a JsonError that carries the parser's message, instead of an
            // exception.
            return new JobResult<>(null, new JsonError(e.getMessage()));
        }
        // Valid JSON can still be unusable: a null result, a missing stations list and an empty
        // list are all refused, so the fallback always holds at least one station.
        if (stations == null || stations.stations == null || stations.stations.isEmpty()) {
            return new JobResult<>(null, new BrandDataError(
                    BrandDataError.CODE_EMPTY_STATIONS_DATA, BrandDataError.DESCRIPTION_EMPTY_STATIONS_DATA));
        }
        initialStations = stations;
        return new JobResult<>(null, null);
    }

    /**
     * The saved stations, else the initial ones. The network is not used here: refresh() is.
     */
    @Nonnull
    private JobResult<StationsResponse> getStationsResponse() {
        // The saved value counts only when there is no error and the value is non-null; otherwise
        // the method falls through to the initial data.
        final JobResult<StationsResponse> savedResult = getValue(false);
        if (!savedResult.hasError() && savedResult.getValue() != null) {
            return savedResult;
        }
        // Read once into a local so that the null check and the returned value use the same
        // reference, even if another thread sets new data in between.
        final StationsResponse initial = initialStations;
        if (initial != null) {
            return new JobResult<>(initial, null);
        }
        // Neither source is available. The saved lookup's error is passed along; it may be null
        // when that lookup gave a null value without failing.
        return new JobResult<>(null, new BrandDataError(
                BrandDataError.CODE_STATIONS_DATA_NOT_LOADED,
                BrandDataError.DESCRIPTION_STATIONS_DATA_NOT_LOADED,
                savedResult.getError()));
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public JobResult<List<StationInternal>> getStations() {
        final JobResult<StationsResponse> result = getStationsResponse();
        if (result.hasError()) {
            return new JobResult<>(null, result.getError());
        }
        // The list is copied, so a caller that changes it does not change the stations held in the
        // response.
        return new JobResult<>(new ArrayList<StationInternal>(result.getValue().stations), null);
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public JobResult<List<Line>> getLines() {
        final JobResult<StationsResponse> result = getStationsResponse();
        if (result.hasError()) {
            return new JobResult<>(null, result.getError());
        }
        final List<Line> lines = result.getValue().lines;
        // Missing lines give an empty list rather than null, so callers can iterate without a
        // check.
        return new JobResult<>(lines == null ? new ArrayList<Line>() : new ArrayList<>(lines), null);
    }

    /**
     * A station id that is not in the data gives a null value, not an error.
     */
    @Nonnull
    public JobResult<StationInternal> getStation(final int stationId) {
        final JobResult<List<StationInternal>> result = getStations();
        if (result.hasError()) {
            return new JobResult<>(null, result.getError());
        }
        // Linear scan in data order. With duplicate ids the first station wins, and stations
        // without an id are skipped. The Integer is unboxed for the comparison, so values are
        // compared, not references.
        for (StationInternal station : result.getValue()) {
            if (station.stationId != null && station.stationId == stationId) {
                return new JobResult<>(station, null);
            }
        }
        return new JobResult<>(null, null);
    }
}
