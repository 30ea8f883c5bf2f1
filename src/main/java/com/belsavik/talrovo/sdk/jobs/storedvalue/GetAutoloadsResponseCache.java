/*
 * Caches one autoloads response together with its owner id and the time it was stored. Every
 * method is synchronized on the instance, so the read, merge and store in putAutoload happen as
 * one step with respect to the other methods.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.GetAutoloadsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Holds the last autoloads response, the account it belongs to and when it was stored.
 */
public class GetAutoloadsResponseCache {

    @Nullable private GetAutoloadsResponse response;
    @Nullable private String ownerId;
    /**
     * Zero until the first put and after clear.
     */
    private long timestampMillis;

    @Nullable
    public synchronized GetAutoloadsResponse getResponse() {
        return response;
    }

    @Nullable
    public synchronized String getOwnerId() {
        return ownerId;
    }

    public synchronized long getTimestampMillis() {
        return timestampMillis;
    }

    public synchronized void putResponse(
            @Nonnull GetAutoloadsResponse response,
            @Nonnull String ownerId,
            long timestampMillis
    ) {
        this.response = response;
        this.ownerId = ownerId;
        this.timestampMillis = timestampMillis;
    }

    /**
     * Replaces the owner's cached autoload with the same id, or adds it.
     */
    public synchronized void putAutoload(
            @Nonnull AutoloadInternal autoload,
            @Nonnull String ownerId,
            long timestampMillis
    ) {
        final List<AutoloadInternal> autoloads = new ArrayList<>();
        // Cached autoloads are kept only when the owner matches; for another owner the old list is
        // dropped. If owner A holds ids 1 and 2, putAutoload(id 2, A) gives [1, new 2], with the
        // replaced entry moved to the end, while putAutoload(id 2, B) gives just [new 2].
        if (response != null && response.autoloads != null && ownerId.equals(this.ownerId)) {
            for (AutoloadInternal cached : response.autoloads) {
                if (!Objects.equals(cached.svaAutoloadId, autoload.svaAutoloadId)) {
                    autoloads.add(cached);
                }
            }
        }
        autoloads.add(autoload);
        putResponse(new GetAutoloadsResponse(autoloads), ownerId, timestampMillis);
    }

    public synchronized void clear() {
        response = null;
        ownerId = null;
        timestampMillis = 0L;
    }
}
