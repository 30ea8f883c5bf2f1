/*
 * Fetches brand data over HTTP, stores the response body in encrypted storage under a fixed file
 * name, then reads it back through BuildBrandDataJob. Each public method pairs one endpoint with
 * its file name and calls fetch. fetch builds the headers, sends a GET, writes the body and
 * rebuilds the result, stopping at the first failed step. Because the result is read from storage,
 * it carries the file's last-modified time, just as a later storage read would.
 */
package com.belsavik.talrovo.sdk.jobs.brand_data.get;

import com.belsavik.talrovo.sdk.internal.models.brand_data.BrandData;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob;
import com.belsavik.talrovo.sdk.jobs.network.brand_data.BrandDataEndpoint;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Downloads one brand-data resource, saves it to storage and returns it as stored. An HTTP failure
 * (a 404 when the brand has no such data) is returned as it came.
 */
public class GetBrandDataFromNetworkJob {

    /**
     * Fixed part of the path, between the host and the brand.
     */
    private static final String API_BUILD_PATH = "/edge/brand-data/";

    @Nonnull
    private final CommonHeadersProvider headersProvider;

    @Nonnull
    private final PlainHttpJob.Factory httpJobFactory;

    @Nonnull
    private final String brand;

    @Nonnull
    private final String host;

    @Nonnull
    private final BuildBrandDataJob buildBrandDataJob;

    @Nonnull
    private final PlatformEncryptedFileStorage encryptedStorage;

    /**
     * Chooses only the scheme: true gives https, false gives plain http.
     */
    private final boolean useHttps;

    public GetBrandDataFromNetworkJob(
            @Nonnull final CommonHeadersProvider headersProvider,
            @Nonnull final PlainHttpJob.Factory httpJobFactory,
            @Nonnull final String brand,
            @Nonnull final String host,
            @Nonnull final BuildBrandDataJob buildBrandDataJob,
            @Nonnull final PlatformEncryptedFileStorage encryptedStorage,
            final boolean useHttps
    ) {
        this.headersProvider = headersProvider;
        this.httpJobFactory = httpJobFactory;
        this.brand = brand;
        this.host = host;
        this.buildBrandDataJob = buildBrandDataJob;
        this.encryptedStorage = encryptedStorage;
        this.useHttps = useHttps;
    }

    @Nonnull
    public JobResult<BrandData> fetchBrandConfig() {
        return fetch(BrandDataEndpoint.BRAND, BrandDataFileNames.getBrandConfigFileName());
    }

    @Nonnull
    public JobResult<BrandData> fetchFareBlocks() {
        return fetch(BrandDataEndpoint.FARE_BLOCKS, BrandDataFileNames.getFareBlocksFileName());
    }

    @Nonnull
    public JobResult<BrandData> fetchAutoload() {
        return fetch(BrandDataEndpoint.AUTOLOAD, BrandDataFileNames.autoloadFileName());
    }

    @Nonnull
    public JobResult<BrandData> fetchStations() {
        return fetch(BrandDataEndpoint.STATIONS, BrandDataFileNames.getStationsFileName());
    }

    @Nonnull
    private JobResult<BrandData> fetch(@Nonnull final BrandDataEndpoint endpoint, @Nonnull final String fileName) {
        // If the header lookup fails, the fetch ends before any request is sent.
        final JobResult<Map<String, String>> headersResult = headersProvider.getCommonHeaders();
        if (headersResult.hasFailed()) {
            return new JobResult<>(null, headersResult.getFailure());
        }
        final Map<String, String> headers = headersResult.getSuccess();
        // Added to the map the provider returned, so that the request asks for a JSON response.
        headers.put("Accept", "application/json");

        final String url = "http" + (useHttps ? "s" : "") + "://" + host + API_BUILD_PATH + brand + "/"
                + endpoint.getPath();
        // A GET with no query parameters and an empty body.
        final JobResult<HttpResponse> responseResult = httpJobFactory.create(
                url,
                HttpMethod.GET,
                headers,
                Collections.emptyMap(),
                new byte[0]
        ).execute();
        if (responseResult.hasFailed()) {
            return new JobResult<>(null, responseResult.getFailure());
        }

        // Only a successful response reaches this write. The body is saved as received, without
        // parsing.
        final Result<Void> writeResult = encryptedStorage.writeFile(
                Folder.getDefault(), fileName, responseResult.getSuccess().body);
        if (writeResult.hasFailed()) {
            return new JobResult<>(null, writeResult.getFailure());
        }
        // Reading back after the write means the returned text is what storage now holds, and the
        // date is the file's modification time.
        return buildBrandDataJob.buildBrandData(fileName);
    }
}
