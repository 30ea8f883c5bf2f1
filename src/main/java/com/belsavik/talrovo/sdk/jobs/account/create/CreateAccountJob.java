/*
 * Registers a new user account on the server and, on success, saves the returned session token and
 * the account locally. createAccount runs the steps in a fixed order. It refuses if a user is
 * already logged in, then generates one request id. It builds the request from local environment
 * info, authenticating the device first when no app id is known yet. It then sends the request,
 * parses the reply or maps server error codes to account errors, and saves token and account under
 * the token repository's lock. Each step reports failure through a JobResult wrapped as an account
 * error, and the next step runs only if the previous one succeeded.
 */
package com.belsavik.talrovo.sdk.jobs.account.create;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.account.AccountError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.internal.models.account.CreateAccountRequestInternal;
import com.belsavik.talrovo.sdk.internal.models.account.CreateAccountResponseInternal;
import com.belsavik.talrovo.sdk.internal.models.account.DeviceContext;
import com.belsavik.talrovo.sdk.internal.models.account.RegistrationDetails;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.AccountCommons;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.account.save.SaveUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.authentication.authenticate.AuthenticateDeviceJobExecutor;
import com.belsavik.talrovo.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase;
import com.belsavik.talrovo.sdk.jobs.network.account.AccountHttpJobs;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.account.UserAccount;
import com.belsavik.talrovo.sdk.models.authentication.AuthenticationToken;
import com.belsavik.talrovo.sdk.models.info.LocalEnvironmentInfo;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;

import java.net.HttpURLConnection;
import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Low-level job creating an account
 */
public class CreateAccountJob {

    @Nonnull private final AccountHttpJobs accountHttpJobs;
    @Nonnull private final JsonConverter jsonConverter;
    @Nonnull private final SaveUserAccountJob.Factory saveUserAccountJobFactory;
    @Nonnull private final GetLocalEnvironmentInfoUseCase localEnvironmentInfoUseCase;
    /**
     * May be null; it is copied unchanged into the DeviceContext of each request this job builds.
     */
    @Nullable private final String pushToken;
    @Nonnull private final AuthenticationTokenRepository authenticationTokenRepository;
    @Nonnull private final GetLoginStatusUseCase getLoginStatusUseCase;
    @Nonnull private final PlatformUUIDGenerator uuidGenerator;
    /**
     * Run only when the local environment info has no app id yet, to register the device before
     * the request can be built.
     */
    @Nonnull private final AuthenticateDeviceJobExecutor authenticateDeviceJobExecutor;

    public CreateAccountJob(
        @Nonnull final AccountHttpJobs accountHttpJobs,
        @Nonnull final JsonConverter jsonConverter,
        @Nonnull final SaveUserAccountJob.Factory saveUserAccountJobFactory,
        @Nonnull final GetLocalEnvironmentInfoUseCase localEnvironmentInfoUseCase,
        @Nullable final String pushToken,
        @Nonnull final AuthenticationTokenRepository authenticationTokenRepository,
        @Nonnull final GetLoginStatusUseCase getLoginStatusUseCase,
        @Nonnull final PlatformUUIDGenerator uuidGenerator,
        @Nonnull final AuthenticateDeviceJobExecutor authenticateDeviceJobExecutor) {
        this.accountHttpJobs = accountHttpJobs;
        this.jsonConverter = jsonConverter;
        this.saveUserAccountJobFactory = saveUserAccountJobFactory;
        this.localEnvironmentInfoUseCase = localEnvironmentInfoUseCase;
        this.pushToken = pushToken;
        this.authenticationTokenRepository = authenticationTokenRepository;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.uuidGenerator = uuidGenerator;
        this.authenticateDeviceJobExecutor = authenticateDeviceJobExecutor;
    }

    /**
     * Combines the caller's profile fields and password with a DeviceContext filled from local
     * environment info. Both an app id and a device id are required. A missing app id gets one
     * device authentication and a re-read of the environment info before failing with code 900. A
     * missing device id fails with code 900 at once.
     */
    private @Nonnull JobResult<CreateAccountRequestInternal> buildCreateAccountRequest(
        @Nonnull String username,
        @Nonnull String password,
        @Nullable String firstName,
        @Nullable String lastName,
        @Nullable String email,
        @Nullable String phoneNumber,
        @Nonnull String requestId) {

        String appId;
        String deviceId;
        LocalEnvironmentInfo localEnvironmentInfo;

        JobResult<LocalEnvironmentInfo> localEnvironmentInfoResult =
            localEnvironmentInfoUseCase.fetchResult();
        if (localEnvironmentInfoResult.hasError()) {
            return AccountError.errorAsFailureResult(localEnvironmentInfoResult.getError());
        }
        localEnvironmentInfo = localEnvironmentInfoResult.getValue();
        appId = localEnvironmentInfo.getAppId();
        // With no app id recorded, device authentication runs once and the environment info is
        // read again. The second read must now supply an app id, or the request fails with code
        // 900 rather than retrying further.
        if (appId == null) {
            JobResult<Void> authenticateDeviceJobResult = authenticateDeviceJobExecutor.execute();
            if (authenticateDeviceJobResult.hasError()) {
                return AccountError.errorAsFailureResult(authenticateDeviceJobResult.getError());
            }

            localEnvironmentInfoResult = localEnvironmentInfoUseCase.fetchResult();
            if (localEnvironmentInfoResult.hasError()) {
                return AccountError.errorAsFailureResult(localEnvironmentInfoResult.getError());
            }
            localEnvironmentInfo = localEnvironmentInfoResult.getValue();

            appId = localEnvironmentInfo.getAppId();
            if (appId == null) {
                return new JobResult<>(null, new AccountError(
                    900,
                    "Unexpected error.",
                    null));
            }
        }
        // The device id is taken from whichever environment info was read last, so after device
        // authentication it comes from the re-read copy.
        deviceId = localEnvironmentInfo.getDeviceId();
        if (deviceId == null) {
            return new JobResult<>(null, new AccountError(
                900,
                "Unexpected error.",
                null));
        }

        // Arguments are positional and three of them are passed as null. requestId here is the
        // same id createAccount later hands to the HTTP call, so the body and the call carry
        // matching ids.
        DeviceContext deviceContext = new DeviceContext(
            appId,
            localEnvironmentInfo.getAppVersion(),
            localEnvironmentInfo.getBuildStage(),
            deviceId,
            localEnvironmentInfo.getDeviceModel(),
            null,
            localEnvironmentInfo.getPlatformName(),
            pushToken,
            localEnvironmentInfo.getSdkVersion(),
            requestId,
            localEnvironmentInfo.getUserAgent(),
            null,
            null
        );

        // The password travels inside RegistrationDetails together with the device context, not as
        // a top-level field of the request.
        RegistrationDetails registrationDetails = new RegistrationDetails(password, deviceContext);

        CreateAccountRequestInternal createAccountRequestInternal =
            new CreateAccountRequestInternal(
                username,
                firstName,
                lastName,
                email,
                phoneNumber,
                registrationDetails);
        return new JobResult<>(createAccountRequestInternal, null);
    }

    /**
     * Succeeds with an empty result only when no one is logged in. A failure to read login status
     * is wrapped as an account error, and a logged-in user yields
     * CODE_ANOTHER_USER_ALREADY_LOGGED_IN, so account creation never replaces an existing session.
     */
    @Nonnull private JobResult<Void> checkNoUserLoggedIn() {
        JobResult<LoginStatus> loginStatusResult = getLoginStatusUseCase.getLoginStatus();
        if (loginStatusResult.hasError()) {
            return AccountError.errorAsFailureResult(loginStatusResult.getError());
        } else if (loginStatusResult.getValue().isLoggedIn()) {
            return new JobResult<>(null, new AccountError(
                AccountError.CODE_ANOTHER_USER_ALREADY_LOGGED_IN,
                "Another user is currently logged in on this device.",
                null));
        }
        return new JobResult<>(null, null);
    }

    /**
     * Translates server rejections into specific account codes, keeping the original error as the
     * cause. A translation needs all three: the domain is "network.http", the description parses
     * as a JSON object, and its "errorCode" is one of five known values. Example: description
     * {"errorCode":"WEAK_PASSWORD"} becomes CODE_WEAK_PASSWORD. Any other domain, a null or
     * non-JSON description, or a missing or unknown code falls through to the generic wrapping at
     * the end.
     */
    @Nonnull
    private Error mapCreateAccountError(@Nonnull final Error error) {
        if ("network.http".equals(error.getDomain())) {
            String description = error.getDescription();
            if (description != null) {
                try {
                    JSONObject jsonObject = new JSONObject(description);
                    // The null fallback makes a missing key yield null, which matches none of the
                    // equals checks below, so the method falls through to the generic mapping.
                    String errorCode = jsonObject.optString("errorCode", null);
                    if ("INVALID_EMAIL_ADDRESS_FORMAT".equals(errorCode)) {
                        return new AccountError(
                            AccountError.CODE_CREATION_FAILED_INVALID_EMAIL_FORMAT,
                            "The email supplied was not in a valid format.",
                            error);
                    } else if ("WEAK_PASSWORD".equals(errorCode)) {
                        return new AccountError(
                            AccountError.CODE_WEAK_PASSWORD,
                            "The password provided is too weak.",
                            error);
                    } else if ("ACCOUNT_ALREADY_EXISTS".equals(errorCode)) {
                        return new AccountError(
                            AccountError.CODE_CREATION_FAILED_USERNAME_UNAVAILABLE,
                            "An account with this username already exists",
                            error);
                    } else if ("MISSING_FIELD".equals(errorCode)) {
                        return new AccountError(
                            AccountError.CODE_REQUIRED_PROFILE_FIELD_MISSING,
                            "See the 'Account Errors' page " +
                                "(https://wiki.example/x/6LVsAw) for information " +
                                "about this error.",
                            error);
                    } else if ("NOT_SUPPORTED_FIELD".equals(errorCode)) {
                        return new AccountError(AccountError.CODE_PROFILE_FIELD_NOT_SUPPORTED,
                            "See the 'Account Errors' page " +
                                "(https://wiki.example/x/6LVsAw) for information " +
                                "about this error.",
                            error);
                    }
                } catch (JSONException ignored) {
                    // Ignored
                }
            }
        }

        // The generic path reuses the same wrapping helper as the rest of this class and takes
        // only its error, so unrecognised failures still come back as account-domain errors.
        return AccountError.errorAsFailureResult(error).getError();
    }

    /**
     * checkedResponseBody is given HTTP 200 as the expected status. An AccountDomainException it
     * throws is passed through mapCreateAccountError, so server rejections surface with specific
     * codes. A JSONException from it or from the converter becomes a JsonError carrying the
     * exception message.
     */
    private @Nonnull JobResult<CreateAccountResponseInternal> parseCreateAccountResponse(
        @Nonnull final JobResult<HttpResponse> createAccountHttpJobResult) {
        try {
            String createAccountResponse = AccountCommons.checkedResponseBody(
                createAccountHttpJobResult,
                HttpURLConnection.HTTP_OK);
            CreateAccountResponseInternal response =
                jsonConverter.fromNullableString(
                    createAccountResponse,
                    CreateAccountResponseInternal.class);
            return new JobResult<>(response, null);
        } catch (AccountError.AccountDomainException error) {
            return new JobResult<>(null, mapCreateAccountError(error.getFailure()));
        } catch (JSONException error) {
            return AccountError.errorAsFailureResult(new JsonError(error.getMessage()));
        }
    }

    /**
     * Holds the token repository's lock for the whole step, so code synchronising on the same lock
     * never sees the new token without the account being saved too. The token is saved before the
     * account, and this method does not remove it if the account save then fails. Each failure is
     * returned wrapped as an account error.
     */
    private @Nonnull JobResult<Void> storeSessionAndAccount(
        @Nonnull CreateAccountResponseInternal createAccountResponseInternal,
        @Nonnull UserAccount account) {
        synchronized (authenticationTokenRepository.getLock()) {
            // Both fields are required. reference becomes the token value and createdAt its time
            // in epoch milliseconds via Date.getTime, so a null in either ends the step before
            // anything is stored.
            if (createAccountResponseInternal.reference == null ||
                    createAccountResponseInternal.createdAt == null) {
                return AccountError.errorAsFailureResult(
                    new JsonError("Session token missing from create account response"));
            }
            AuthenticationToken authenticationToken = new AuthenticationToken(
                createAccountResponseInternal.reference, createAccountResponseInternal.createdAt
                .getTime());

            JobResult<Void> storeTokenResult =
                authenticationTokenRepository.saveToken(authenticationToken);
            if (storeTokenResult.hasError()) {
                return AccountError.errorAsFailureResult(storeTokenResult.getError());
            }
            SaveUserAccountJob saveUserAccountJob = saveUserAccountJobFactory.create(account);
            JobResult<Void> saveAccountResult = saveUserAccountJob.execute();
            if (saveAccountResult.hasError()) {
                return AccountError.errorAsFailureResult(saveAccountResult.getError());
            }
        }
        return new JobResult<>(null, null);
    }

    /**
     * Create a new account.
     *
     * @param username The required username to set for the account.
     * @param password The required password to set for the account.
     * @param phoneNumber Optional phone number to set for the account.
     * @param firstName Optional First name to set for the account.
     * @param lastName Optional Last name to set for the account.
     * @param email Optional Email address used for the account.
     *
     * @return Returns a JobResult with the a UserAccount object, if successful, or an error.
     * Errors which may be returned include:
     * <ul>
     *     <li>{@link AccountError#CODE_ANOTHER_USER_ALREADY_LOGGED_IN}: There is already a user
     *     logged in on this device.</li>
     *     <li>{@link AccountError#CODE_CREATION_FAILED_USERNAME_UNAVAILABLE}: The username entered
     *     has already been taken.</li>
     *     <li>{@link AccountError#CODE_WEAK_PASSWORD}: The password entered is too weak.</li>
     *     <li>{@link AccountError#CODE_CREATION_FAILED_INVALID_EMAIL_FORMAT}: The email address has
     *     an incorrect format.</li>
     *     <li>{@link AccountError#CODE_REQUIRED_PROFILE_FIELD_MISSING}: A required profile
     *     field is missing.</li>
     *     <li>{@link AccountError#CODE_PROFILE_FIELD_NOT_SUPPORTED}: A profile field is not
     *     supported.</li>
     * </ul>
     */
    public @Nonnull
    JobResult<UserAccount> createAccount(
        @Nonnull String username,
        @Nonnull String password,
        @Nullable String firstName,
        @Nullable String lastName,
        @Nullable String email,
        @Nullable String phoneNumber) {

        // This check comes first, so no request id is generated, no device authentication runs and
        // no network call is made while someone is logged in.
        JobResult<Void> checkNoUserLoggedInResult = checkNoUserLoggedIn();
        if (checkNoUserLoggedInResult.hasError()) {
            return AccountError.errorAsFailureResult(checkNoUserLoggedInResult.getError());
        }
        // One id per call. It appears both in the request's device context and as the HTTP request
        // id.
        final String requestId = uuidGenerator.generateUuid();

        JobResult<CreateAccountRequestInternal> createAccountRequestInternalResult =
            buildCreateAccountRequest(
                username,
                password,
                firstName,
                lastName,
                email,
                phoneNumber,
                requestId);
        if (createAccountRequestInternalResult.hasError()) {
            return AccountError.errorAsFailureResult(createAccountRequestInternalResult.getError());
        }

        // The raw HTTP result goes straight to the parser, which handles transport failures,
        // unexpected statuses and bad JSON in one place.
        JobResult<CreateAccountResponseInternal> createAccountResponse =
            parseCreateAccountResponse(
                accountHttpJobs.createAccount(
                    requestId,
                    createAccountRequestInternalResult.getValue()));
        if (createAccountResponse.hasError()) {
            return AccountError.errorAsFailureResult(createAccountResponse.getError());
        }

        CreateAccountResponseInternal response = createAccountResponse.getValue();
        // The same account object is both saved by storeSessionAndAccount and returned to the
        // caller.
        UserAccount userAccount =
            new UserAccount(response.token, response.accountId, response.token);
        // Session and account are stored only after a fully parsed success response. The account
        // is returned only if both saves succeed.
        JobResult<Void> setupSessionResult = storeSessionAndAccount(response, userAccount);
        if (setupSessionResult.hasError()) {
            return AccountError.errorAsFailureResult(setupSessionResult.getError());
        }

        return new JobResult<>(userAccount, null);
    }

}
