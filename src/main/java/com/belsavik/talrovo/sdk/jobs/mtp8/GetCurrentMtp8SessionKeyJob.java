/*
 * Picks the stored MTP8 session key whose validity window contains a given instant. It reads the
 * keys through Mtp8SessionKeysStorage and returns the first match in stored order, or a null value
 * when no key matches or none are stored.
 */
package com.belsavik.talrovo.sdk.jobs.mtp8;

import com.belsavik.talrovo.sdk.helpers.CopyUtils;
import com.belsavik.talrovo.sdk.internal.models.mtp8.Mtp8SessionKeyInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

public class GetCurrentMtp8SessionKeyJob {

    @Nonnull private final Mtp8SessionKeysStorage storage;

    public GetCurrentMtp8SessionKeyJob(@Nonnull final Mtp8SessionKeysStorage storage) {
        this.storage = storage;
    }

    @Nonnull
    public JobResult<Mtp8SessionKeyInternal> getCurrentSessionKey(final long currentDateInEpochMillis) {
        final JobResult<List<Mtp8SessionKeyInternal>> loadResult = storage.loadSessionKeys();

        // A storage failure is passed back with its error unchanged, while empty storage is not
        // treated as an error.
        if (loadResult.hasError()) {
            return new JobResult<>(
                    null,
                    loadResult.getError()
            );
        }

        final List<Mtp8SessionKeyInternal> sessionKeys = loadResult.getValue();
        if (sessionKeys == null || sessionKeys.isEmpty()) {
            return JobResult.fromValue(null);
        }

        final Date epoch1970StartDate = new Date(currentDateInEpochMillis);
        for (final Mtp8SessionKeyInternal sessionKey : sessionKeys) {
            final Date validFrom = CopyUtils.copyDate(sessionKey.validFrom);
            final Date validTo = CopyUtils.copyDate(sessionKey.validTo);

            // The window includes validFrom and excludes validTo, so with validFrom 1000 and
            // validTo 2000 millis, instant 1000 matches and 2000 does not.
            if (!epoch1970StartDate.before(validFrom) && epoch1970StartDate.before(validTo)) {
                return JobResult.fromValue(sessionKey);
            }
        }

        return JobResult.fromValue(null);
    }
}
