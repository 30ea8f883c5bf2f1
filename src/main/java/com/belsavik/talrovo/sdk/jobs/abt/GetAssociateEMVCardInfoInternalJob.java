/*
 * Loads payment options for associating an EMV card, caches them under a fresh UUID, and later
 * returns them by that id. getAssociateEmvCardInfo checks the entitlement, fetches the options
 * through GetPaymentOptionsInternalJob, wraps them with the generated id in a
 * PaymentOptionsInfoInternal, and adds that to paymentOptionsInfoCache.
 * getAssociateEmvCardInfoById reads the same cache, so it only finds ids issued earlier by the
 * first method. Errors are passed through ErrorUtils.fromErrorDomains with the domain "abt".
 */
package com.belsavik.talrovo.sdk.jobs.abt;

import com.belsavik.talrovo.sdk.error.abt.AccountBasedTicketingError;
import com.belsavik.talrovo.sdk.internal.models.abt.PaymentOptionsInfoInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionsInternal;
import com.belsavik.talrovo.sdk.jobs.ErrorUtils;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.purchase.finalise.GetPaymentOptionsInternalJob;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.talrovo.sdk.state.PaymentOptionsInfoCache;

import javax.annotation.Nonnull;

public class GetAssociateEMVCardInfoInternalJob {

    @Nonnull
    private final ApiEntitlements apiEntitlements;
    @Nonnull
    private final GetPaymentOptionsInternalJob paymentOptionsJob;
    @Nonnull
    private final PlatformUUIDGenerator uuidGenerator;
    @Nonnull
    private final PaymentOptionsInfoCache paymentOptionsInfoCache;

    public GetAssociateEMVCardInfoInternalJob(
            @Nonnull final ApiEntitlements apiEntitlements,
            @Nonnull final GetPaymentOptionsInternalJob paymentOptionsJob,
            @Nonnull final PlatformUUIDGenerator uuidGenerator,
            @Nonnull final PaymentOptionsInfoCache paymentOptionsInfoCache
    ) {
        this.apiEntitlements = apiEntitlements;
        this.paymentOptionsJob = paymentOptionsJob;
        this.uuidGenerator = uuidGenerator;
        this.paymentOptionsInfoCache = paymentOptionsInfoCache;
    }

    @Nonnull
    public JobResult<PaymentOptionsInfoInternal> getAssociateEmvCardInfo() {

        if (!apiEntitlements.hasAccountBasedTicketing()) {
            return ErrorUtils.fromErrorDomains(
                    new AccountBasedTicketingError(
                            AccountBasedTicketingError.CODE_ACCOUNT_BASED_TICKETING_ENTITLEMENT_REQUIRED
                    ),
                    "abt"
            );
        }

        final JobResult<PaymentOptionsInternal> result = paymentOptionsJob.getPaymentOptionsInternal(null, 0);
        // The payment-options error is not rewrapped in a new AccountBasedTicketingError; it goes
        // to ErrorUtils with the "abt" domain.
        if (result.hasError()) {
            return ErrorUtils.fromErrorDomains(result.getError(), "abt");
        }

        // The payment options info is cached under a freshly generated id so it can be looked up later.
        final String associateCardInfoId = uuidGenerator.generateUuid();
        final PaymentOptionsInfoInternal paymentOptionsInfo = new PaymentOptionsInfoInternal(
                result.getValue(),
                associateCardInfoId
        );
        // The info is cached before it is returned, so the id in the returned value can already be
        // resolved.
        paymentOptionsInfoCache.addPaymentOptionsInfo(
                paymentOptionsInfo
        );

        return new JobResult<>(paymentOptionsInfo, null);
    }

    @Nonnull
    public JobResult<PaymentOptionsInfoInternal> getAssociateEmvCardInfoById(@Nonnull final String id) {

        final PaymentOptionsInfoInternal result = paymentOptionsInfoCache.getPaymentOptionsInfo(id);

        if (result == null) {
            return ErrorUtils.fromErrorDomains(
                    new AccountBasedTicketingError(AccountBasedTicketingError.CODE_ASSOCIATE_EMV_INFO_NOT_FOUND),
                    "abt"
            );
        }

        return new JobResult<>(result, null);
    }
}
