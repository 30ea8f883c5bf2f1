/*
 * Exposes stored-value operations as one facade: top-ups, autoload, balance info, barcode payloads
 * and card verification. Each method looks up its use case from the shared ServiceLocator by class
 * at call time. It calls a single method on that use case with the arguments passed through
 * unchanged. It then wraps the returned JobResult in a UseCaseResult, so the caller reads the
 * outcome from hasFailed or getError.
 */
package com.belsavik.talrovo.sdk;

import androidx.annotation.NonNull;

import com.belsavik.talrovo.sdk.jobs.storedvalue.Complete3DSTopUpUseCase;
import com.belsavik.talrovo.sdk.jobs.storedvalue.CompleteTopUpUseCase;
import com.belsavik.talrovo.sdk.jobs.storedvalue.DeleteAutoloadUseCase;
import com.belsavik.talrovo.sdk.jobs.storedvalue.GetAutoloadUseCase;
import com.belsavik.talrovo.sdk.jobs.storedvalue.GetExternalTopUpRequestUseCase;
import com.belsavik.talrovo.sdk.jobs.storedvalue.GetGooglePayPaymentOptionWithTopUpRequestIdUseCase;
import com.belsavik.talrovo.sdk.jobs.storedvalue.GetInCommBarcodePayloadUseCase;
import com.belsavik.talrovo.sdk.jobs.storedvalue.GetStoredValueInfoUseCase;
import com.belsavik.talrovo.sdk.jobs.storedvalue.GetTopUpInfoByIdUseCase;
import com.belsavik.talrovo.sdk.jobs.storedvalue.GetTopUpInfoUseCase;
import com.belsavik.talrovo.sdk.jobs.storedvalue.MarkTopUpAsSuccessfulUseCase;
import com.belsavik.talrovo.sdk.jobs.storedvalue.UpdateAutoloadUseCase;
import com.belsavik.talrovo.sdk.jobs.storedvalue.ZeroValueTransactions3DSUseCase;
import com.belsavik.talrovo.sdk.jobs.storedvalue.ZeroValueTransactionsUseCase;
import com.belsavik.talrovo.sdk.models.purchase.GooglePayPaymentOption;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;
import com.belsavik.talrovo.sdk.models.storedvalue.Autoload;
import com.belsavik.talrovo.sdk.models.storedvalue.AutoloadStatus;
import com.belsavik.talrovo.sdk.models.storedvalue.Challenge3DSResponse;
import com.belsavik.talrovo.sdk.models.storedvalue.ExternalTopUpRequest;
import com.belsavik.talrovo.sdk.models.storedvalue.InCommBarcode;
import com.belsavik.talrovo.sdk.models.storedvalue.StoredValueInfo;
import com.belsavik.talrovo.sdk.models.storedvalue.TopUp3DSResponse;
import com.belsavik.talrovo.sdk.models.storedvalue.TopUpInfo;
import com.belsavik.talrovo.sdk.models.storedvalue.TopUpOptions;
import com.belsavik.talrovo.sdk.models.storedvalue.TopUpResponse;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import java.util.List;

import org.json.JSONException;

/**
 * This class provides the public API for performing business logic regarding Stored Value.
 */
public class StoredValueUseCases {

    /**
     * The only state; methods resolve their use case through it on every call instead of holding
     * instances, so whatever the locator returns at that moment is used.
     */
    @NonNull
    private final ServiceLocator serviceLocator;

    public StoredValueUseCases(@NonNull ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    /**
     * Use case for the 3D Secure flow for top-ups.
     */
    @NonNull
    public UseCaseResult<TopUp3DSResponse> complete3DSTopUp
            (
                @NonNull String identifier,
                @NonNull PaymentData paymentData,
                long paymentAmount,
                @NonNull TopUpOptions topUpOptions
            ) {
        // The 3D Secure variant takes the same arguments as completeTopUp but wraps a
        // TopUp3DSResponse instead of a TopUpResponse.
        final Complete3DSTopUpUseCase useCase =
                serviceLocator.get(Complete3DSTopUpUseCase.class);
        return new UseCaseResult<>(
                useCase.complete(identifier, paymentData, paymentAmount, topUpOptions)
        );
    }

    /**
     * Use case to complete a top-up.
     */
    @NonNull
    public UseCaseResult<TopUpResponse> completeTopUp
            (
                @NonNull String identifier,
                @NonNull PaymentData paymentData,
                long paymentAmount,
                @NonNull TopUpOptions topUpOptions
            ) {
        // Same inputs as complete3DSTopUp but routed to the non-3D Secure use case; the amount is
        // passed as given, with no checking or conversion here.
        final CompleteTopUpUseCase useCase = serviceLocator.get(CompleteTopUpUseCase.class);
        return new UseCaseResult<>(
                useCase.complete(identifier, paymentData, paymentAmount, topUpOptions)
        );
    }

    /**
     * Removes the autoload named by autoloadIdentifier; the result carries a Void response, so
     * success is read only from hasFailed.
     */
    @NonNull
    public UseCaseResult<Void> deleteAutoload(@NonNull String autoloadIdentifier) {
        final DeleteAutoloadUseCase useCase = serviceLocator.get(DeleteAutoloadUseCase.class);
        return new UseCaseResult<>(
                useCase.deleteAutoload(autoloadIdentifier)
        );
    }

    /**
     * Get the current autoload information on the account.
     */
    @NonNull
    public UseCaseResult<Autoload> getAutoload() {
        // Takes no arguments; the Autoload value and any error are copied unchanged from the use
        // case's JobResult into the wrapper.
        final GetAutoloadUseCase useCase = serviceLocator.get(GetAutoloadUseCase.class);
        return new UseCaseResult<>(
                useCase.getAutoload()
        );
    }

    /**
     * Creates an {@link ExternalTopUpRequest} for an external top-up.
     */
    public UseCaseResult<ExternalTopUpRequest> getExternalTopUpRequest(
            @NonNull String serviceIdentifier, long topUpAmount) {
        // Unlike most methods here the return type is not annotated @NonNull, though it is always
        // a freshly constructed UseCaseResult.
        final GetExternalTopUpRequestUseCase useCase =
                serviceLocator.get(GetExternalTopUpRequestUseCase.class);
        return new UseCaseResult<>(
                useCase.createExternalTopUpRequest(serviceIdentifier, topUpAmount));
    }

    /**
     * Creates a {@link GooglePayPaymentOption} for the given service identifier and top-up amount.
     */
    public UseCaseResult<GooglePayPaymentOption> getGooglePayPaymentOptionForTopUp(
            @NonNull String serviceIdentifier, long topUpAmount) throws JSONException {
        // JSONException is declared and not caught here, so any such exception reaches the caller
        // and no UseCaseResult is returned in that case.
        final GetGooglePayPaymentOptionWithTopUpRequestIdUseCase useCase =
                serviceLocator.get(GetGooglePayPaymentOptionWithTopUpRequestIdUseCase.class);
        return new UseCaseResult<>(useCase.execute(serviceIdentifier, topUpAmount));
    }


    /**
     * Use case to generate the InComm Barcode Payload for a given identifier.
     */
    public UseCaseResult<InCommBarcode> getInCommBarcode(@NonNull String identifier) {
        // The identifier is forwarded as-is to the barcode payload use case, and the result wraps
        // an InCommBarcode.
        final GetInCommBarcodePayloadUseCase useCase =
                serviceLocator.get(GetInCommBarcodePayloadUseCase.class);
        return new UseCaseResult<>(
                useCase.getInCommBarcodePayload(identifier)
        );
    }

    /**
     * Use case to retrieve the {@link StoredValueInfo}.
     */
    public UseCaseResult<StoredValueInfo> getStoredValueInfo() {
        // Parameterless read; the StoredValueInfo and any error come straight from the use case's
        // JobResult.
        final GetStoredValueInfoUseCase useCase =
                serviceLocator.get(GetStoredValueInfoUseCase.class);
        return new UseCaseResult<>(
                useCase.getStoredValueInfo()
        );
    }

    /**
     * Use case used to retrieve the relevant products and services that are required when
     * performing a top-up.
     */
    public UseCaseResult<TopUpInfo> getTopUpInfo() {
        // getTopUpInfo and getTopUpInfoById resolve two distinct use case classes, so the
        // per-service lookup does not go through this one.
        final GetTopUpInfoUseCase useCase = serviceLocator.get(GetTopUpInfoUseCase.class);
        return new UseCaseResult<>(
                useCase.execute()
        );
    }

    /**
     * Use case used to retrieve the relevant products and services that are required when
     * performing a top-up for a particular service identifier.
     */
    public UseCaseResult<TopUpInfo> getTopUpInfoById(@NonNull String serviceIdentifier) {
        final GetTopUpInfoByIdUseCase useCase = serviceLocator.get(GetTopUpInfoByIdUseCase.class);
        return new UseCaseResult<>(
                useCase.execute(serviceIdentifier)
        );
    }

    /**
     * Use case to mark a top up as successful.
     *
     * @param serviceIdentifier The service identifier for which the top-up was requested.
     */
    @NonNull
    public UseCaseResult<Void> markTopUpAsSuccessful(
            @NonNull String serviceIdentifier) {
        // Only the service identifier is sent, with no amount or payment data. The Void result
        // reports success through hasFailed alone.
        final MarkTopUpAsSuccessfulUseCase useCase =
                serviceLocator.get(MarkTopUpAsSuccessfulUseCase.class);
        return new UseCaseResult<>(
                useCase.markAsSuccessful(serviceIdentifier)
        );
    }

    /**
     * Use case to update the autoload details.
     */
    @NonNull
    public UseCaseResult<Autoload> updateAutoload(
            @NonNull String paymentCardTokenIdentifier,
            long autoloadAmount,
            long thresholdAmount,
            @NonNull AutoloadStatus status
    ) {
        // All four values go to the use case in the same order, with no check here on how
        // thresholdAmount and autoloadAmount relate; the returned Autoload is the use case's
        // response.
        final UpdateAutoloadUseCase useCase =
                serviceLocator.get(UpdateAutoloadUseCase.class);
        return new UseCaseResult<>(
                useCase.updateAutoload(
                        paymentCardTokenIdentifier, autoloadAmount, thresholdAmount, status)
        );
    }

    /**
     * Use case to set up or update the payment card associated with the autoload.
     */
    @NonNull
    public UseCaseResult<Void> updateAutoloadPaymentCard(
            @NonNull String paymentCardIdentifier,
            @NonNull String paymentCardToken,
            @NonNull PaymentData paymentData) {
        // Changing the autoload card is carried out as a zero-value transaction verification
        // through verifyWithIdentifier, not through UpdateAutoloadUseCase.
        final ZeroValueTransactionsUseCase useCase =
                serviceLocator.get(ZeroValueTransactionsUseCase.class);
        return new UseCaseResult<>(
                useCase.verifyWithIdentifier(paymentCardIdentifier, paymentCardToken, paymentData)
        );
    }

    /**
     * Use case for the 3D Secure flow for updating autoload payment card.
     */
    @NonNull
    public UseCaseResult<Challenge3DSResponse> updateAutoloadPaymentCard3DS(
            @NonNull String paymentCardIdentifier,
            @NonNull String paymentCardToken,
            @NonNull PaymentData paymentData,
            @NonNull List<String> queryStringParameters) {
        // 3D Secure counterpart of updateAutoloadPaymentCard: it adds queryStringParameters and
        // calls verify on a separate use case, returning a Challenge3DSResponse instead of Void.
        final ZeroValueTransactions3DSUseCase useCase =
                serviceLocator.get(ZeroValueTransactions3DSUseCase.class);
        return new UseCaseResult<>(
                useCase.verify(
                        paymentCardIdentifier,
                        paymentCardToken,
                        paymentData,
                        queryStringParameters)
        );
    }
}
