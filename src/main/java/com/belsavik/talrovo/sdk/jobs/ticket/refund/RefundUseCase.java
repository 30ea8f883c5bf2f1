/*
 * Carries out a self-service refund from a RefundPreview. It rejects non-positive refund amounts,
 * gathers the wallet id and the logged-in account id, and builds a RefundRequest with a fixed
 * reason. It then hands the request to RefundJob with the refundable ticket ids, the purchase id
 * and a new UUID as request reference. Success returns an empty result, and the job's
 * RefundResponse is not passed on.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.refund;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ticket.RefundError;
import com.belsavik.talrovo.sdk.internal.models.ticket.RefundRequest;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.PurchaseUtils;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.ticket.RefundPreview;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;

import javax.annotation.Nonnull;

public class RefundUseCase {

    @Nonnull
    private final RefundJob refundJob;

    @Nonnull
    private final GetWalletIdUseCase walletIdUseCase;

    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;

    @Nonnull
    private final PlatformUUIDGenerator uuidGenerator;

    /**
     * Sent as the reason on every request built here.
     */
    private final String refundReason = "self service refund";

    public RefundUseCase(
            @Nonnull RefundJob refundJob,
            @Nonnull GetWalletIdUseCase walletIdUseCase,
            @Nonnull GetLoginStatusUseCase loginStatusUseCase,
            @Nonnull PlatformUUIDGenerator uuidGenerator) {
        this.refundJob = refundJob;
        this.walletIdUseCase = walletIdUseCase;
        this.loginStatusUseCase = loginStatusUseCase;
        this.uuidGenerator = uuidGenerator;
    }

    @Nonnull
    private JobResult<Void> unexpectedError(@Nonnull Error error) {
        final RefundError refundError = new RefundError(
                Integer.valueOf(900),
                "Unexpected error.",
                error);
        return new JobResult<>(null, refundError);
    }


    @Nonnull
    public JobResult<Void> refund(@Nonnull RefundPreview refundPreview) {
        // The check compares getAmount().intValue() and runs before any lookup or request. A
        // rejected amount therefore never deletes local tickets or reaches the server.
        if (refundPreview.getRefundAmount().getAmount().intValue() <= 0) {
            final RefundError refundError =
                    new RefundError(RefundError.CODE_REFUND_AMOUNT_IS_ZERO_OR_LESS);
            return new JobResult<>(null, refundError);
        }

        final JobResult<String> walletIdResult = walletIdUseCase.getWalletId();
        if (walletIdResult.hasError()) {
            // Wallet and login failures are wrapped under code 900 and are not logged here.
            return unexpectedError(walletIdResult.getError());
        }
        final String walletId = walletIdResult.getValue();
        final JobResult<LoginStatus> loginStatusResult = loginStatusUseCase.getLoginStatus();
        if (loginStatusResult.hasError()) {
            return unexpectedError(loginStatusResult.getError());
        }
        final LoginStatus loginStatus = loginStatusResult.getValue();
        // The account id from PurchaseUtils.extractAccountId goes into the request directly, and
        // also into UserIdentity together with the wallet id.
        final String userId = PurchaseUtils.extractAccountId(loginStatus);
        final UserIdentity userIdentity = new UserIdentity(walletId, userId);
        final RefundRequest refundRequest = new RefundRequest(
                refundPreview.getGroupId(),
                refundPreview.getPurchasePartner(),
                refundPreview.getRefundAmount(),
                this.refundReason,
                userId,
                userIdentity);

        // generateUuid runs once per call, so each attempt gets its own request reference. Only
        // the error of the raw JobResult is read, and RefundJob's RefundError is passed on
        // unchanged.
        final JobResult syncTicketsJobResult = this.refundJob.refund(
                refundRequest,
                refundPreview.getRefundableTicketIds(),
                refundPreview.getPurchaseId(),
                this.uuidGenerator.generateUuid());
        if(syncTicketsJobResult.hasError()) {
            return new JobResult<>(null, syncTicketsJobResult.getError());
        }

        return new JobResult<>(null, null);
    }


}
