/*
 * Logs a user in with a username and password and turns the server's answer into a LoginResponse.
 * login first reads the current login status and refuses when a different user is signed in. It
 * then sends the request through one of two clients, chosen by changeDevice. An HTTP failure goes
 * through a BrokerHttpErrorMapper; otherwise processLoginResponse branches on the result status.
 * On success the header token is stored under the token repository's lock, the account is saved
 * and a LoginEvent is published. When the account is tied to another device, device switch
 * information is returned instead, and every failure is returned inside a JobResult rather than
 * thrown.
 */
package com.belsavik.talrovo.sdk.jobs.account.login;

import com.belsavik.talrovo.sdk.api.broker.account.login.AccountLoginClient;
import com.belsavik.talrovo.sdk.api.broker.account.login.AccountLoginWithDeviceChangeClient;
import com.belsavik.talrovo.sdk.error.account.LoginError;
import com.belsavik.talrovo.sdk.error.constants.UserServiceErrorConstants;
import com.belsavik.talrovo.sdk.internal.models.account.AccountLoginRequest;
import com.belsavik.talrovo.sdk.internal.models.account.AccountLoginResponse;
import com.belsavik.talrovo.sdk.internal.models.account.AccountLoginResult;
import com.belsavik.talrovo.sdk.internal.models.account.AdditionalInfo;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.account.save.SaveUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpErrorMapper;
import com.belsavik.talrovo.sdk.models.account.DeviceSwitchInformation;
import com.belsavik.talrovo.sdk.models.account.LoginResponse;
import com.belsavik.talrovo.sdk.models.account.LoginResult;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.account.UserAccount;
import com.belsavik.talrovo.sdk.models.authentication.AuthenticationToken;
import com.belsavik.talrovo.sdk.platform.events.LoginEvent;
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier;

import javax.annotation.Nonnull;

public class AccountLoginUseCase {

    private final AccountLoginClient accountLoginClient;
    /**
     * Used in place of accountLoginClient only when login is called with changeDevice set to true.
     */
    private final AccountLoginWithDeviceChangeClient deviceChangeLoginClient;
    private final SaveUserAccountJob.Factory saveUserAccountJobFactory;
    private final AuthenticationTokenRepository authenticationTokenRepository;
    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final PlatformEventsNotifier platformEventsNotifier;

    public AccountLoginUseCase(
            final AccountLoginClient accountLoginClient,
            final AccountLoginWithDeviceChangeClient deviceChangeLoginClient,
            final SaveUserAccountJob.Factory saveUserAccountJobFactory,
            final AuthenticationTokenRepository authenticationTokenRepository,
            final GetLoginStatusUseCase getLoginStatusUseCase,
            final PlatformEventsNotifier platformEventsNotifier
    ) {
        this.accountLoginClient = accountLoginClient;
        this.deviceChangeLoginClient = deviceChangeLoginClient;
        this.saveUserAccountJobFactory = saveUserAccountJobFactory;
        this.authenticationTokenRepository = authenticationTokenRepository;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.platformEventsNotifier = platformEventsNotifier;
    }

    /**
     * Parses result.status into a LoginResult and handles exactly two values; any other parsed
     * value becomes CODE_UNEXPECTED_REASON_IN_SERVER_RESPONSE, with the raw status text appended
     * to the message.
     */
    private JobResult<LoginResponse> processLoginResponse(final AccountLoginResponse accountLoginResponse) {
        final String sessionToken = accountLoginResponse.sessionToken;
        final String userId = accountLoginResponse.userId;
        final String refreshToken = accountLoginResponse.refreshToken;
        final AccountLoginResult accountLoginResult = accountLoginResponse.result;
        LoginResult loginResult = LoginResult.parse(accountLoginResult.status);

        switch (loginResult) {
            case SUCCESS:
                // Both the token save and the account save run while holding the repository's
                // lock. Other code that synchronizes on the same object therefore cannot run
                // between those two steps.
                synchronized (authenticationTokenRepository.getLock()) {
                    // The authentication token and its expiry come from the response header, not
                    // from the body fields read above.
                    final AuthenticationToken token = new AuthenticationToken(
                        accountLoginResponse.getHeader().token,
                        accountLoginResponse.getHeader().tokenExpiry
                    );

                    final JobResult<Void> result = authenticationTokenRepository.saveToken(token);
                    // The account is saved only after the token save succeeds. If the token save
                    // fails, the repository's failure is attached as the cause and no account is
                    // saved.
                    if (!result.hasFailed()) {
                        return saveAccountAndLogin(userId, sessionToken, refreshToken);
                    } else {
                        return errorWithCause(
                            LoginError.CODE_FAILED_SAVING_AUTHENTICATION_TOKEN,
                            "Failed saving the authentication token",
                            result.getFailure()
                        );
                    }
                }
            // SUCCESS cannot fall through to this case, because both branches of the if inside the
            // synchronized block return.
            case FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE:
                return buildDeviceSwitchResponse(userId, sessionToken, refreshToken, accountLoginResult);
            default:
                return error(
                    LoginError.CODE_UNEXPECTED_REASON_IN_SERVER_RESPONSE,
                    "Unexpected reason in the server response: " + accountLoginResult.status
                );
        }
    }

    /**
     * Returns a successful JobResult even though the login result is
     * FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE, so callers must inspect getLoginResult. On this
     * path no token is stored, no account is saved and no event is published.
     */
    private JobResult<LoginResponse> buildDeviceSwitchResponse(
            final String userId,
            final String sessionToken,
            final String refreshToken,
            final AccountLoginResult accountLoginResult
    ) {
        final AdditionalInfo additionalInfo = accountLoginResult.additionalInfo;
        // A device-switch status without additionalInfo cannot be described to the caller, so it
        // becomes a failure.
        if (additionalInfo == null) {
            return error(
                    LoginError.CODE_DEVICE_SWITCH_INFORMATION_MISSING_FROM_ACCOUNT_LOGIN_RESPONSE,
                    "Device switch information missing from server response."
            );
        } else {
            UserAccount userAccount = new UserAccount(userId, sessionToken, refreshToken);
            DeviceSwitchInformation deviceSwitchInformation = new DeviceSwitchInformation(additionalInfo);
            LoginResponse loginResponse = new LoginResponse(
                    deviceSwitchInformation,
                    LoginResult.FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE,
                    userAccount
            );
            return new JobResult<>(loginResponse, null);
        }
    }

    private JobResult<LoginResponse> failure(final LoginError error) {
        return new JobResult<>(null, error);
    }

    /**
     * Wraps a code and message in a LoginError with no cause and returns it as a failed result.
     */
    private JobResult<LoginResponse> error(final Integer code, final String message) {
        return failure(
                new LoginError(code, message)
        );
    }

    /**
     * Like error, but keeps the underlying Error as the LoginError's cause so the original failure
     * stays visible.
     */
    private JobResult<LoginResponse> errorWithCause(final Integer code, final String message,
            final com.belsavik.talrovo.sdk.error.Error cause) {
        return failure(
                new LoginError(code, message, cause)
        );
    }

    /**
     * Builds a mapper scoped to "account.login" that translates three UserServiceError codes into
     * LoginError codes with their messages: login failed, blocked and unverified account. The
     * mapper is rebuilt on every failed request, and its result is returned as the failure.
     */
    private JobResult<LoginResponse> mapHttpError(final com.belsavik.talrovo.sdk.error.Error cause) {
        final BrokerHttpErrorMapper errorMapper = new BrokerHttpErrorMapper.Builder("account.login")
                .addMapping(
                        "UserServiceError",
                        UserServiceErrorConstants.CODE_LOGIN_FAILED,
                        "account.login",
                        LoginError.CODE_USERNAME_OR_PASSWORD_INVALID,
                        "Username or password is invalid."
                ).addMapping(
                        "UserServiceError",
                        UserServiceErrorConstants.CODE_BLOCKED,
                        "account.login",
                        LoginError.CODE_USER_BLOCKED,
                        "User is blocked"
                )
                .addMapping(
                        "UserServiceError",
                        UserServiceErrorConstants.CODE_UNVERIFIED_ACCOUNT,
                        "account.login",
                        LoginError.CODE_UNVERIFIED_ACCOUNT,
                        "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/errors) for information about this error."
                )
                .build();

        return new JobResult<>(null, errorMapper.mapError(cause));
    }

    /**
     * Publishes a LoginEvent whose LoginStatus wraps the account that has just been saved.
     */
    private void notifyLogin(UserAccount userAccount) {
        LoginEvent loginEvent = new LoginEvent(
                new LoginStatus(userAccount)
        );
        platformEventsNotifier.publish(loginEvent);
    }

    /**
     * Saves a valid {@link UserAccount} on the system
     *
     * @param userId the user id
     * @param sessionToken the session token
     * @param refreshToken the refresh token
     * @return A job result containing a successful {@link LoginResponse} or an unexpected error
     */
    private JobResult<LoginResponse> saveAccountAndLogin(
            final String userId, final String sessionToken, final String refreshToken
    ) {
        final UserAccount userAccount = new UserAccount(userId, sessionToken, refreshToken);

        // A new SaveUserAccountJob is created through the factory for each login and executed
        // right away. Its result decides between a failure and a success.
        final JobResult<Void> saveUserAccountResult = saveUserAccountJobFactory.create(userAccount).execute();
        if (saveUserAccountResult.hasFailed()) {
            // A failed save is reported with code 900 and a generic message, with the save failure
            // kept as the cause.
            return errorWithCause(
                    900,
                    "Unexpected error.",
                    saveUserAccountResult.getFailure());
        }

        // Device switch information is null on a normal success. The login event is published only
        // after the account save has succeeded.
        final LoginResponse loginResponse = new LoginResponse(null, LoginResult.SUCCESS, userAccount);
        notifyLogin(userAccount);
        return new JobResult<>(loginResponse, null);
    }

    /**
     * Logs into an existing account with the username and password supplied. If a user is currently logged in and
     * tries to log in with a different username, an error is returned.
     *
     * @param username the user's username.
     * @param password the user's password.
     * @param changeDevice true to change the assigned device, false otherwise
     * @return A success {@link LoginResponse} containing information about the successful login, or an Error should
     * something go wrong along the way.
     */
    @Nonnull
    public JobResult<LoginResponse> login(
            @Nonnull final String username,
            @Nonnull final String password,
            final boolean changeDevice
    ) {
        // The current login status must be known before sending anything. If it cannot be read,
        // login stops with code 900 and that failure as the cause.
        final JobResult<LoginStatus> loginStatusResult = getLoginStatusUseCase.getLoginStatus();
        if (loginStatusResult.hasFailed()) {
            return errorWithCause(900,
                    "Unexpected error.",
                    loginStatusResult.getFailure());
        }
        final LoginStatus loginStatusResponse = loginStatusResult.getSuccess();

        // Only a logged-in user with a different username blocks the request; logging in again as
        // the current user is allowed. The comparison uses String.equals and is case-sensitive, so
        // with "user1" logged in, a call with "User1" is rejected.
        if (loginStatusResponse.isLoggedIn() &&
            !loginStatusResponse.getUserAccount().getUsername().equals(username)
        ) {
            return error(
                    LoginError.CODE_ANOTHER_USER_ALREADY_LOGGED_IN,
                    "Another user is currently logged in. Please log out and retry.");
        }

        final AccountLoginRequest accountLoginRequest = new AccountLoginRequest();
        accountLoginRequest.username = username;
        accountLoginRequest.password = password;

        final JobResult<AccountLoginResponse> accountLoginResponseResult;
        // changeDevice only selects which client builds the login job; the request body is the
        // same either way.
        if (changeDevice) {
            accountLoginResponseResult = deviceChangeLoginClient.createLoginJob(accountLoginRequest).execute();
        } else {
            accountLoginResponseResult = accountLoginClient.createLoginJob(accountLoginRequest).execute();
        }

        // A failed request goes to the error mapper. A successful one is interpreted by its result
        // status, which can still produce a failure.
        if (accountLoginResponseResult.hasFailed()) {
            return mapHttpError(accountLoginResponseResult.getFailure());
        } else {
            final AccountLoginResponse accountLoginResponse = accountLoginResponseResult.getSuccess();
            return processLoginResponse(accountLoginResponse);
        }
    }
}
