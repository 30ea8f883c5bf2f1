/*
 * Tracks, per order id, whether a purchase is running, has succeeded or was left incomplete, and
 * refuses to start a repeat or parallel purchase of the same order. State lives in a concurrent
 * map, and each change uses one atomic map operation. startPurchase is the gate before a purchase,
 * and markIncomplete and markSucceeded record how it ended.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.payment;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;

public class OrderProgressStore {

    public enum OrderProgress {
        IN_PROGRESS,
        SUCCEEDED,
        INCOMPLETE;
    }

    private final ConcurrentHashMap<String, OrderProgress> progressByOrderId =
            new ConcurrentHashMap<String, OrderProgress>();

    /**
     * Builds a failed result holding a PurchaseError with the given code and message, no cause,
     * and zero duration.
     */
    @Nonnull
    private JobResult<Void> failure(
            @Nonnull final Integer code,
            @Nonnull final String message
    ) {
        final Error error = new PurchaseError(
                code,
                message,
                null
        );

        return new JobResult<Void>(null, error, 0L);
    }

    /**
     * Only moves IN_PROGRESS to INCOMPLETE; an unknown order or one that already succeeded is left
     * untouched.
     */
    public void markIncomplete(@Nonnull final String orderId) {
        progressByOrderId.replace(orderId, OrderProgress.IN_PROGRESS, OrderProgress.INCOMPLETE);
    }

    // An incomplete order may be started again; a succeeded or running one may not.
    @Nonnull
    public JobResult<Void> startPurchase(@Nonnull final String orderId) {
        // For a new order putIfAbsent returns null and stores IN_PROGRESS, which falls through to
        // the success result.
        final OrderProgress previous = progressByOrderId
                .putIfAbsent(orderId, OrderProgress.IN_PROGRESS);

        if (previous == OrderProgress.SUCCEEDED) {
                return failure(
                        PurchaseError.CODE_PURCHASE_ALREADY_SUCCEEDED,
                        "The purchase for this order has already succeeded"
                );
        } else if (previous == OrderProgress.IN_PROGRESS) {
            return failure(
                    PurchaseError.CODE_PURCHASE_ALREADY_IN_PROGRESS,
                    "The purchase for this order is already in progress"
            );
        } else if (
                previous == OrderProgress.INCOMPLETE &&
                !progressByOrderId.replace(orderId, OrderProgress.INCOMPLETE, OrderProgress.IN_PROGRESS)
        ) {
            // Example: after markIncomplete("A"), two threads call startPurchase("A") and both see
            // INCOMPLETE. One replace succeeds and that thread starts; the other's replace finds
            // IN_PROGRESS, returns false and lands here.
            return failure(
                    PurchaseError.CODE_CONCURRENT_PURCHASE_ERROR,
                    "Multiple concurrent purchases for the same order have conflicted"
            );
        }

        return new JobResult<Void>(null, null, 0L);
    }

    /**
     * An unconditional put, so it works for an order that was never started and overwrites any
     * earlier state.
     */
    public void markSucceeded(@Nonnull final String orderId) {
        progressByOrderId.put(orderId, OrderProgress.SUCCEEDED);
    }
}
