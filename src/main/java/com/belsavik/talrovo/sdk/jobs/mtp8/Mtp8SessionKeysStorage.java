/*
 * Keeps the MTP8 session key list as a JSON array in one encrypted file, Mtp8SessionKeys.txt in
 * the mtp8SessionKeys folder, through PlatformEncryptedFileStorage. saveSessionKeys serializes and
 * writes the list, loadSessionKeys reads and parses it back, and deleteSessionKeys removes the
 * file. All three methods must use the same folder and file name, or they stop seeing each other's
 * data. Failures come back as Mtp8SessionKeysError results rather than as thrown exceptions.
 */
package com.belsavik.talrovo.sdk.jobs.mtp8;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.mtp8.Mtp8SessionKeysError;
import com.belsavik.talrovo.sdk.internal.models.mtp8.Mtp8SessionKeyInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONException;

public class Mtp8SessionKeysStorage {

    @Nonnull private final PlatformEncryptedFileStorage encryptedFileStorage;
    @Nonnull private final JsonConverterUtils jsonConverterUtils;

    public Mtp8SessionKeysStorage(
            @Nonnull final PlatformEncryptedFileStorage encryptedFileStorage,
            @Nonnull final JsonConverterUtils jsonConverterUtils
    ) {
        this.encryptedFileStorage = encryptedFileStorage;
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    public JobResult<Void> deleteSessionKeys() {
        final Result<Void> deleteResult =
                encryptedFileStorage.deleteFile(Folder.mtp8SessionKeys(), "Mtp8SessionKeys.txt");

        // A storage failure is wrapped twice, first as an unable-to-delete error and then as an
        // unexpected error.
        if (deleteResult.hasFailed()) {
            return Mtp8SessionKeysError.errorAsFailureResult(Mtp8SessionKeysError.unexpectedError(
                    Mtp8SessionKeysError.unableToDeleteError(deleteResult.getFailure())));
        }

        return JobResult.fromValue(null);
    }

    @Nonnull
    public JobResult<List<Mtp8SessionKeyInternal>> loadSessionKeys() {
        final Result<byte[]> result =
                encryptedFileStorage.readFile(Folder.mtp8SessionKeys(), "Mtp8SessionKeys.txt");

        if (result.hasFailed()) {
            return Mtp8SessionKeysError.errorAsFailureResult(Mtp8SessionKeysError.unexpectedError(
                    Mtp8SessionKeysError.unableToReadError(result.getFailure())));
        }
        // A successful read with no bytes is reported as an empty list rather than an error, so
        // callers can treat it like an empty store.
        if (result.getSuccess() == null) {
            return JobResult.fromValue(Collections.emptyList());
        }

        try {
            final String jsonString = new String(result.getSuccess(), StandardCharsets.UTF_8);
            final JSONArray jsonArray = new JSONArray(jsonString);

            final List<Mtp8SessionKeyInternal> mtp8SessionKeys =
                    jsonConverterUtils.parseList(jsonArray, Mtp8SessionKeyInternal.class);

            return JobResult.fromValue(mtp8SessionKeys);
        } catch (final JSONException e) {
            return Mtp8SessionKeysError.errorAsFailureResult(Mtp8SessionKeysError.unexpectedError(
                    Mtp8SessionKeysError.unableToReadError(new JsonError(e.getMessage()))
            ));
        }
    }

    @Nonnull
    public JobResult<Void> saveSessionKeys(@Nonnull final List<Mtp8SessionKeyInternal> sessionKeys) {
        final Object jsonData;
        try {
            jsonData = jsonConverterUtils.toJsonArray(sessionKeys);
        } catch (final JSONException e) {
            return Mtp8SessionKeysError.errorAsFailureResult(Mtp8SessionKeysError.unableToSaveError(
                    new JsonError(e.getMessage())
            ));
        }

        // String.valueOf turns the array into its JSON text, which is written as UTF-8 to match
        // the decoding in loadSessionKeys.
        final Result<Void> saveResult = encryptedFileStorage.writeFile(
                Folder.mtp8SessionKeys(),
                "Mtp8SessionKeys.txt",
                String.valueOf(jsonData).getBytes(StandardCharsets.UTF_8));

        if (saveResult.hasFailed()) {
            return Mtp8SessionKeysError.errorAsFailureResult(Mtp8SessionKeysError.unexpectedError(
                    Mtp8SessionKeysError.unableToSaveError(saveResult.getFailure())));
        }

        return JobResult.fromValue(null);
    }
}
