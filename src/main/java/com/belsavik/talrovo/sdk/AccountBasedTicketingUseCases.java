/*
 * Exposes account-based ticketing operations as thin wrappers: linking EMV and smart cards,
 * creating, enabling and cancelling token entitlements, enrolling and syncing barcode tokens,
 * relabelling tokens and reading token history. Each method resolves the matching use case from
 * the injected ServiceLocator at call time. It invokes one method on that use case, passing its
 * arguments through unchanged, or only the token's id for token-scoped calls. Whatever that call
 * returns is wrapped in a new UseCaseResult. The locator is the only state held, so nothing here
 * imposes an order between calls.
 */
package com.belsavik.talrovo.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.generators.abt.AccountBarcodeGenerator;
import com.belsavik.talrovo.sdk.jobs.abt.AssociateSmartCardUseCase;
import com.belsavik.talrovo.sdk.jobs.abt.EnrolBarcodeTokenUseCase;
import com.belsavik.talrovo.sdk.jobs.abt.GetAccountBarcodeGeneratorUseCase;
import com.belsavik.talrovo.sdk.jobs.abt.GetAccountTokensInfoUseCase;
import com.belsavik.talrovo.sdk.jobs.abt.GetAssociateEMVCardInfoUseCase;
import com.belsavik.talrovo.sdk.jobs.abt.GetBarcodeTokenUseCase;
import com.belsavik.talrovo.sdk.jobs.abt.GetPrimaryTapAndRideTokenUseCase;
import com.belsavik.talrovo.sdk.jobs.abt.GetTokenHistoryUseCase;
import com.belsavik.talrovo.sdk.jobs.abt.UpdateBarcodeTokenUseCase;
import com.belsavik.talrovo.sdk.jobs.abt.UpdateTokenLabelUseCase;
import com.belsavik.talrovo.sdk.jobs.account.create.CreateEntitlementUseCase;
import com.belsavik.talrovo.sdk.jobs.account.update.UpdateEntitlementUseCase;
import com.belsavik.talrovo.sdk.jobs.storedvalue.ZeroValueTransactions3DSUseCase;
import com.belsavik.talrovo.sdk.jobs.storedvalue.ZeroValueTransactionsUseCase;
import com.belsavik.talrovo.sdk.models.abt.AccountToken;
import com.belsavik.talrovo.sdk.models.abt.AccountTokensInfo;
import com.belsavik.talrovo.sdk.models.abt.AssociateEMVCardInfo;
import com.belsavik.talrovo.sdk.models.abt.BarcodeToken;
import com.belsavik.talrovo.sdk.models.account.EntitlementSummary;
import com.belsavik.talrovo.sdk.models.account.ProductRestriction;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;
import com.belsavik.talrovo.sdk.models.storedvalue.Challenge3DSResponse;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import java.util.Date;
import java.util.List;

public class AccountBasedTicketingUseCases {

    /**
     * The only state, set once by the constructor. Every method asks it for its use case on each
     * call rather than caching one, so whatever the locator returns at that moment is what runs.
     */
    @NonNull
    private final ServiceLocator serviceLocator;

    public AccountBasedTicketingUseCases(@NonNull final ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    /**
     * Associates an EMV card through the zero-value transaction use case's link, with the
     * challenge token and payment data passed unchanged. There is no result value, so the
     * UseCaseResult is typed Void and carries only success or error.
     */
    @NonNull
    public UseCaseResult<Void> associateEMVCard(@NonNull final String challengeToken,
                                                @NonNull final PaymentData paymentData) {
        final ZeroValueTransactionsUseCase zeroValueTransactionsUseCase =
                serviceLocator.getDependency(ZeroValueTransactionsUseCase.class);
        return new UseCaseResult<>(zeroValueTransactionsUseCase.link(challengeToken, paymentData));
    }

    /**
     * This 3DS variant uses the same link-style call, but on the 3DS use case, which also takes
     * the list of updated tokens. It returns a Challenge3DSResponse instead of Void, and the
     * caller receives that response inside the result.
     */
    @NonNull
    public UseCaseResult<Challenge3DSResponse> associateEMVCard3DS(@NonNull final String challengeToken,
                            @NonNull final PaymentData paymentData,
                            @NonNull final List<String> updatedTokens) {
        final ZeroValueTransactions3DSUseCase zeroValueTransactions3DSUseCase =
                serviceLocator.getDependency(ZeroValueTransactions3DSUseCase.class);

        return new UseCaseResult<>(zeroValueTransactions3DSUseCase.link(challengeToken, paymentData, updatedTokens));
    }

    /**
     * The card label and PIN may be null and are forwarded as they are. The result value is the
     * list of account tokens returned by the association use case.
     */
    public UseCaseResult<List<AccountToken>> associateSmartCard(
            @NonNull String challengeToken,
            @Nullable String optionalCardLabel,
            @NonNull String smartCardTokenString,
            @Nullable String smartCardPin) {
        AssociateSmartCardUseCase associateSmartCardUseCase = serviceLocator.getDependency(AssociateSmartCardUseCase.class);
        return new UseCaseResult<>(associateSmartCardUseCase.associateSmartCard(challengeToken, optionalCardLabel, smartCardTokenString, smartCardPin));
    }

    /**
     * Cancelling calls disableEntitlement on the same UpdateEntitlementUseCase that
     * updateTokenEntitlement enables with. Only the entitlement summary is needed here, and no
     * attestation.
     */
    public UseCaseResult<EntitlementSummary> cancelTokenEntitlement(@NonNull EntitlementSummary entitlement) {
        UpdateEntitlementUseCase updateEntitlementUseCase = serviceLocator.getDependency(UpdateEntitlementUseCase.class);
        return new UseCaseResult<>(updateEntitlementUseCase.disableEntitlement(entitlement));
    }

    /**
     * Binds the new entitlement to a token. Only the token's id is forwarded to
     * createEntitlementWithToken, together with the restriction and the optional external barcode
     * reference.
     */
    public UseCaseResult<EntitlementSummary> createTokenEntitlement(
            @NonNull AccountToken accountToken,
            @NonNull ProductRestriction geographicRestriction,
            @Nullable String externalBarcodeReference) {
        final CreateEntitlementUseCase createEntitlementUseCase =
                serviceLocator.getDependency(CreateEntitlementUseCase.class);
        return new UseCaseResult<>(
                createEntitlementUseCase.createEntitlementWithToken(
                        accountToken.getTokenId(),
                        geographicRestriction,
                        externalBarcodeReference));
    }

    /**
     * The attestation may be null and is forwarded unchanged. The BarcodeToken returned by the
     * enrolment use case becomes the result value.
     */
    public UseCaseResult<BarcodeToken> enrolBarcodeToken(@Nullable String customerAttestation) {
        EnrolBarcodeTokenUseCase enrolBarcodeTokenUseCase = serviceLocator.getDependency(EnrolBarcodeTokenUseCase.class);
        return new UseCaseResult<>(enrolBarcodeTokenUseCase.enrolBarcodeToken(customerAttestation));
    }

    /**
     * Returns a generator object rather than a barcode; producing barcodes is left to the returned
     * AccountBarcodeGenerator.
     */
    public UseCaseResult<AccountBarcodeGenerator> getAccountBarcodeGenerator() {
        GetAccountBarcodeGeneratorUseCase getTapAndRideBarcodeGeneratorUseCase = serviceLocator.getDependency(GetAccountBarcodeGeneratorUseCase.class);
        return new UseCaseResult<>(getTapAndRideBarcodeGeneratorUseCase.getAccountBarcodeGenerator());
    }

    public UseCaseResult<AccountTokensInfo> getAccountTokensInfo() {
        GetAccountTokensInfoUseCase getAccountTokensInfoUseCase = serviceLocator.getDependency(GetAccountTokensInfoUseCase.class);
        return new UseCaseResult<>(getAccountTokensInfoUseCase.getAccountTokensInfo());
    }

    @NonNull
    public UseCaseResult<AssociateEMVCardInfo> getAssociateEMVCardInfo() {
        final GetAssociateEMVCardInfoUseCase getAssociateEMVCardInfoUseCase =
                serviceLocator.getDependency(GetAssociateEMVCardInfoUseCase.class);
        return new UseCaseResult<>(getAssociateEMVCardInfoUseCase.execute());
    }

    public UseCaseResult<BarcodeToken> getBarcodeToken() {
        GetBarcodeTokenUseCase getBarcodeTokenUseCase = serviceLocator.getDependency(GetBarcodeTokenUseCase.class);
        return new UseCaseResult<>(getBarcodeTokenUseCase.getBarcodeToken());
    }

    /**
     * Takes no arguments; the token returned by the use case is wrapped as is.
     */
    public UseCaseResult<AccountToken> getPrimaryTapAndRideToken() {
        final GetPrimaryTapAndRideTokenUseCase getPrimaryTapAndRideTokenUseCase =
                serviceLocator.getDependency(GetPrimaryTapAndRideTokenUseCase.class);
        return new UseCaseResult<>(getPrimaryTapAndRideTokenUseCase.getPrimaryTapAndRideToken());
    }

    /**
     * Only the token's id is sent. numEvent is a long here, whereas account history takes an int.
     * The search phrase and both date bounds may each be null and are forwarded unchanged, and the
     * history comes back as a single String.
     */
    public UseCaseResult<String> getTokenHistory(@NonNull AccountToken accountToken,
                                                 long numEvent,
                                                 @Nullable String searchPhrase,
                                                 @Nullable Date searchStartDate,
                                                 @Nullable Date searchEndDate) {
        final GetTokenHistoryUseCase getTokenHistoryUseCase =
                serviceLocator.getDependency(GetTokenHistoryUseCase.class);
        return new UseCaseResult<>(getTokenHistoryUseCase.getTokenHistory(accountToken.getTokenId(), numEvent, searchPhrase, searchStartDate, searchEndDate));
    }

    /**
     * Syncing maps to updateBarcodeToken, which yields no value, so the result is typed Void.
     */
    public UseCaseResult<Void> syncBarcodeToken() {
        UpdateBarcodeTokenUseCase updateBarcodeTokenUseCase = serviceLocator.getDependency(UpdateBarcodeTokenUseCase.class);
        return new UseCaseResult<>(updateBarcodeTokenUseCase.updateBarcodeToken());
    }

    /**
     * Enables the entitlement through enableEntitlementWithProof, using the caller's attestation
     * as proof. The updated summary is the result value.
     */
    public UseCaseResult<EntitlementSummary> updateTokenEntitlement(
            @NonNull EntitlementSummary entitlement,
            @NonNull String customerAttestation) {
        UpdateEntitlementUseCase updateEntitlementUseCase = serviceLocator.getDependency(UpdateEntitlementUseCase.class);
        return new UseCaseResult<>(updateEntitlementUseCase.enableEntitlementWithProof(entitlement, customerAttestation));
    }

    /**
     * Forwards the token's id and the new label; the token object itself is not passed on.
     */
    public UseCaseResult<Void> updateTokenLabel(@NonNull AccountToken token,
                                          @NonNull String label) {
        UpdateTokenLabelUseCase updateTokenLabelUseCase = serviceLocator.getDependency(UpdateTokenLabelUseCase.class);
        return new UseCaseResult<>(updateTokenLabelUseCase.updateTokenLabel(token.getTokenId(), label));
    }
}
