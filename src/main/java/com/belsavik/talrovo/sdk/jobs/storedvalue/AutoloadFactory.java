/*
 * Maps an internal autoload record onto the public Autoload model. Identifiers, amounts and
 * timestamps are copied as they are, and the status and deactivation-reason strings are turned
 * into enum values.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.talrovo.sdk.models.storedvalue.Autoload;
import com.belsavik.talrovo.sdk.models.storedvalue.AutoloadDeactivationReason;
import com.belsavik.talrovo.sdk.models.storedvalue.AutoloadStatus;

import javax.annotation.Nullable;

class AutoloadFactory {

    public AutoloadFactory() {}

    @Nullable
    public Autoload createAutoload(@Nullable AutoloadInternal internal) {
        // Null input gives a null result rather than an empty Autoload, so callers must
        // null-check.
        if (internal == null) {
            return null;
        }
        return new Autoload(
            internal.svaAutoloadId,
            internal.threshold,
            internal.amount,
            AutoloadStatus.valueOfOrUnknown(internal.status),
            internal.lastChargedAt,
            internal.createdAt,
            internal.updatedAt,
            internal.deactivatedAt,
            AutoloadDeactivationReason.valueOfOrUnknownOrNull(internal.deactivationReason)
        );
    }
}
