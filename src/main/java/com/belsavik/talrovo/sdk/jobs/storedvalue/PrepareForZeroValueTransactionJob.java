/*
 * Builds zero-amount card authorisation requests for linking, verifying or saving a card. prepare
 * is the entry point. It finalises secure card payment data with the payment id, then chooses
 * prepareForLink, prepareForVerify or prepareForNewCard from the reason and whether an option id
 * is given. Each of these fetches rider details and stored card or top-up info, validates the
 * payment data against that info, and gets a label for the Price. buildAuthRequest then turns the
 * result into an AuthRequest with a Payment of amount 0 and a generated request reference. The
 * first failing step ends the chain, with its error passed through mapError.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.internal.models.abt.NewCardPaymentOptionsInternal;
import com.belsavik.talrovo.sdk.internal.models.abt.PaymentOptionsInfoInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.Auth3DSOptions;
import com.belsavik.talrovo.sdk.internal.models.purchase.AuthRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.AuthRequestReason;
import com.belsavik.talrovo.sdk.internal.models.purchase.Payment;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentModel;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.RiderInfo;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpInfoInternal;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpVariables;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.abt.GetAssociateEMVCardInfoInternalJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.BrandConfigRepository;
import com.belsavik.talrovo.sdk.jobs.common.RequestReferenceGenerator;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetSaveCardInfoInternalJob;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.PaymentDataException;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.PaymentDataFactory;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;
import com.belsavik.talrovo.sdk.models.ticket.Price;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PrepareForZeroValueTransactionJob {
    @Nonnull
    private final GetTopUpVariablesJob getTopUpVariablesJob;
    @Nonnull
    private final GetTopUpInfoInternalByIdJob getTopUpInfoByIdJob;
    @Nonnull
    private final GetAssociateEMVCardInfoInternalJob getEmvCardInfoJob;
    @Nonnull
    private final GetSaveCardInfoInternalJob getSaveCardInfoJob;
    @Nonnull
    private final BrandConfigRepository brandConfigRepository;
    @Nonnull
    private final RequestReferenceGenerator requestReferenceGenerator;
    @Nonnull
    private final ValidateTopUpJob validateTopUpJob;
    @Nonnull
    private final PaymentDataFactory paymentDataFactory;
    @Nonnull
    private final ExceptionToErrorConverter exceptionToErrorConverter;

    public PrepareForZeroValueTransactionJob(
            @Nonnull final GetTopUpVariablesJob getTopUpVariablesJob,
            @Nonnull final GetTopUpInfoInternalByIdJob getTopUpInfoByIdJob,
            @Nonnull final GetAssociateEMVCardInfoInternalJob getEmvCardInfoJob,
            @Nonnull final GetSaveCardInfoInternalJob getSaveCardInfoJob,
            @Nonnull final BrandConfigRepository brandConfigRepository,
            @Nonnull final RequestReferenceGenerator requestReferenceGenerator,
            @Nonnull final ValidateTopUpJob validateTopUpJob,
            @Nonnull final PaymentDataFactory paymentDataFactory,
            @Nonnull final ExceptionToErrorConverter exceptionToErrorConverter) {
        this.getTopUpVariablesJob = getTopUpVariablesJob;
        this.getTopUpInfoByIdJob = getTopUpInfoByIdJob;
        this.getEmvCardInfoJob = getEmvCardInfoJob;
        this.getSaveCardInfoJob = getSaveCardInfoJob;
        this.brandConfigRepository = brandConfigRepository;
        this.requestReferenceGenerator = requestReferenceGenerator;
        this.validateTopUpJob = validateTopUpJob;
        this.paymentDataFactory = paymentDataFactory;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
    }

    @Nonnull
    private RiderInfo toRiderInfo(@Nonnull final TopUpVariables topUpVariables) {
        return new RiderInfo(
                topUpVariables.walletId,
                topUpVariables.accountId,
                topUpVariables.email);
    }

    @Nonnull
    private <T> JobResult<T> mapError(final Error error) {
        if (error.getDomain().equals("purchase")
                || error.getDomain().equals("stored_value")
                || error.getDomain().equals("stored_value.autoloads")
                || error.getDomain().equals("abt")) {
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

    /**
     * The payment model comes from PaymentDataFactory, with forVerifyingCard passed through. It is
     * wrapped in a Payment with amount 0 and the caller's 3DS options. The request reference is
     * derived from the id and that Payment. brandName becomes the first argument of Price,
     * together with the payment's amount. prepareForLink and prepareForNewCard pass the brand name
     * here, while prepareForVerify passes the balance currency code.
     */
    private JobResult<AuthRequest> buildAuthRequest(
            final String autoloadId,
            final PaymentData paymentData,
            final Auth3DSOptions auth3DSOptions,
            final boolean forVerifyingCard,
            final String brandName,
            final RiderInfo riderInfo,
            final AuthRequestReason authRequestReason) {
        final Payment payment;
        try {
            final PaymentModel paymentModel = paymentDataFactory.buildPaymentModel(paymentData, forVerifyingCard);
            payment = new Payment(
                    0,
                    paymentModel,
                    auth3DSOptions);
        } catch (PaymentDataException e) {
            final Error paymentDataException = exceptionToErrorConverter.convert(e);
            return mapError(paymentDataException);
        }

        final Result<String> payment_reference = requestReferenceGenerator.forPayment(
                autoloadId,
                payment);
        // If no reference can be generated, no AuthRequest is built.
        if (payment_reference.hasFailed()) {
            return mapError(payment_reference.getFailure());
        }

        final String requestReference = payment_reference.getSuccess();
        final AuthRequest authRequest = TopUpUtils.createAuthRequest(
                new Price(
                        brandName,
                        payment.getAmount()),
                payment,
                requestReference,
                riderInfo,
                authRequestReason);
        return new JobResult<>(authRequest, null);
    }

    @Nonnull
    public JobResult<AuthRequest> prepareForLink(
            @Nonnull final String autoloadId,
            @Nonnull final PaymentData paymentData,
            @Nullable final Auth3DSOptions auth3DSOptions) {
        final JobResult<TopUpVariables> topUpVariables = getTopUpVariablesJob.getTopUpVariables();
        if (topUpVariables.hasError()) {
            return mapError(topUpVariables.getError());
        }
        final TopUpVariables topUpVariablesValue = topUpVariables.getValue();

        final JobResult<PaymentOptionsInfoInternal> result = getEmvCardInfoJob
                .getAssociateEmvCardInfoById(autoloadId);
        if (result.hasError()) {
            return mapError(result.getError());
        }
        final PaymentOptionsInfoInternal paymentOptionsInfoInternal = result.getValue();

        // A null return means the payment data fits the card's payment options; anything else is
        // the error to return.
        final Error paymentOptionError = validateTopUpJob.validatePaymentOption(
                paymentOptionsInfoInternal.paymentOptions,
                paymentData);
        if (paymentOptionError != null) {
            return mapError(paymentOptionError);
        }

        final JobResult<String> brandNameResult = brandConfigRepository.getBrandName();
        if (brandNameResult.hasError()) {
            return mapError(brandNameResult.getError());
        }

        return buildAuthRequest(
                autoloadId,
                paymentData,
                auth3DSOptions,
                false,
                brandNameResult.getValue(),
                toRiderInfo(topUpVariablesValue),
                AuthRequestReason.LINK);
    }


    @Nonnull
    public JobResult<AuthRequest> prepareForVerify(
            @Nonnull final String autoloadId,
            @Nonnull final String paymentOptionId,
            @Nonnull final PaymentData paymentData,
            @Nullable final Auth3DSOptions auth3DSOptions) {
        final JobResult<TopUpVariables> topUpVariables = getTopUpVariablesJob.getTopUpVariables();
        if (topUpVariables.hasError()) {
            return mapError(topUpVariables.getError());
        }
        final TopUpVariables topUpVariablesValue = topUpVariables.getValue();

        final JobResult<TopUpInfoInternal> topUpOrders = getTopUpInfoByIdJob.verifyAndGetTopUpInfo(
                autoloadId,
                paymentData,
                true);

        if (topUpOrders.hasError()) {
            return mapError(topUpOrders.getError());
        }
        final TopUpInfoInternal newCardInfoValue = topUpOrders.getValue();

        final Error validateVerify =
                validateTopUpJob.validateAutoloadPayment(
                        paymentOptionId,
                        topUpVariablesValue,
                        newCardInfoValue,
                        paymentData);

        if (validateVerify != null) {
            return mapError(validateVerify);
        }

        return buildAuthRequest(
                autoloadId,
                paymentData,
                auth3DSOptions,
                true,
                newCardInfoValue.balance.getCurrencyCode(),
                toRiderInfo(topUpVariablesValue),
                AuthRequestReason.VERIFY);
    }

    @Nonnull
    public JobResult<AuthRequest> prepareForNewCard(
            @Nonnull final String paymentOptionId,
            @Nonnull final PaymentData paymentData,
            @Nullable final Auth3DSOptions auth3DSOptions) {
        JobResult<NewCardPaymentOptionsInternal> newCardInfo = getSaveCardInfoJob.getSaveCardInfoById(paymentOptionId);
        if (newCardInfo.hasError()) {
            return mapError(newCardInfo.getError());
        }
        NewCardPaymentOptionsInternal newCardInfoValue = newCardInfo.getValue();

        Error validateError = validateTopUpJob.validateNewCardPayment(newCardInfoValue, paymentData);
        if (validateError != null) {
            return mapError(validateError);
        }
        JobResult<String> brandName = brandConfigRepository.getBrandName();
        if (brandName.hasError()) {
            return mapError(brandName.getError());
        }
        String brandNameValue = brandName.getValue();

        JobResult<RiderInfo> riderInfo = getTopUpVariablesJob.getRiderInfo(paymentData.getEmailAddress());
        if (riderInfo.hasError()) {
            return mapError(riderInfo.getError());
        }

        RiderInfo riderInfoModel = riderInfo.getValue();

        return buildAuthRequest(
                paymentOptionId,
                paymentData,
                auth3DSOptions,
                false,
                brandNameValue,
                riderInfoModel,
                AuthRequestReason.VERIFY);
    }

    @Nonnull
    public JobResult<AuthRequest> prepare(
            @Nonnull final String paymentId,
            @Nullable final String paymentOptionId,
            @Nonnull final PaymentData paymentData,
            @Nullable final Auth3DSOptions auth3DSOptions,
            @Nullable final AuthRequestReason authRequestReason) {
        PaymentData workingPaymentData = paymentData;

        // Only secure card payment data is finalised against paymentId; other payment data is
        // passed on as given.
        if (TopUpUtils.isSecureCardPaymentData(paymentData)) {
            try {
                workingPaymentData = paymentDataFactory.toFinalisedPaymentData(paymentData, paymentId);
            } catch (PaymentDataException e) {
                final Error paymentDataException = exceptionToErrorConverter.convert(e);
                return mapError(paymentDataException);
            }
        }


        if (authRequestReason == AuthRequestReason.VERIFY) {
            if (paymentOptionId == null) {
                return prepareForNewCard(paymentId, workingPaymentData, auth3DSOptions);
            } else {
                return prepareForVerify(paymentId, paymentOptionId, workingPaymentData, auth3DSOptions);
            }
        } else {
            return prepareForLink(paymentId, workingPaymentData, auth3DSOptions);
        }
    }
}
