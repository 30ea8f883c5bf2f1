/*
 * Keeps the single barcode token as a JSON file in the encrypted account-based ticketing folder,
 * under the name from AccountBasedTicketingFileNames. read returns it parsed into
 * BarcodeTokenInternal, while readJson returns a raw JSONObject that callers such as
 * AssociateSmartCardUseCase edit and pass back to save. A successful save publishes the new public
 * token in a BarcodeTokenUpdatedEvent, and a successful delete publishes the event with null. A
 * missing or empty file reads as a null value with no error; storage failures become
 * AccountBasedTicketingError codes and parse failures become JsonError.
 */
package com.belsavik.talrovo.sdk.jobs.abt;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.abt.AccountBasedTicketingError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.internal.models.abt.BarcodeTokenInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.abt.BarcodeToken;
import com.belsavik.talrovo.sdk.platform.events.BarcodeTokenUpdatedEvent;
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class BarcodeTokenStorage {

    /**
     * Every read, write and delete goes through this storage with the same folder and file name,
     * so all of them act on one file.
     */
    @Nonnull
    private final PlatformEncryptedFileStorage encryptedFileStorage;
    @Nonnull
    private final JsonConverter jsonConverter;
    /**
     * Receives the update event after a successful write or delete, never after a failed one.
     */
    @Nonnull
    private final PlatformEventsNotifier eventsNotifier;
    /**
     * Converts the parsed internal token into the public BarcodeToken carried by the update event.
     */
    @Nonnull
    private final BarcodeTokenFactory tokenFactory;

    public BarcodeTokenStorage(
            @Nonnull PlatformEncryptedFileStorage encryptedFileStorage,
            @Nonnull JsonConverter jsonConverter,
            @Nonnull PlatformEventsNotifier eventsNotifier,
            @Nonnull BarcodeTokenFactory tokenFactory
    ) {
        this.encryptedFileStorage = encryptedFileStorage;
        this.jsonConverter = jsonConverter;
        this.eventsNotifier = eventsNotifier;
        this.tokenFactory = tokenFactory;
    }

    /**
     * Removes the stored barcode token and notifies that it was removed.
     */
    @Nonnull
    public JobResult<Void> delete() {
        // When the delete fails, the error is returned with CODE_UNABLE_TO_DELETE and no event is
        // sent.
        Result<Void> result = encryptedFileStorage.deleteFile(
                Folder.getAccountBasedTicketingFolder(),
                AccountBasedTicketingFileNames.getBarcodeTokenFileName()
        );
        if (result.hasFailed()) {
            AccountBasedTicketingError error = new AccountBasedTicketingError(
                    AccountBasedTicketingError.CODE_UNABLE_TO_DELETE,
                    result.getError()
            );
            return new JobResult<>(null, error);
        }

        // A null token in the event tells listeners the barcode token is gone.
        BarcodeTokenUpdatedEvent event = new BarcodeTokenUpdatedEvent(null);
        eventsNotifier.notifyEvent(event);
        return new JobResult<>(null, null);
    }

    /**
     * Reads the barcode from the File Storage and returns it as a BarcodeTokenInternal object. If no barcode exists
     * the returned JobResult will contain a null value. If an error occurred during reading an Error will be
     * present.
     *
     * @return barcode if it exists.
     */
    @Nonnull
    public JobResult<BarcodeTokenInternal> read() {
        // read, readJson and save use the same folder and file name, so they all act on the one
        // stored token.
        Result<byte[]> readResponse = encryptedFileStorage.readFile(
                Folder.getAccountBasedTicketingFolder(),
                AccountBasedTicketingFileNames.getBarcodeTokenFileName()
        );
        if (readResponse.hasFailed()) {
            AccountBasedTicketingError error = new AccountBasedTicketingError(
                    AccountBasedTicketingError.CODE_UNABLE_TO_READ,
                    readResponse.getError()
            );
            return new JobResult<>(null, error);
        }

        // A null or zero-length payload is treated as no token stored: the value is null and there
        // is no error.
        if (readResponse.getData() == null || readResponse.getData().length == 0) {
            // Empty byte array for empty file
            return new JobResult<>(null, null);
        }

        String jsonString = new String(readResponse.getData(), StandardCharsets.UTF_8);
        BarcodeTokenInternal barcode;

        try {
            // The text is decoded as UTF-8 and parsed by JsonConverter; parse failures return a
            // JsonError, not an AccountBasedTicketingError.
            barcode = jsonConverter.fromNullableString(jsonString, BarcodeTokenInternal.class);
        }
        catch (JSONException exception) {
            JsonError jsonError = new JsonError(exception.getMessage());
            return new JobResult<>(null, jsonError);
        }

        return new JobResult<>(barcode, null);
    }

    /**
     * Reads the same file as read but returns a mutable JSONObject, so fields can be changed and
     * the result written back through save.
     */
    @Nonnull
    public JobResult<JSONObject> readJson() {
        Result<byte[]> readResponse = encryptedFileStorage.readFile(
                Folder.getAccountBasedTicketingFolder(),
                AccountBasedTicketingFileNames.getBarcodeTokenFileName()
        );
        if (readResponse.hasFailed()) {
            AccountBasedTicketingError error = new AccountBasedTicketingError(
                    AccountBasedTicketingError.CODE_UNABLE_TO_READ,
                    readResponse.getError()
            );
            return new JobResult<>(null, error);
        }

        // Same rule as read: an empty or null payload returns a null value with no error.
        if (readResponse.getData() == null || readResponse.getData().length == 0) {
            // Empty byte array for empty file
            return new JobResult<>(null, null);
        }

        String jsonString = new String(readResponse.getData(), StandardCharsets.UTF_8);
        JSONObject barcodeJson;

        try {
            // Any text that is not a JSON object fails here and is returned as a JsonError.
            barcodeJson = new JSONObject(jsonString);
            return new JobResult<>(barcodeJson, null);
        } catch (JSONException e) {
            JsonError jsonError = new JsonError(e.getMessage());
            return new JobResult<>(null, jsonError);
        }
    }

    /**
     * Saves the barcode token and notifies that it was updated.
     * If an error occurred during saving an Error will be present.
     *
     * @param newJsonBarcodeToken JSON string of a barcode token to be saved and read later
     */
    @Nonnull
    public JobResult<Void> save(@Nonnull String newJsonBarcodeToken) {
        final BarcodeTokenInternal newBarcodeToken;
        try {
            // The string is parsed before anything is written, so invalid JSON leaves the stored
            // file unchanged and sends no event.
            newBarcodeToken = jsonConverter.fromNullableString(
                    newJsonBarcodeToken,
                    BarcodeTokenInternal.class
            );
        } catch (JSONException exception) {
            JsonError jsonError = new JsonError(exception.getMessage());
            return new JobResult<>(null, jsonError);
        }

        // The caller's string is written as UTF-8 exactly as given, not re-serialised from the
        // parsed object.
        Result<Void> writeResponse = encryptedFileStorage.writeFile(
                Folder.getAccountBasedTicketingFolder(),
                AccountBasedTicketingFileNames.getBarcodeTokenFileName(),
                newJsonBarcodeToken.getBytes(StandardCharsets.UTF_8)
        );

        // A failed write returns CODE_UNABLE_TO_SAVE and skips the event, so listeners only hear
        // about tokens that were actually stored.
        if (writeResponse.hasFailed()) {
            AccountBasedTicketingError error = new AccountBasedTicketingError(
                    AccountBasedTicketingError.CODE_UNABLE_TO_SAVE,
                    writeResponse.getError()
            );
            return new JobResult<>(null, error);
        }

        // The event carries the public BarcodeToken built from the parsed copy, not the raw JSON
        // string.
        BarcodeToken barcodeToken = tokenFactory.create(newBarcodeToken);

        BarcodeTokenUpdatedEvent event = new BarcodeTokenUpdatedEvent(barcodeToken);
        eventsNotifier.notifyEvent(event);
        return new JobResult<>(null, null);
    }
}
