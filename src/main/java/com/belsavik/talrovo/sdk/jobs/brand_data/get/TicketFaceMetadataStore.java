/*
 * Persists TicketFaceMetadata as JSON in a file in the ticket-faces folder of encrypted storage
 * and reads it back. saveMetadata serialises the object and writes it under the metadata file
 * name, and loadMetadata reads that same file name and parses it. Neither method throws for
 * expected failures: storage failures pass through unchanged, while conversion problems and an
 * empty file become a JsonError. UpdateTicketFacesJob uses both methods to remember when it last
 * checked the server.
 */
package com.belsavik.talrovo.sdk.jobs.brand_data.get;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.internal.models.brand_data.TicketFaceMetadata;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;

import org.json.JSONException;

/**
 * job for storing and retrieving ticket face metadata.
 */
public class TicketFaceMetadataStore {

    /**
     * The metadata lives under Folder.ticketFaces(), the same folder that holds the ticket faces
     * zip.
     */
    private final PlatformEncryptedFileStorage encryptedStorage;
    private final JsonConverter jsonConverter;

    public TicketFaceMetadataStore(
            PlatformEncryptedFileStorage encryptedStorage,
            JsonConverter jsonConverter
    ) {
        this.encryptedStorage = encryptedStorage;
        this.jsonConverter = jsonConverter;
    }

    /**
     * Reads the stored ticket face metadata file and converts it from json.
     *
     * @return The metadata, or an error if reading failed, the file was empty or the json could not be converted.
     */
    @Nonnull
    public JobResult<TicketFaceMetadata> loadMetadata() {
        final Result<byte[]> bytes = encryptedStorage.readFile(Folder.ticketFaces(),
                BrandDataFileNames.getTicketFaceMetadataFileName());
        if (bytes.hasFailed()) {
            // The storage failure is returned as is, not wrapped, so callers see the storage error
            // directly.
            return new JobResult<>(null, bytes.getFailure());
        }

        // Rejects a null or zero-length payload before parsing and reports it as a JsonError, so
        // callers can treat it like unreadable metadata.
        if (bytes.getSuccess() == null || bytes.getSuccess().length == 0) {
            return new JobResult<>(null, new JsonError("Ticket face metadata is empty."));
        }

        try {
            final TicketFaceMetadata ticketFaceMetadata = jsonConverter.fromNullableString(new String(bytes.getSuccess()),
                    TicketFaceMetadata.class);
            return new JobResult<>(ticketFaceMetadata, null);
        } catch (JSONException e) {
            // The exception detail is dropped; only this fixed message reaches the caller.
            return new JobResult<>(null, new JsonError("Error converting from ticket face metadata json."));
        }

    }

    /**
     * Return void and get error back or nothing depending on success.
     *
     * @return Void or error.
     */
    @Nonnull
    public JobResult<Void> saveMetadata(@Nonnull TicketFaceMetadata metadata) {

        try {
            final String jsonString = jsonConverter.toNullableJsonString(metadata);
            // Runs inside the try, so a JSONException from conversion skips the write and nothing
            // is stored.
            final byte[] bytesToSave = jsonString.getBytes();

            final Result<?> writeResult = encryptedStorage.writeFile(
                    Folder.ticketFaces(),
                    BrandDataFileNames.getTicketFaceMetadataFileName(),
                    bytesToSave
            );
            if (writeResult.hasFailed()) {
                return new JobResult<>(null, writeResult.getFailure());
            }

        } catch (JSONException e) {
            return new JobResult<>(null, new JsonError("Error converting to ticket face metadata json."));
        }

        // Reached only when conversion and write both succeed; a null value and a null error mean
        // success.
        return new JobResult<>(null, null);
    }
}
