/*
 * Loads the cached universal ticket brand configuration from plain file storage and parses its
 * JSON into a UniversalTicketBrandConfiguration. loadBrandConfiguration checks that the file
 * exists, reads its bytes, decodes them as UTF-8 and passes the text to the JsonConverter.
 * buildErrorResult wraps each storage or parse failure in a BrandDataError with the
 * failed-getting-ticket-face-config code. A missing file is not an error: the caller gets a result
 * with neither a value nor an error.
 */
package com.belsavik.talrovo.sdk.jobs.brand_data.get;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.brand_data.BrandDataError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.filepaths.FilePaths;
import com.belsavik.talrovo.sdk.internal.models.ticket.UniversalTicketBrandConfiguration;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.platform.storage.PlatformPlainFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

public class GetUniversalTicketBrandConfigurationJob {

    private final PlatformPlainFileStorage plainFileStorage;
    private final JsonConverter jsonConverter;
    private final FilePaths filePaths;

    public GetUniversalTicketBrandConfigurationJob(
            PlatformPlainFileStorage plainFileStorage,
            JsonConverter jsonConverter,
            FilePaths filePaths
    ) {
        this.plainFileStorage = plainFileStorage;
        this.jsonConverter = jsonConverter;
        this.filePaths = filePaths;
    }

    /**
     * The lower-level error is kept as the cause, so every failure from this job reaches callers
     * under one brand-data code.
     */
    private JobResult<UniversalTicketBrandConfiguration> buildErrorResult(Error error) {
        Error modifiedError = new BrandDataError(BrandDataError.CODE_FAILED_GETTING_TICKET_FACE_CONFIG, error);
        return new JobResult<>(null, modifiedError);
    }

    public JobResult<UniversalTicketBrandConfiguration> loadBrandConfiguration() {
        // Joins the root folder and the file name with the platform separator; for example a
        // folder /data and a name config.json give /data/config.json.
        String cacheFilePath = new File(new File(filePaths.getFilePath()),
                BrandDataFileNames.getUniversalTicketBrandConfigurationFileName()).getPath();

        final Result<Boolean> existsResult = plainFileStorage.exists(cacheFilePath);
        if (existsResult.hasFailed()) {
            return buildErrorResult(existsResult.getFailure());
        }
        if (!existsResult.getSuccess()) {
            // An absent cache returns a null value and a null error, so callers must check the
            // value rather than only the error.
            return new JobResult<>(null, null);
        }

        final Result<byte[]> readFileResult = plainFileStorage.readFile(cacheFilePath);
        if (readFileResult.hasFailed()) {
            return buildErrorResult(readFileResult.getFailure());
        }

        // Decodes explicitly as UTF-8, so the text does not depend on the device's default
        // charset.
        String responseBody = new String(readFileResult.getSuccess(), StandardCharsets.UTF_8);
        UniversalTicketBrandConfiguration brandConfiguration;

        try {
            brandConfiguration = jsonConverter.fromNullableString(responseBody, UniversalTicketBrandConfiguration.class);
        } catch (JSONException exception) {
            // Only JSONException is caught; its message becomes a JsonError, which is then wrapped
            // like a storage failure.
            return buildErrorResult(new JsonError(exception.getMessage()));
        }

        return new JobResult<>(brandConfiguration, null);
    }
}
