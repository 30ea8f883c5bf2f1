/*
 * Serializes one UserAccount to JSON and writes it as UTF-8 bytes to account.txt in the account
 * folder of encrypted file storage, replacing any earlier file. A storage failure and a
 * JSONException both come back as a UserAccountAccessError with CODE_WRITE_FAILED that wraps the
 * cause. Success returns an empty result. The nested Factory holds the storage and converter, so
 * callers supply only the account for each job.
 */
package com.belsavik.talrovo.sdk.jobs.account.save;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.account.UserAccountAccessError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.jobs.Job;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.account.UserAccount;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

import org.json.JSONException;

/**
 * Saves or overwrites the UserAccount in File Storage.
 */
public class SaveUserAccountJob implements Job<Void> {

	@Nonnull
	private final PlatformEncryptedFileStorage storage;
	@Nonnull
	private final JsonConverter converter;
	@Nonnull
	private final UserAccount userAccount;

	public SaveUserAccountJob(
			@Nonnull final PlatformEncryptedFileStorage storage,
			@Nonnull final JsonConverter converter,
			@Nonnull final UserAccount userAccount
	) {
		this.storage = storage;
		this.converter = converter;
		this.userAccount = userAccount;
	}

	@Nonnull
	@Override
	public JobResult<Void> execute() {
		try {
			// Serialization problems surface as JSONException and are caught below, where they are
			// wrapped in a JsonError.
			final String userAccountJsonString = converter.toNullableJsonString(userAccount);
			// The file name is fixed inside the account folder, so each save overwrites the single
			// stored account.
			final Result<Void> result =
					storage.writeFile(
							Folder.accountFolder(),
							"account.txt",
							userAccountJsonString.getBytes(StandardCharsets.UTF_8)
					);

			if (result.hasFailed()) {
				return writeFailure(result.getFailure());
			}

			return new JobResult<>(null, null);
		} catch (JSONException e) {
			return writeFailure(new JsonError(e.getMessage()));
		}
	}

	/**
	 * Both failure paths go through here, so callers see one error code with the storage or JSON
	 * error nested as its cause.
	 */
	@Nonnull
	private JobResult<Void> writeFailure(final Error failure) {
		final UserAccountAccessError error =
				new UserAccountAccessError(
						UserAccountAccessError.CODE_WRITE_FAILED,
						"Write failed",
						failure
				);
		return new JobResult<>(null, error);
	}

	/**
	 * Binds the shared storage and converter once; create makes a new single-use job for each
	 * account.
	 */
	public static class Factory {

		@Nonnull
		private final PlatformEncryptedFileStorage storage;
		@Nonnull
		private final JsonConverter converter;

		public Factory(
				@Nonnull final PlatformEncryptedFileStorage storage,
				@Nonnull final JsonConverter converter
		) {
			this.storage = storage;
			this.converter = converter;
		}

		@Nonnull
		public SaveUserAccountJob create(UserAccount userAccount) {
			return new SaveUserAccountJob(
					storage,
					converter,
					userAccount
			);
		}

	}

}
