/*
 * Marks a top-up order as finished and, if the order has a pending autoload, creates that autoload
 * first. markAsSuccessful checks the stored value entitlement, looks up the pending autoload in
 * PendingAutoloadCache, and records the order as started in OrderProgressStore before handing off
 * to completeTopUp. completeTopUp creates the autoload, removes it from the cache, marks the order
 * succeeded, runs clearSensitiveData on the encrypted memory storage and queues a barcode token
 * refresh. A failed autoload marks the order incomplete instead. Every error returned is either
 * already in the purchase or stored_value.autoloads domain or is wrapped by mapError.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.error.storedvalue.AutoloadsError;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.PendingAutoload;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.abt.UpdateBarcodeTokenUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.OrderProgressStore;
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedMemoryStorage;
import com.belsavik.talrovo.sdk.state.PendingAutoloadCache;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MarkTopUpAsSuccessfulUseCase {

    @Nonnull
    private final OrderProgressStore orderProgressStore;
    @Nonnull
    private final CreateAutoloadJob createAutoloadJob;
    @Nonnull
    private final PendingAutoloadCache pendingAutoloadCache;
    @Nonnull
    private final UpdateBarcodeTokenUseCase updateBarcodeTokenUseCase;
    @Nonnull
    private final PlatformJobExecutor platformJobExecutor;
    @Nonnull
    private final ApiEntitlements apiEntitlements;
    @Nonnull
    private final PlatformEncryptedMemoryStorage platformEncryptedMemoryStorage;

    public MarkTopUpAsSuccessfulUseCase(
            @Nonnull final OrderProgressStore orderProgressStore,
            @Nonnull final CreateAutoloadJob createAutoloadJob,
            @Nonnull final PendingAutoloadCache pendingAutoloadCache,
            @Nonnull final UpdateBarcodeTokenUseCase updateBarcodeTokenUseCase,
            @Nonnull final PlatformJobExecutor platformJobExecutor,
            @Nonnull final ApiEntitlements apiEntitlements,
            @Nonnull final PlatformEncryptedMemoryStorage platformEncryptedMemoryStorage) {
        this.orderProgressStore = orderProgressStore;
        this.createAutoloadJob = createAutoloadJob;
        this.pendingAutoloadCache = pendingAutoloadCache;
        this.updateBarcodeTokenUseCase = updateBarcodeTokenUseCase;
        this.platformJobExecutor = platformJobExecutor;
        this.apiEntitlements = apiEntitlements;
        this.platformEncryptedMemoryStorage = platformEncryptedMemoryStorage;
    }

    /**
     * Ensures all sensitive information held in encrypted memory is cleared.
     */
    private void clearSensitiveData() {
        platformEncryptedMemoryStorage.unlock();
        platformEncryptedMemoryStorage.lock();
        platformEncryptedMemoryStorage.clear();
        platformEncryptedMemoryStorage.reset();
    }

    @Nonnull
    private JobResult<Void> mapError(@Nonnull Error error) {
        if (error.getDomain().equals("purchase")
                || error.getDomain().equals("stored_value.autoloads")) {
            return new JobResult<>(null, error);
        } else {
            return new JobResult<>(
                    null,
                    new PurchaseError(
                            900,
                            "Unexpected error.",
                            error)
            );
        }
    }

    @Nonnull
    private JobResult<Void> handleAutoloadFailure(
            @Nonnull final String orderId,
            @Nonnull final Error error) {

        orderProgressStore.markIncomplete(orderId);

        if (error.containsError("stored_value.autoloads", 115)) {
            return mapError(AutoloadsError.failedCreatingAutoloadError(error));
        }

        if (error.getDomain().equals("stored_value.autoloads")) {
            return new JobResult<>(null, error);
        } else {
            return mapError(AutoloadsError.failedCreatingAutoloadError(error));
        }
    }

    @Nonnull
    public JobResult<Void> markAsSuccessful(@Nonnull final String orderId) {
        if (!apiEntitlements.hasStoredValue()) {
            return mapError(new PurchaseError(
                    PurchaseError.CODE_STORED_VALUE_ENTITLEMENT_REQUIRED,
                    "See the 'Handling Errors from the SDK' page (https://sdk-docs.example/wiki/x/JrNsAw) for information about this error."));
        }

        final PendingAutoload pendingAutoload = pendingAutoloadCache.getPendingAutoload(orderId);

        // Only orders with a pending autoload are marked as in progress.
        if (pendingAutoload != null) {
            final JobResult<Void> markAsWorkInProgressResult = orderProgressStore.startPurchase(
                    orderId);

            // If startPurchase fails, the method returns here, so no autoload is created and the
            // order is never marked succeeded.
            if (markAsWorkInProgressResult.hasError()) {
                final Error error = markAsWorkInProgressResult.getError();
                return mapError(error);
            }
        }

        return completeTopUp(orderId, pendingAutoload);
    }

    @Nonnull
    public JobResult<Void> completeTopUp(
            @Nonnull final String orderId,
            @Nullable final PendingAutoload pendingAutoload) {

        if (pendingAutoload != null) {
            final JobResult<Void> autoloadCreated = createAutoloadJob.createAutoload(
                    pendingAutoload.accountId,
                    pendingAutoload.threshold,
                    pendingAutoload.amount);

            if (autoloadCreated.hasError()) {
                final Error error = autoloadCreated.getError();
                // This returns before the cache entry is removed, so the pending autoload stays in
                // the cache after a failure.
                return handleAutoloadFailure(orderId, error);
            }

            // Clear deposit now it is created
            pendingAutoloadCache.removePendingAutoload(orderId);
        }

        // This is reached only after the autoload was created or none was needed.
        orderProgressStore.markSucceeded(orderId);
        clearSensitiveData();

        // Refresh the barcode token in the background.
        platformJobExecutor.execute(updateBarcodeTokenUseCase::updateBarcodeToken);
        return new JobResult<>(null, null);
    }

}
