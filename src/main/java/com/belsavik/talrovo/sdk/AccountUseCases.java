/*
 * Exposes account operations: account creation, three login flows, logout, password change and
 * reset, entitlements, history, receipts, purchase summaries, rewards link, profile and EBT card
 * registration. Each method resolves its use case or job from the ServiceLocator on every call and
 * wraps the returned JobResult in a UseCaseResult. Account creation and all three logins are
 * wrapped in a UseCase lambda and handed to the shared LoginSerialQueue.INSTANCE, so they go
 * through one queue across every instance of this class. All other calls, logout included, run
 * directly. getUserProfile is the one method that reshapes a result: it converts the internal
 * profile into a public UserProfile and keeps the error and duration.
 */
package com.belsavik.talrovo.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.internal.models.account.UserProfileInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.account.LoginSerialQueue;
import com.belsavik.talrovo.sdk.jobs.account.create.CreateAccountJob;
import com.belsavik.talrovo.sdk.jobs.account.create.CreateEntitlementUseCase;
import com.belsavik.talrovo.sdk.jobs.account.create.RegisterEbtCardJob;
import com.belsavik.talrovo.sdk.jobs.account.get.GetAccountHistoryUseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetAvailableProductRestrictionsUseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetEntitlementUseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetPurchaseReceiptJob;
import com.belsavik.talrovo.sdk.jobs.account.get.GetPurchaseSummaryJob;
import com.belsavik.talrovo.sdk.jobs.account.get.GetRewardsMagicLinkUseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserProfileJob;
import com.belsavik.talrovo.sdk.jobs.account.login.AccountLoginUseCase;
import com.belsavik.talrovo.sdk.jobs.account.login.AuthCodeLoginUseCase;
import com.belsavik.talrovo.sdk.jobs.account.login.ExternalAccountLoginUseCase;
import com.belsavik.talrovo.sdk.jobs.account.logout.AccountLogoutUseCase;
import com.belsavik.talrovo.sdk.jobs.account.update.AccountPasswordChangeUseCase;
import com.belsavik.talrovo.sdk.jobs.account.update.AccountPasswordResetUseCase;
import com.belsavik.talrovo.sdk.jobs.account.update.UpdateEntitlementUseCase;
import com.belsavik.talrovo.sdk.jobs.account.update.UpdateUserProfileJob;
import com.belsavik.talrovo.sdk.jobs.profile.UserProfileFactory;
import com.belsavik.talrovo.sdk.models.account.EntitlementSummary;
import com.belsavik.talrovo.sdk.models.account.LoginResponse;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.account.ProductRestriction;
import com.belsavik.talrovo.sdk.models.account.UserAccount;
import com.belsavik.talrovo.sdk.models.profile.UserProfile;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import java.time.Instant;
import java.util.Date;
import java.util.List;

public class AccountUseCases {

    /**
     * Creates an account with the given email and password.
     *
     * @param email the email to make an account for
     * @param password the password for the account
     */
    public UseCaseResult<UserAccount> createAccount(@NonNull String email, @NonNull String password) {
        // Delegates with a null first name, last name and phone number, so both overloads take the
        // same serial-queue path.
        return createAccount(email, password, null, null, null);
    }

    /**
     * The name and phone fields are optional and forwarded as they are. The job also receives a
     * fixed string literal as its last argument, which comes from no parameter.
     */
    public UseCaseResult<UserAccount> createAccount(@NonNull String email, @NonNull String password, @Nullable String firstName, @Nullable String lastName, @Nullable String phoneNumber) {
        // The job is resolved on the calling thread. The lambda only captures it, so createAccount
        // itself runs when the queue executes the UseCase.
        CreateAccountJob createAccountJob = serviceLocator.getDependency(CreateAccountJob.class);
        UseCase useCase = () -> createAccountJob.createAccount(email, password, firstName, lastName, phoneNumber, "Agency partners");
        // Putting creation on the login queue orders it with the queued login calls. The result is
        // whatever JobResult executeSerially returns.
        return new UseCaseResult<>(LoginSerialQueue.INSTANCE.executeSerially(useCase));
    }

    /**
     * Read by every public method; the constructor sets it, and nothing reassigns it afterwards.
     */
    @NonNull
    private final ServiceLocator serviceLocator;
    public AccountUseCases(@NonNull ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    /**
     * This and the two static helpers below each make exactly one login call. The public login
     * methods call them from lambdas, so the work is deferred until the queue runs it.
     */
    private static JobResult accountLoginJob(AccountLoginUseCase accountLoginUseCase,
                                             String username, String password,
                                             boolean forceLogin) {
        return accountLoginUseCase.login(username, password, forceLogin);
    }

    private static JobResult authCodeLoginJob(AuthCodeLoginUseCase authCodeLoginUseCase, String authorisationCode,
                                              String clientId, String redirectUrl, String codeVerifier) {
        return authCodeLoginUseCase.login(authorisationCode, clientId, redirectUrl, codeVerifier);
    }

    /**
     * allowPartial receives the replacePartialDevice flag from loginWithExternalToken.
     */
    private static JobResult externalAccountLoginJob(ExternalAccountLoginUseCase externalAccountLoginUseCase,
                                             String controlledAccessToken, boolean allowPartial) {
        return externalAccountLoginUseCase.login(controlledAccessToken, allowPartial);
    }

    /**
     * Logs in to an account. Logins are run one after another through the login queue.
     */
    public UseCaseResult<LoginResponse> accountLogin(@NonNull String username,
                                                     @NonNull String password,
                                                     boolean forceLogin) {
        AccountLoginUseCase accountLoginUseCase = serviceLocator.getDependency(AccountLoginUseCase.class);
        UseCase loginUseCase = () -> accountLoginJob(accountLoginUseCase, username, password, forceLogin);
        // executeSerially receives the lambda, not a result, so the login happens inside the
        // queue. forceLogin reaches AccountLoginUseCase.login unchanged.
        return new UseCaseResult<>(LoginSerialQueue.INSTANCE.executeSerially(loginUseCase));
    }

    /**
     * Logs the user out of the account.
     */
    public UseCaseResult<Void> accountLogout() {
        // Logout does not go through LoginSerialQueue, so it is not ordered against queued logins
        // or account creation.
        AccountLogoutUseCase accountLogoutUseCase = serviceLocator.getDependency(AccountLogoutUseCase.class);
        return new UseCaseResult<>(accountLogoutUseCase.execute());
    }

    /**
     * Cancels an entitlement that was previously created with {@link #createEntitlement(ProductRestriction, String) createEntitlement }.
     *
     * @param entitlementSummary {@link EntitlementSummary} of the entitlement to be cancelled.
     * @return {@link UseCaseResult} of the cancelled {@link EntitlementSummary}.
     */
    public UseCaseResult<EntitlementSummary> cancelEntitlement(@NonNull EntitlementSummary entitlementSummary) {
        final UpdateEntitlementUseCase updateEntitlementUseCase =
                serviceLocator.getDependency(UpdateEntitlementUseCase.class);
        // Uses the same UpdateEntitlementUseCase as updateEntitlement, but calls
        // disableEntitlement rather than enableEntitlementWithProof.
        return new UseCaseResult<>(updateEntitlementUseCase.disableEntitlement(entitlementSummary));
    }

    public UseCaseResult<Void> changeAccountPassword(@NonNull String oldPassword, @NonNull String newPassword) {
        AccountPasswordChangeUseCase accountPasswordChangeUseCase = serviceLocator.getDependency(AccountPasswordChangeUseCase.class);
        // Both passwords are forwarded unchanged. The result is typed Void, so only success or
        // error is reported.
        return new UseCaseResult<>(accountPasswordChangeUseCase.changePassword(oldPassword, newPassword));
    }

    /**
     * Creates an {@link EntitlementSummary} for the given {@link ProductRestriction}.
     *
     * <p>Available {@link ProductRestriction}s can be determined by calling
     * {@link #getAvailableProductRestrictions()}.
     *
     * <p>See {@link #getAccountEntitlements} to fetch {@link EntitlementSummary} already associated with the logged-in
     * account.
     *
     * @param productRestriction the {@link ProductRestriction} the entitlement is created for
     * @param externalBarcodeReference an optional external barcode reference
     * @return {@link UseCaseResult} of {@link EntitlementSummary} object.
     */
    public UseCaseResult<EntitlementSummary> createEntitlement(
            @NonNull ProductRestriction productRestriction,
            @Nullable String externalBarcodeReference) {
        final CreateEntitlementUseCase createEntitlementUseCase =
                serviceLocator.getDependency(CreateEntitlementUseCase.class);
        // Passes the restriction itself and no token id, unlike the token-bound variant on the
        // ticketing use cases.
        return new UseCaseResult<>(
                createEntitlementUseCase.createEntitlement(productRestriction, externalBarcodeReference));
    }

    /**
     * Fetch {@link EntitlementSummary} for all of the currently logged-in account.
     *
     * @return {@link UseCaseResult} of {@link List} of all account {@link EntitlementSummary}.
     */
    public UseCaseResult<List<EntitlementSummary>> getAccountEntitlements() {
        final GetEntitlementUseCase getEntitlementUseCase =
                serviceLocator.getDependency(GetEntitlementUseCase.class);
        // Takes no arguments. The use case decides which account's entitlements are returned, and
        // the list is wrapped as is.
        return new UseCaseResult<>(getEntitlementUseCase.execute());
    }

    /**
     * numEvents is an int here, while token history takes a long. The optional phrase and date
     * bounds pass through unchanged, and the history is returned as a single String.
     */
    @NonNull
    public UseCaseResult<String> getAccountHistory(
            final int numEvents,
            @Nullable final String searchPhrase,
            @Nullable final Date searchStartDate,
            @Nullable final Date searchEndDate) {
        final GetAccountHistoryUseCase getAccountHistoryUseCase =
                serviceLocator.getDependency(GetAccountHistoryUseCase.class);
        return new UseCaseResult<>(
                getAccountHistoryUseCase.getAccountHistory(
                        numEvents,
                        searchPhrase,
                        searchStartDate,
                        searchEndDate));
    }

    public UseCaseResult<List<ProductRestriction>> getAvailableProductRestrictions() {
        final GetAvailableProductRestrictionsUseCase getAvailableProductRestrictionsUseCase =
                serviceLocator.getDependency(GetAvailableProductRestrictionsUseCase.class);
        return new UseCaseResult<>(getAvailableProductRestrictionsUseCase.execute());
    }

    public UseCaseResult<LoginStatus> getLoginStatus() {
        final GetLoginStatusUseCase getLoginStatusUseCase =
                serviceLocator.getDependency(GetLoginStatusUseCase.class);
        return new UseCaseResult<>(getLoginStatusUseCase.getLoginStatus());
    }

    @NonNull
    public UseCaseResult<byte[]> getPurchaseReceipt(@NonNull final String purchaseId) {
        final GetPurchaseReceiptJob getPurchaseReceiptJob =
                serviceLocator.getDependency(GetPurchaseReceiptJob.class);
        // The receipt comes back as raw bytes and is wrapped without being checked or decoded.
        return new UseCaseResult<>(getPurchaseReceiptJob.getPurchaseReceipt(purchaseId));
    }
    @NonNull
    public UseCaseResult<byte[]> getPurchaseSummary(@NonNull final Instant startDate,
                                                    @NonNull final Instant endDate) {
        // Instant.toEpochMilli drops anything below a millisecond and throws ArithmeticException
        // if the instant does not fit in a long of milliseconds. For example, an Instant 1.5
        // seconds plus 400 nanoseconds after the epoch becomes 1500. The job only ever sees these
        // millisecond values, start first and end second.
        final long start = startDate.toEpochMilli();
        final long end = endDate.toEpochMilli();
        final GetPurchaseSummaryJob getPurchaseSummaryJob =
                serviceLocator.getDependency(GetPurchaseSummaryJob.class);
        return new UseCaseResult<>(getPurchaseSummaryJob.getPurchaseSummary(start, end));
    }

    @NonNull
    public UseCaseResult<String> getRewardsMagicLink() {
        final GetRewardsMagicLinkUseCase getRewardsMagicLinkUseCase =
                serviceLocator.getDependency(GetRewardsMagicLinkUseCase.class);
        // The link is returned as a plain String, exactly as the use case produced it.
        return new UseCaseResult<>(getRewardsMagicLinkUseCase.getRewardsMagicLink());
    }

    /**
     * Retrieves the {@link UserProfile} of the currently logged in account.
     *
     * @return {@link UseCaseResult} of a {@link UserProfile}, or the error of the profile request
     */
    public UseCaseResult<UserProfile> getUserProfile() {
        final GetUserProfileJob getUserProfileJob =
                serviceLocator.getDependency(GetUserProfileJob.class);
        // The raw JobResult is unwrapped here because its value is a UserProfileInternal, which is
        // converted before anything is returned.
        final JobResult getUserProfileResult = getUserProfileJob.getUserProfile();

        // On error, a new JobResult is built with a null value but the original error and
        // duration, so the internal value is never passed on.
        if (getUserProfileResult.hasError()) {
            return new UseCaseResult<>(
                    new JobResult<>(null, getUserProfileResult.getError(), getUserProfileResult.getDuration()));
        }

        // Reached only when there is no error. The cast requires the job's value to be a
        // UserProfileInternal; any other type throws ClassCastException.
        final UserProfile userProfile =
                UserProfileFactory.toUserProfile(
                        (UserProfileInternal) getUserProfileResult.getValue());

        // The success result carries the converted profile, no error, and the job's original
        // duration, so the reported timing covers the fetch and not the conversion.
        return new UseCaseResult<>(
                new JobResult<>(userProfile, null, getUserProfileResult.getDuration()));
    }

    public UseCaseResult<LoginResponse> loginWithAuthCode(@NonNull String authorizationCode,
                                                          @NonNull String clientId,
                                                          @Nullable String redirectUrl,
                                                          @NonNull String codeVerifier) {
        AuthCodeLoginUseCase authcodeLoginUseCase = serviceLocator.getDependency(AuthCodeLoginUseCase.class);
        // The authorisation code, client id, optional redirect URL and code verifier are forwarded
        // unchanged in that order. The login runs only when the queue executes this lambda.
        UseCase loginWithAuthcodeUseCase = () -> authCodeLoginJob(
                authcodeLoginUseCase,
                authorizationCode,
                clientId,
                redirectUrl,
                codeVerifier);
        return new UseCaseResult<>(LoginSerialQueue.INSTANCE.executeSerially(loginWithAuthcodeUseCase));
    }

    public UseCaseResult<LoginResponse> loginWithExternalToken(
            @NonNull String controlledAccessToken, boolean replacePartialDevice) {
        ExternalAccountLoginUseCase externalLoginUseCase = serviceLocator.getDependency(ExternalAccountLoginUseCase.class);
        // replacePartialDevice becomes the allowPartial argument of the queued external login.
        UseCase externalLoginAction = () -> externalAccountLoginJob(externalLoginUseCase, controlledAccessToken, replacePartialDevice);
        return new UseCaseResult<>(LoginSerialQueue.INSTANCE.executeSerially(externalLoginAction));
    }

    /**
     * Registers EBT card for account.
     */
    public UseCaseResult<Void> registerEbtCard(@NonNull String cardNumber, @NonNull String fragment) {
        final RegisterEbtCardJob registerEbtCardJob = serviceLocator.getDependency(RegisterEbtCardJob.class);
        // The card number and fragment are forwarded as they are. This call is not routed through
        // the login queue.
        return new UseCaseResult<>(registerEbtCardJob.registerEbtCard(cardNumber, fragment));
    }

    public UseCaseResult<Void> resetAccountPassword(@NonNull String email) {
        // A new use case is built per call by a Factory bound to the email and then executed. No
        // other operation here is created through a factory.
        AccountPasswordResetUseCase passwordResetUseCase = serviceLocator.getDependency(AccountPasswordResetUseCase.Factory.class).create(email);
        return new UseCaseResult<>(passwordResetUseCase.execute());
    }

    /**
     * Enables the specified {@link EntitlementSummary}.
     *
     * @param entitlementSummary the entitlement that must be enabled
     * @param customerAttestation a string that provides proof that the user meets the criteria for this entitlement
     * @return {@link UseCaseResult} of the updated {@link EntitlementSummary}.
     */
    public UseCaseResult<EntitlementSummary> updateEntitlement(@NonNull EntitlementSummary entitlementSummary, @NonNull String customerAttestation) {
        final UpdateEntitlementUseCase updateEntitlementUseCase = serviceLocator.getDependency(UpdateEntitlementUseCase.class);
        // Same use case as cancelEntitlement; here the attestation is required and is sent as
        // proof.
        return new UseCaseResult<>(updateEntitlementUseCase.enableEntitlementWithProof(entitlementSummary, customerAttestation));
    }

    /**
     * Updates the profile of the currently logged-in account.
     *
     * @return {@link UseCaseResult} of {@code Void}.
     */
    @NonNull
    public UseCaseResult<Void> updateUserProfile(@Nullable final String action, @Nullable final String attribute, @Nullable final String nickName) {
        final UpdateUserProfileJob updateUserProfileJob = serviceLocator.getDependency(UpdateUserProfileJob.class);
        // All three arguments may be null and are forwarded unchanged to updateProfile. Which
        // combinations are valid is decided by the job, not by this method.
        return new UseCaseResult<>(updateUserProfileJob.updateProfile(action, attribute, nickName));
    }

}
