/*
 * Returns top-up info that an earlier call stored in TopUpInfoCache under the given id, and can
 * also check the caller's payment data against that info's payment options.
 * getTopUpInfoWithOptions turns the optional top-up options into an autoload flag and delegates to
 * verifyAndGetTopUpInfo. That method calls getTopUpInfo and then VerifyPaymentDataJob, returning
 * at the first error. Errors on every path go through ErrorUtils.fromErrorDomains with the
 * "purchase" domain.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpInfoInternal;
import com.belsavik.talrovo.sdk.jobs.ErrorUtils;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.VerifyPaymentDataJob;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;
import com.belsavik.talrovo.sdk.models.storedvalue.TopUpOptions;
import com.belsavik.talrovo.sdk.state.TopUpInfoCache;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GetTopUpInfoInternalByIdJob {
    @Nonnull
    private final TopUpInfoCache topUpInfoCache;
    @Nonnull
    private final VerifyPaymentDataJob verifyPaymentDataJob;

    public GetTopUpInfoInternalByIdJob(
            @Nonnull final TopUpInfoCache topUpInfoCache,
            @Nonnull final VerifyPaymentDataJob verifyPaymentDataJob) {
        this.topUpInfoCache = topUpInfoCache;
        this.verifyPaymentDataJob = verifyPaymentDataJob;
    }

    /**
     * Retrieve TopUpInfoInternal instance by ID from TopUpInfoCache. Return a PurchaseError if no
     * instance is found.
     */
    @Nonnull
    public JobResult<TopUpInfoInternal> getTopUpInfo(@Nonnull final String uuid) {
        final TopUpInfoInternal topUpInfo =
                topUpInfoCache.getTopUpInfo(uuid);

        if (topUpInfo == null) {

            // A null from the cache becomes CODE_TOP_UP_INFO_NOT_FOUND with no message or cause
            // attached.
            return ErrorUtils.fromErrorDomains(new PurchaseError(
                            PurchaseError.CODE_TOP_UP_INFO_NOT_FOUND),
                    "purchase"
            );
        }

        return new JobResult<>(topUpInfo, null);
    }

    /**
     * Retrieve TopUpInfoInternal instance by ID from TopUpInfoCache, verify payment data and return
     * a PurchaseError if unsuccessful.
     */
    @Nonnull
    public JobResult<TopUpInfoInternal> getTopUpInfoWithOptions(
            @Nonnull final String uuid,
            @Nonnull final PaymentData paymentData,
            @Nullable final TopUpOptions topUpOptions) {
        // Null options mean no autoload. TopUpUtils.isAutoload is called only when options are
        // present, so it never receives null.
        return verifyAndGetTopUpInfo(
                uuid,
                paymentData,
                topUpOptions != null && TopUpUtils.isAutoload(topUpOptions)
        );
    }

    /**
     * Retrieve TopUpInfoInternal instance by ID from TopUpInfoCache, and verify payment data.
     */
    @Nonnull
    public JobResult<TopUpInfoInternal> verifyAndGetTopUpInfo(
            @Nonnull final String orderId,
            @Nonnull final PaymentData paymentData,
            final boolean isAutoload) {
        final JobResult<TopUpInfoInternal> getTopUpInfoResult = getTopUpInfo(orderId);
        if (getTopUpInfoResult.hasError()) {
            // The lookup error has already gone through fromErrorDomains inside getTopUpInfo and
            // passes through it once more here.
            return ErrorUtils.fromErrorDomains(getTopUpInfoResult.getError(),
                    "purchase");
        }
        final TopUpInfoInternal topUpInfo = getTopUpInfoResult.getValue();

        // Payment data is checked against the payment options stored with the cached entry, that
        // is, the options offered when the info was fetched, not current ones.
        final JobResult<Void> validationResult =
                verifyPaymentDataJob.validatePaymentData(
                        paymentData, topUpInfo.paymentOptions, isAutoload, null);

        if (validationResult.hasError()) {
            return ErrorUtils.fromErrorDomains(validationResult.getError(),
                    "purchase");
        }

        // On success the instance returned is the one held by the cache.
        return new JobResult<>(topUpInfo, null);
    }
}
