/*
 * Loads the locally stored user account from the encrypted file account.txt in the accounts folder
 * and parses it from UTF-8 JSON into a UserAccount. There are three outcomes. A storage failure or
 * a JSON parse failure becomes a CODE_READ_FAILED error. No stored bytes gives a result with
 * neither a value nor an error. Otherwise the result holds the parsed account.
 */
package com.belsavik.talrovo.sdk.jobs.account.get;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.account.UserAccountAccessError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.account.UserAccount;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

import org.json.JSONException;

/**
 * Fetches the current user account, if there is one stored locally.
 */
public class GetUserAccountJob {

    private final PlatformEncryptedFileStorage fileStorage;
    private final JsonConverter jsonConverter;

    public GetUserAccountJob(
            PlatformEncryptedFileStorage fileStorage,
            JsonConverter jsonConverter
    ) {
        this.fileStorage = fileStorage;
        this.jsonConverter = jsonConverter;
    }

    @Nonnull
    private JobResult<UserAccount> readFailure(Error error) {
        return new JobResult<>(
                null,
                new UserAccountAccessError(UserAccountAccessError.CODE_READ_FAILED, "Read failed",
                        error)
        );
    }

    @Nonnull
    public JobResult<UserAccount> getUserAccount() {
        final Result<byte[]> readResult = fileStorage.readFile(Folder.getAccountsFolder(), "account.txt");
        if (readResult.hasFailure()) {
            return readFailure(readResult.getFailure());
        }

        byte[] bytes = readResult.getSuccess();
        // Null bytes mean nothing is stored. The result has neither a value nor an error, so
        // callers must read it as "no account" and not as a failure.
        if (bytes == null) {
            return new JobResult<>(null, null);
        }
        final String jsonString = new String(bytes, StandardCharsets.UTF_8);
        try {
            UserAccount userAccount = jsonConverter.fromNullableString(
                    jsonString,
                    UserAccount.class
            );
            return new JobResult<>(userAccount, null);
        } catch (JSONException e) {
            // Only the exception message is kept, wrapped as the cause of the read failure.
            Error jsonError = new JsonError(e.getMessage());
            return readFailure(jsonError);
        }
    }
}
