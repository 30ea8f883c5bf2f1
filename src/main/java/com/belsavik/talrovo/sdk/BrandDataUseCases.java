package com.belsavik.talrovo.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetDestinationStationsUseCase;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetOriginStationsUseCase;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetStationByExternalIdUseCase;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetStationJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.update.SetInitialStationsDataJob;
import com.belsavik.talrovo.sdk.models.brand_data.Station;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import java.util.List;

/**
 * Facade over the brand-data jobs. Each method looks up its job from the service locator on every
 * call, and nothing is cached in this class. The job's result is wrapped unchanged in a
 * UseCaseResult, so any error the job reports reaches the caller through that wrapper.
 */
@SuppressWarnings("unused")
public class BrandDataUseCases {

    // ---------------------------------------------------------------------------------------------
    // Private members

    @NonNull
    private final ServiceLocator serviceLocator;

    // ---------------------------------------------------------------------------------------------
    // Constructor

    public BrandDataUseCases(@NonNull final ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    // ---------------------------------------------------------------------------------------------
    // Public methods

    /**
     * Returns the station information for valid destination stations, given the provided
     * origin that the customer is at.
     *
     * Use this method to populate a search for destinations, given an origin.
     *
     * @param originId id of the origin station. You can retrieve the internal ID of stations
     *                 using getOriginStations.
     * @return station information for the possible destinations
     */
    @NonNull
    public UseCaseResult<List<Station>> getDestinationStations(@NonNull final Integer originId) {
        // A new job is built per call by the factory and bound to originId. The boxed Integer is
        // passed on as it is, without any null or range check here.
        final GetDestinationStationsUseCase job =
                serviceLocator.getDependency(GetDestinationStationsUseCase.Factory.class).create(originId);
        return new UseCaseResult<>(job.execute());
    }

    /**
     * Returns the station information for the origin stations.
     *
     * Use this method to populate a search for all origins.
     *
     * @return station information for all origins
     */
    @NonNull
    public UseCaseResult<List<Station>> getOriginStations() {
        // Listing origins needs no input, so the job is fetched directly instead of being built by
        // a factory.
        final GetOriginStationsUseCase job = serviceLocator.getDependency(GetOriginStationsUseCase.class);
        return new UseCaseResult<>(job.execute());
    }

    /**
     * Returns a station with the given external ID and brandID.
     *
     * @param externalId external ID of the station
     * @param brandId Optional brand ID of the station.
     * @return station matching externalId
     */
    @NonNull
    public UseCaseResult<Station> getStationWithExternalId(
            @NonNull final String externalId, @Nullable final String brandId) {
        // brandId may be null and is handed to the factory unchanged. The job alone decides how a
        // missing brand narrows the match.
        final GetStationByExternalIdUseCase job = serviceLocator
                .getDependency(GetStationByExternalIdUseCase.Factory.class).create(externalId, brandId);
        return new UseCaseResult<>(job.execute());
    }

    /**
     * Returns the station with the given internal ID.
     *
     * @param stationId the station's internal ID, this can be from one of the origins from the getOriginStations method.
     * @return station matching internalId
     */
    @NonNull
    public UseCaseResult<Station> getStationWithInternalId(final int stationId) {
        // The id is a primitive int, so unlike getDestinationStations a null id can never reach
        // the job.
        final GetStationJob job = serviceLocator.getDependency(GetStationJob.class);
        return new UseCaseResult<>(job.getStation(stationId));
    }

    /**
     * Sets the initial station data.
     *
     * @param stationsData the stations data
     */
    @NonNull
    public UseCaseResult<Void> setInitialStations(@NonNull final String stationsData) {
        // stationsData is forwarded as a raw string. It is not checked or parsed in this class.
        final SetInitialStationsDataJob job = serviceLocator.getDependency(SetInitialStationsDataJob.class);
        return new UseCaseResult<>(job.setInitialStations(stationsData));
    }
}
