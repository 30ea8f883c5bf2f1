/*
 * Reports whether a new card can be saved, and only when the SDK purchase mode is present.
 * getSaveCardInfo fetches fresh payment options with a null first argument and 0. It tags them
 * with a newly generated UUID, stores the pair in PaymentOptionsInfoCache, and then derives a
 * NewCardPaymentOptionsInternal. getSaveCardInfoById skips the fetch and repeats only the
 * derivation for an entry already in the cache. Both paths share toNewCardResult, which rejects
 * options that lack a saveable new-card option. Every failure is returned through
 * ErrorUtils.fromErrorDomains with the "purchase" domain.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.get;

import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.abt.NewCardPaymentOptionsInternal;
import com.belsavik.talrovo.sdk.internal.models.abt.PaymentOptionsInfoInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionsInternal;
import com.belsavik.talrovo.sdk.jobs.ErrorUtils;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.purchase.finalise.GetPaymentOptionsInternalJob;
import com.belsavik.talrovo.sdk.models.purchase.NewCardPaymentOption;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.talrovo.sdk.state.PaymentOptionsInfoCache;

import javax.annotation.Nonnull;

public class GetSaveCardInfoInternalJob {

    @Nonnull
    private final PurchaseModes purchaseModes;

    @Nonnull
    private final GetPaymentOptionsInternalJob paymentOptionsJob;

    @Nonnull
    private final PlatformUUIDGenerator uuidGenerator;

    @Nonnull
    private final PaymentOptionsInfoCache paymentOptionsInfoCache;

    public GetSaveCardInfoInternalJob(
            @Nonnull final PurchaseModes purchaseModes,
            @Nonnull final GetPaymentOptionsInternalJob paymentOptionsJob,
            @Nonnull final PlatformUUIDGenerator uuidGenerator,
            @Nonnull final PaymentOptionsInfoCache paymentOptionsInfoCache
    ) {
        this.purchaseModes = purchaseModes;
        this.paymentOptionsJob = paymentOptionsJob;
        this.uuidGenerator = uuidGenerator;
        this.paymentOptionsInfoCache = paymentOptionsInfoCache;
    }

    /**
     * Saving is allowed only when a new-card option exists and its canSave() returns true. A
     * missing option and a non-saveable one both lead to the payment-type-unsupported code.
     */
    private JobResult<NewCardPaymentOptionsInternal> toNewCardResult(final PaymentOptionsInfoInternal paymentOptionsInfoInternal) {
        final NewCardPaymentOption newCardPaymentOption =
                paymentOptionsInfoInternal.paymentOptions.getNewCardPaymentOption();
        final boolean canSaveCard = newCardPaymentOption != null && newCardPaymentOption.canSave();
        if (!canSaveCard) {
            return ErrorUtils.fromErrorDomains(
                    new PurchaseError(
                            PurchaseError.CODE_PAYMENT_TYPE_UNSUPPORTED_BY_THE_SERVER
                    ),
                    "purchase"
            );
        }

        // Bundles the entry's requestId, the options' supports3ds flag and the new-card option
        // into the value returned to callers.
        final NewCardPaymentOptionsInternal newCardPaymentOptionsInternal =
                new NewCardPaymentOptionsInternal(
                        paymentOptionsInfoInternal.requestId,
                        paymentOptionsInfoInternal.paymentOptions.supports3ds(),
                        newCardPaymentOption
                );

        return new JobResult<>(newCardPaymentOptionsInternal, null);
    }

    @Nonnull
    public JobResult<NewCardPaymentOptionsInternal> getSaveCardInfo() {
        // This check comes first, so without SDK mode no payment options are fetched and nothing
        // is cached.
        if (!purchaseModes.hasSdkMode()) {
            return ErrorUtils.fromErrorDomains(
                    new PurchaseError(
                            PurchaseError.CODE_SDK_PURCHASE_MODE_NOT_FOUND
                    ),
                    "purchase"
            );
        }

        // The arguments null and 0 are fixed here, so the fetched options never depend on any
        // value supplied by the caller.
        final JobResult<PaymentOptionsInternal> paymentOptionsJobResult =
                paymentOptionsJob.getPaymentOptionsInternal(null, 0);

        if (paymentOptionsJobResult.hasError()) {
            // The fetch error goes to ErrorUtils.fromErrorDomains with the "purchase" domain, the
            // same handling every other failure in this class gets.
            return ErrorUtils.fromErrorDomains(paymentOptionsJobResult.getError(), "purchase");
        }

        // Each call generates a fresh ID that is stored with the options, so repeated calls add
        // separate cache entries.
        final String paymentOptionsInfoId = uuidGenerator.generateUuid();
        final PaymentOptionsInternal paymentOptionsInternal = paymentOptionsJobResult.getValue();
        final PaymentOptionsInfoInternal paymentOptionsInfoInternal =
                new PaymentOptionsInfoInternal(paymentOptionsInternal, paymentOptionsInfoId);
        // The entry is cached before the can-save check, so it is stored even when the returned
        // result is an unsupported-payment error.
        paymentOptionsInfoCache.addPaymentOptionsInfo(paymentOptionsInfoInternal);

        return toNewCardResult(paymentOptionsInfoInternal);
    }

    @Nonnull
    public JobResult<NewCardPaymentOptionsInternal> getSaveCardInfoById(@Nonnull final String paymentOptionsInfoId) {
        final PaymentOptionsInfoInternal paymentOptionsInfoInternal =
                paymentOptionsInfoCache.getPaymentOptionsInfo(paymentOptionsInfoId);

        // A null means there is no cached entry for that ID. No fresh fetch is attempted on this
        // path, and the SDK-mode check is not repeated.
        if (paymentOptionsInfoInternal == null) {
            return ErrorUtils.fromErrorDomains(
                    new PurchaseError(
                            PurchaseError.CODE_PAYMENT_OPTIONS_INFO_NOT_FOUND
                    ),
                    "purchase"
            );
        }

        return toNewCardResult(paymentOptionsInfoInternal);
    }
}
