/*
 * Finishes a successful purchase. It records the order as succeeded in the shared
 * OrderProgressStore, empties the encrypted in-memory storage, and triggers a ticket sync when
 * asked. The returned result has neither value nor error; its duration is the sync's duration, or
 * 0 when no sync runs.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.payment;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedMemoryStorage;

import javax.annotation.Nonnull;

public class MarkPurchaseAsSuccessfulUseCase {

    @Nonnull private final OrderProgressStore orderProgressStore;
    @Nonnull private final SyncTicketsJobExecutor syncTicketsJobExecutor;
    @Nonnull private final PlatformEncryptedMemoryStorage encryptedStorage;

    public MarkPurchaseAsSuccessfulUseCase(
            @Nonnull final OrderProgressStore orderProgressStore,
            @Nonnull final SyncTicketsJobExecutor syncTicketsJobExecutor,
            @Nonnull final PlatformEncryptedMemoryStorage encryptedStorage
    ) {
        this.orderProgressStore = orderProgressStore;
        this.syncTicketsJobExecutor = syncTicketsJobExecutor;
        this.encryptedStorage = encryptedStorage;
    }

    /**
     * Calls unlock, lock, clear and reset on the storage in this fixed order, each time a purchase
     * is marked successful.
     */
    private void clearStorage() {
        encryptedStorage.unlock();
        encryptedStorage.lock();
        encryptedStorage.clear();
        encryptedStorage.reset();
    }

    @Nonnull
    public JobResult<Void> markPurchaseSuccessful(
            @Nonnull final String orderId,
            boolean shouldSync
    ) {
        // The order is marked succeeded before storage is cleared and before any sync, so a later
        // startPurchase for it fails even if the sync goes wrong.
        orderProgressStore.markSucceeded(orderId);
        clearStorage();

        // The sync result's error is not passed on; only its duration is copied into the returned
        // result.
        if (shouldSync) {
            final JobResult<?> syncResult = syncTicketsJobExecutor.syncIfNeeded();
            return new JobResult<Void>(
                    null,
                    null,
                    syncResult.getDuration()
            );
        } else {
            return new JobResult<Void>(null, null, 0L);
        }
    }
}
