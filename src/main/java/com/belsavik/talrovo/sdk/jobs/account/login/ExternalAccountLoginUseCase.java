/*
 * Runs a login with an external token as a single blocking sequence: check that the login status
 * can be read, authenticate the device, build the shared headers, post a form-encoded token
 * exchange and parse the answer. It then either returns device switch details, or saves the access
 * token and user account under the token repository's lock and publishes a login event. Failed
 * checks return early with a LoginError, so later steps run only when every earlier check passed.
 * The object keeps no state between calls besides the final references set in its constructor.
 */
package com.belsavik.talrovo.sdk.jobs.account.login;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.account.LoginError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.internal.models.account.AccountLoginResult;
import com.belsavik.talrovo.sdk.internal.models.authentication.ExternalAccountLoginResponse;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.account.save.SaveUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.authentication.ProcessBadAuthenticationTokenJob;
import com.belsavik.talrovo.sdk.jobs.authentication.authenticate.AuthenticateDeviceJobExecutor;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetAppIdJob;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob;
import com.belsavik.talrovo.sdk.jobs.token.JWTTokenParser;
import com.belsavik.talrovo.sdk.models.account.DeviceSwitchInformation;
import com.belsavik.talrovo.sdk.models.account.LoginResponse;
import com.belsavik.talrovo.sdk.models.account.LoginResult;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.account.UserAccount;
import com.belsavik.talrovo.sdk.models.authentication.AuthenticationToken;
import com.belsavik.talrovo.sdk.platform.events.LoginEvent;
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs in with a token issued by an external identity provider: once the device is authenticated, the token is exchanged at the
 * account host's OAuth2 token endpoint (the SDK configuration's base URL and realm), with the device's app id, for the
 * account's session tokens, which are stored with the user
 * account before the login event is published; an account on another device answers with its switch details.
 */
public class ExternalAccountLoginUseCase {

    /**
     * Appended to the account base URL from CommonHeadersProvider to form the exchange endpoint.
     */
    private static final String TOKEN_PATH = "/oauth2/token";

    private final AuthenticateDeviceJobExecutor authenticateDeviceJobExecutor;
    private final GetAppIdJob getAppIdJob;
    private final AuthenticationTokenRepository authenticationTokenRepository;
    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final PlainHttpJob.Factory plainHttpJobFactory;
    private final SaveUserAccountJob.Factory saveUserAccountJobFactory;
    private final ApiEntitlements apiEntitlements;
    private final CommonHeadersProvider commonHeadersProvider;
    private final JsonConverter jsonConverter;
    private final PlatformEventsNotifier platformEventsNotifier;
    private final JWTTokenParser jwtTokenParser;
    private final ProcessBadAuthenticationTokenJob processBadAuthenticationTokenJob;
    private final ErrorLogger errorLogger;
    /**
     * Sent as client_id in the exchange body.
     */
    private final String clientId;
    private final String redirectUri;

    public ExternalAccountLoginUseCase(
            final AuthenticateDeviceJobExecutor authenticateDeviceJobExecutor,
            final GetAppIdJob getAppIdJob,
            final AuthenticationTokenRepository authenticationTokenRepository,
            final GetLoginStatusUseCase getLoginStatusUseCase,
            final PlainHttpJob.Factory plainHttpJobFactory,
            final SaveUserAccountJob.Factory saveUserAccountJobFactory,
            final ApiEntitlements apiEntitlements,
            final CommonHeadersProvider commonHeadersProvider,
            final JsonConverter jsonConverter,
            final PlatformEventsNotifier platformEventsNotifier,
            final JWTTokenParser jwtTokenParser,
            final ProcessBadAuthenticationTokenJob processBadAuthenticationTokenJob,
            final ErrorLogger errorLogger,
            final String clientId,
            final String redirectUri) {
        this.authenticateDeviceJobExecutor = authenticateDeviceJobExecutor;
        this.getAppIdJob = getAppIdJob;
        this.authenticationTokenRepository = authenticationTokenRepository;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.plainHttpJobFactory = plainHttpJobFactory;
        this.saveUserAccountJobFactory = saveUserAccountJobFactory;
        this.apiEntitlements = apiEntitlements;
        this.commonHeadersProvider = commonHeadersProvider;
        this.jsonConverter = jsonConverter;
        this.platformEventsNotifier = platformEventsNotifier;
        this.jwtTokenParser = jwtTokenParser;
        this.processBadAuthenticationTokenJob = processBadAuthenticationTokenJob;
        this.errorLogger = errorLogger;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
    }

    /**
     * Returns a LoginResponse of SUCCESS with the saved account, a LoginResponse carrying device
     * switch details when the account is on another device, or a LoginError; allowPartial is sent
     * to the server as the literal text true or false.
     */
    @Nonnull
    public JobResult<LoginResponse> login(@Nonnull final String externalToken, final boolean allowPartial) {
        final JobResult<LoginStatus> loginStatus = getLoginStatusUseCase.getLoginStatus();
        // A failure to read the current login status ends the call with error 900 before the
        // device is touched or any request is sent.
        if (loginStatus.hasFailed()) {
            return new JobResult<>(null, new LoginError(900, "Unexpected error.", loginStatus.getFailure()));
        }
        // The device authentication (install or device login; a pending run is shared) saves its device
        // token before the exchange, so the user's session saved below is the one that stays.
        final JobResult<Void> device = authenticateDeviceJobExecutor.execute();
        if (device.hasFailed()) {
            return new JobResult<>(null, new LoginError(900, "Unexpected error.", device.getFailure()));
        }

        final JobResult<Map<String, String>> headersResult = commonHeadersProvider.getHeaders();
        if (headersResult.hasFailed()) {
            return new JobResult<>(null, new LoginError(900, "Unexpected error.", headersResult.getFailure()));
        }
        // Copied into a new map so Content-Type can be added without writing to the map the
        // provider returned.
        final Map<String, String> headers = new HashMap<>(headersResult.getSuccess());
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        // Each value is form-URL-encoded as UTF-8, so characters such as & or = in the external
        // token cannot split the body into extra fields; allowPartial needs no encoding because a
        // boolean prints only as true or false.
        final String body = "grant_type=" + encode("urn:ietf:params:oauth:grant-type:token-exchange")
                + "&subject_token=" + encode(externalToken)
                + "&client_id=" + encode(clientId)
                + "&allow_partial=" + allowPartial
                + "&app_id=" + encode(String.valueOf(getAppIdJob.getAppId().getSuccess()));

        // POST to the account base URL plus /oauth2/token with no query parameters and the body as
        // UTF-8 bytes; the job is created for this one request and executed at once.
        final JobResult<HttpResponse> httpResult = plainHttpJobFactory.create(
                commonHeadersProvider.getAccountBaseUrl() + TOKEN_PATH, HttpMethod.POST, headers,
                Collections.emptyMap(), body.getBytes(StandardCharsets.UTF_8)).execute();
        // A transport failure with no HTTP answer maps to 900, while an answer with any status
        // other than 200 maps to CODE_BAD_SESSION_TOKEN with the status in the message, even for
        // other 2xx codes such as 201.
        if (httpResult.hasFailed()) {
            return new JobResult<>(null, new LoginError(900, "Unexpected error.", httpResult.getFailure()));
        }
        final HttpResponse response = httpResult.getSuccess();
        if (response.statusCode != 200) {
            return new JobResult<>(null, new LoginError(LoginError.CODE_BAD_SESSION_TOKEN,
                    "The external token was not accepted (HTTP " + response.statusCode + ")."));
        }

        final ExternalAccountLoginResponse loginResponse;
        final AccountLoginResult result;
        try {
            // The body is read twice: once into the typed response for the tokens and user id, and
            // once as a raw JSONObject only to pick out the optional loginResult object, which
            // optJSONObject returns as null when it is absent or not an object.
            final String json = new String(response.body, StandardCharsets.UTF_8);
            loginResponse = jsonConverter.fromString(json, ExternalAccountLoginResponse.class);
            final JSONObject outcome = new JSONObject(json).optJSONObject("loginResult");
            result = outcome == null ? null : jsonConverter.fromJsonObject(outcome, AccountLoginResult.class);
        } catch (final JSONException exception) {
            // Malformed JSON caught as JSONException becomes error 900 wrapping a JsonError with
            // the parser's message.
            return new JobResult<>(null, new LoginError(900, "Unexpected error.", new JsonError(exception.getMessage())));
        }
        // As AccountLoginUseCase.buildDeviceSwitchResponse: an account on another device answers with its
        // switch details, and nothing is saved.
        if (result != null && LoginResult.parse(result.status) == LoginResult.FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE) {
            // This branch runs before the access token check, so a device switch answer is
            // returned even if it carries no access token; a switch answer without additionalInfo
            // becomes its own error instead.
            return result.additionalInfo == null
                    ? new JobResult<>(null, new LoginError(LoginError.CODE_DEVICE_SWITCH_INFORMATION_MISSING_FROM_LOGIN_WITH_EXTERNAL_TOKEN_RESPONSE,
                            LoginError.DESCRIPTION_DEVICE_SWITCH_INFORMATION_MISSING_FROM_SERVER_RESPONSE))
                    : new JobResult<>(new LoginResponse(new DeviceSwitchInformation(result.additionalInfo), LoginResult.FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE,
                            new UserAccount(loginResponse.userId, loginResponse.userId, null)), null);
        }
        // Reached for any other login result, or none; without an access token nothing is saved
        // and no event is published.
        if (loginResponse.accessToken == null) {
            return new JobResult<>(null, new LoginError(LoginError.CODE_SESSION_TOKEN_NULL, LoginError.DESCRIPTION_SESSION_TOKEN_NULL));
        }

        final UserAccount userAccount =
                new UserAccount(loginResponse.userId, loginResponse.userId, null);
        // Token and account are saved while holding the repository's lock, so other code locking
        // on it cannot run between the two saves; a token save failure returns before the account
        // is saved.
        synchronized (authenticationTokenRepository.getLock()) {
            // Expiry is now plus expiresIn seconds converted to milliseconds: with expiresIn 3600
            // at now = 1,000,000 ms the expiry is 1,000,000 + 3,600,000 = 4,600,000 ms; a missing
            // expiresIn gives an expiry equal to now.
            final long expiry = System.currentTimeMillis()
                    + (loginResponse.expiresIn == null ? 0L : loginResponse.expiresIn * 1000L);
            final JobResult<Void> saveToken =
                    authenticationTokenRepository.saveToken(new AuthenticationToken(loginResponse.accessToken, expiry));
            if (saveToken.hasFailed()) {
                return new JobResult<>(null, new LoginError(LoginError.CODE_FAILED_SAVING_AUTHENTICATION_TOKEN,
                        LoginError.DESCRIPTION_FAILED_SAVING_AUTHENTICATION_TOKEN, saveToken.getFailure()));
            }
            final JobResult<Void> saveAccount = saveUserAccountJobFactory.create(userAccount).execute();
            if (saveAccount.hasFailed()) {
                return new JobResult<>(null, new LoginError(900, "Unexpected error.", saveAccount.getFailure()));
            }
        }

        // Published after the lock is released, and only once both saves have succeeded.
        platformEventsNotifier.publish(new LoginEvent(new LoginStatus(userAccount)));
        return new JobResult<>(new LoginResponse(null, LoginResult.SUCCESS, userAccount), null);
    }

    @Nonnull
    private static String encode(@Nonnull final String value) {
        // Uses the Charset overload of URLEncoder, which encodes for
        // application/x-www-form-urlencoded, turning a space into + and reserved characters into
        // %XX escapes.
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
