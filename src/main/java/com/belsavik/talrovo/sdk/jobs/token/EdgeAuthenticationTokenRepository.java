/*
 * Keeps one cached token per backend service and hands it out again only while it still looks
 * valid for the current user and wallet, fetching a replacement otherwise. Each public getter
 * takes that service's own lock and passes resolveToken three things: the cached field, a lambda
 * that fetches a new token through GetEdgeAuthenticationTokenJob, and a setter for the field.
 * resolveToken reads the login status and wallet ID and parses the cached token's JWT claims to
 * decide whether it can be reused. Every failure along the way comes back as a JobResult with a
 * null value and a token error.
 */
package com.belsavik.talrovo.sdk.jobs.token;

import com.belsavik.talrovo.sdk.error.network.BrokerHttpError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

/**
 * Callers need only the public get*Token methods; the fields, setters and locks stay internal.
 */
public class EdgeAuthenticationTokenRepository {

    /**
     * resolveToken calls this only after a fetch succeeds, so a failed fetch never clears or
     * overwrites the cached token.
     */
    @FunctionalInterface
    public interface TokenSetter {
        /**
         * Set the token to use for a particular service.
         */
        void set(@Nonnull String token);
    }

    /**
     * resolveToken invokes this only when the cached token is null or fails the reuse checks, so a
     * reused token never triggers a network request.
     */
    @FunctionalInterface
    public interface TokenGetter {
        /**
         * Get the token (may come from the network)
         */
        @Nonnull
        JobResult<String> get();
    }

    /**
     * The token to use for accessing the Accounts service.
     */
    @Nullable
    private String accountsToken;

    /**
     * The token to use for accessing the Data service.
     */
    @Nullable
    private String dataToken;

    /**
     * The token to use for accessing the ETA service.
     */
    @Nullable
    private String etaToken;

    /**
     * The token to use for accessing the Loyalty service.
     */
    @Nullable
    private String loyaltyToken;

    /**
     * The token to use for accessing the Monitoring service.
     */
    @Nullable
    private String monitoringToken;

    /**
     * The token to use for accessing the Mpg service.
     */
    @Nullable
    private String mpgToken;

    /**
     * The token to use for accessing secondary accounts.
     */
    @Nullable
    private String secondaryAccountsToken;

    /**
     * The token to use for accessing the Promotions service.
     */
    @Nullable
    private String promotionsToken;

    /**
     * The token to use for accessing the Ticket Offers service.
     */
    @Nullable
    private String ticketOffersToken;

    /**
     * The token to use for accessing the Tickets service.
     */
    @Nullable
    private String ticketsToken;

    /**
     * The token to use for accessing the Aeg service.
     */
    @Nullable
    private String aegToken;

    /*
     * === Locks ===
     * Each service has its own lock to guard that service.
     */
    @Nonnull
    private final Object accountsTokenLock = new Object();
    /**
     * Each service has its own lock, so a slow fetch for one service never blocks getters for
     * another service.
     */
    @Nonnull
    private final Object aegTokenLock = new Object();
    @Nonnull
    private final Object dataTokenLock = new Object();
    @Nonnull
    private final Object etaTokenLock = new Object();
    @Nonnull
    private final Object loyaltyTokenLock = new Object();
    @Nonnull
    private final Object monitoringTokenLock = new Object();
    @Nonnull
    private final Object mpgTokenLock = new Object();
    @Nonnull
    private final Object secondaryAccountsTokenLock = new Object();
    @Nonnull
    private final Object promotionsTokenLock = new Object();
    @Nonnull
    private final Object ticketsTokenLock = new Object();
    @Nonnull
    private final Object ticketOffersTokenLock = new Object();

    // dependencies
    @Nonnull
    private final GetEdgeAuthenticationTokenJob getEdgeAuthTokenJob;
    /**
     * Parses a cached token into a JSON object whose "exp", "appId" and optional "accountId"
     * claims decide whether the token is reused.
     */
    @Nonnull
    private final JWTTokenParser jwtTokenParser;
    /**
     * Supplies the current time in milliseconds; isNearExpiry divides it by 1000 so it can be
     * compared with the JWT "exp" seconds.
     */
    @Nonnull
    private final CurrentTimeProvider currentTimeProvider;
    @Nonnull
    private final GetLoginStatusUseCase getLoginStatusUseCase;
    @Nonnull
    private final GetWalletIdUseCase getWalletIdUseCase;
    @Nonnull
    private final ExceptionToErrorConverter exceptionToErrorConverter;

    public EdgeAuthenticationTokenRepository(@Nonnull final GetEdgeAuthenticationTokenJob getEdgeAuthTokenJob,
                                             @Nonnull final JWTTokenParser jwtTokenParser,
                                             @Nonnull final CurrentTimeProvider currentTimeProvider,
                                             @Nonnull final GetLoginStatusUseCase getLoginStatusUseCase,
                                             @Nonnull final GetWalletIdUseCase getWalletIdUseCase,
                                             @Nonnull final ExceptionToErrorConverter exceptionToErrorConverter) {
        this.getEdgeAuthTokenJob = getEdgeAuthTokenJob;
        this.jwtTokenParser = jwtTokenParser;
        this.currentTimeProvider = currentTimeProvider;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.getWalletIdUseCase = getWalletIdUseCase;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
    }

    /**
     * These setters assign the field without locking, so they rely on being called from inside the
     * matching get*Token synchronized block.
     */
    private void setAccountsToken(final String token) {
        accountsToken = token;
    }

    private void setDataToken(final String token) {
        dataToken = token;
    }

    private void setEtaToken(final String token) {
        etaToken = token;
    }

    private void setLoyaltyToken(final String token) {
        loyaltyToken = token;
    }

    private void setMpgToken(final String token) {
        mpgToken = token;
    }

    private void setMonitoringToken(final String token) {
        monitoringToken = token;
    }

    private void setSecondaryAccountsToken(final String token) {
        secondaryAccountsToken = token;
    }

    private void setPromotionsToken(final String token) {
        promotionsToken = token;
    }

    private void setTicketOffersToken(final String token) {
        ticketOffersToken = token;
    }

    private void setTicketsToken(final String token) {
        ticketsToken = token;
    }

    private void setAegToken(final String token) {
        aegToken = token;
    }

    /**
     * Every failure in resolveToken ends here: login status, wallet ID, JWT parse, missing claims
     * and fetch errors. Each is wrapped as a failed-getting-token BrokerHttpError with the
     * original error as its cause.
     */
    @Nonnull
    private JobResult<String> failedResult(@Nonnull final com.belsavik.talrovo.sdk.error.Error cause) {
        final var error = BrokerHttpError.failedGettingTokenError(cause);
        return new JobResult<>(null, error);
    }

    /**
     * Given a cached token string, resolve to a token String that is definitely not null.
     * A null token, a token near expiry, or a token for another wallet or account will be replaced.
     */
    @Nonnull
    private JobResult<String> resolveToken(@Nullable String token,
                                           @Nonnull TokenGetter tokenGetter,
                                           @Nonnull TokenSetter tokenSetter) {
        // A null cached token skips every check and goes straight to a fetch, which is what the
        // first call for each service does.
        if (token != null) {
            // Login status and wallet ID are read before parsing. If either lookup fails, the
            // method returns an error instead of falling back to fetching a new token.
            JobResult<LoginStatus> loginStatusResult = getLoginStatusUseCase.getLoginStatus();
            if (loginStatusResult.hasError()) {
                return failedResult(loginStatusResult.getError());
            }
            final var loginStatus = loginStatusResult.getValue();
            JobResult<String> walletIdResult = getWalletIdUseCase.getWalletId();
            if (walletIdResult.hasError()) {
                return failedResult(walletIdResult.getError());
            }
            final var walletId = walletIdResult.getValue();
            final var jwtParseResult = jwtTokenParser.parse(token);
            // If the JWT parser fails to parse the token something
            // is really wrong, this should never happen
            if (jwtParseResult.hasError()) {
                return failedResult(jwtParseResult.getError());
            }
            final var tokenJsonJwt = jwtParseResult.getValue();
            final long expirationTimeSeconds;
            final String tokenWalletId;
            final String tokenAccountId;
            try {
                // A missing or non-numeric "exp", or a missing "appId", throws JSONException, and
                // that is reported as a failure rather than triggering a refetch. "accountId" is
                // optional and becomes null when absent.
                expirationTimeSeconds = tokenJsonJwt.getLong("exp");
                tokenWalletId = tokenJsonJwt.getString("appId");
                if (tokenJsonJwt.has("accountId")) {
                    tokenAccountId = tokenJsonJwt.getString("accountId");
                } else {
                    tokenAccountId = null;
                }
            } catch (JSONException e) {
                return failedResult(exceptionToErrorConverter.convertExceptionToError(e));
            }
            // isNearExpiry is true when at least 30 seconds remain, so true here lets the token be
            // reused.
            final boolean isNotNearExpiry = isNearExpiry(expirationTimeSeconds);
            final boolean walletMatch = tokenWalletId != null && tokenWalletId.equals(walletId);
            // If the tokens account id is null but the passport is logged in then that is not a match
            final boolean accountNotMatch;
            // A token without an account ID is accepted only while the user is logged out. In
            // every other case the token's account ID must equal the logged-in user account's ID,
            // so an account-less token is refetched once the user logs in.
            if (tokenAccountId == null && !loginStatus.isLoggedIn()) {
                accountNotMatch = true;
            } else {
                accountNotMatch = accountMatches(tokenAccountId, loginStatus);
            }
            // All three checks must pass. A reused token is returned as is and the cache is not
            // written.
            if (isNotNearExpiry && walletMatch && accountNotMatch) {
                return new JobResult<>(token, null);
            }
        }
        // If the fetch fails, the old cached token stays in place and is checked again on the next
        // call.
        final var getTokenResult = tokenGetter.get();
        if (getTokenResult.hasError()) {
            return failedResult(getTokenResult.getError());
        }
        final var tokenValue = getTokenResult.getValue();
        // The new token is stored before returning, so the next call under the same lock sees it
        // in the cache.
        tokenSetter.set(tokenValue);
        return new JobResult<>(tokenValue, null);
    }

    /**
     * Computes the seconds left until expiry, truncating the milliseconds. Example: exp 1,000,100
     * and now 1,000,050,000 ms give 1,000,100 − 1,000,050 = 50 seconds; 50 ≥ 30 returns true. With
     * only 20 seconds left it returns false.
     */
    private boolean isNearExpiry(final long expirationTimeInSeconds) {
        final long DESIRED_BUFFER = 30;
        long bufferMinutes = expirationTimeInSeconds - (currentTimeProvider.currentTimeMillis() / 1000);
        return bufferMinutes >= DESIRED_BUFFER;
    }

    /**
     * Returns false if either the token's account ID or the user account is null. A match needs
     * both present and equal.
     */
    private boolean accountMatches(final String accountId, final LoginStatus loginStatus) {
        final var userAccount = loginStatus.getUserAccount();
        return accountId != null && userAccount != null && accountId.equals(userAccount.getAccountId());
    }


    @Nonnull
    public JobResult<String> getAegToken() {
        // The lock covers the field read, the validity checks, the network fetch and the cache
        // write. Concurrent callers for the same service therefore wait and then reuse the freshly
        // stored token instead of each fetching their own.
        synchronized (aegTokenLock) {
            return resolveToken(aegToken,
                    () -> getEdgeAuthTokenJob.fetchAegToken(),
                    this::setAegToken);
        }
    }

    @Nonnull
    public JobResult<String> getAccountsToken() {
        synchronized (accountsTokenLock) {
            return resolveToken(accountsToken,
                    () -> getEdgeAuthTokenJob.fetchAccountsToken(),
                    this::setAccountsToken);
        }
    }

    @Nonnull
    public JobResult<String> getDataToken() {
        synchronized (dataTokenLock) {
            return resolveToken(dataToken,
                    () -> getEdgeAuthTokenJob.fetchDataToken(),
                    this::setDataToken);
        }
    }

    @Nonnull
    public JobResult<String> getEtaToken() {
        synchronized (etaTokenLock) {
            return resolveToken(etaToken,
                    () -> getEdgeAuthTokenJob.fetchEtaToken(),
                    this::setEtaToken);
        }
    }

    @Nonnull
    public JobResult<String> getLoyaltyToken() {
        synchronized (loyaltyTokenLock) {
            return resolveToken(loyaltyToken,
                    () -> getEdgeAuthTokenJob.fetchLoyaltyToken(),
                    this::setLoyaltyToken);
        }
    }

    @Nonnull
    public JobResult<String> getMpgToken() {
        synchronized (mpgTokenLock) {
            return resolveToken(mpgToken,
                    () -> getEdgeAuthTokenJob.fetchMpgToken(),
                    this::setMpgToken);
        }
    }

    @Nonnull
    public JobResult<String> getMonitoringToken() {
        synchronized (monitoringTokenLock) {
            return resolveToken(monitoringToken,
                    () -> getEdgeAuthTokenJob.fetchMonitoringToken(),
                    this::setMonitoringToken);
        }
    }

    @Nonnull
    public JobResult<String> getSecondaryAccountsToken() {
        synchronized (secondaryAccountsTokenLock) {
            return resolveToken(secondaryAccountsToken,
                    () -> getEdgeAuthTokenJob.fetchSecondaryAccountsToken(),
                    this::setSecondaryAccountsToken);
        }
    }

    @Nonnull
    public JobResult<String> getPromotionsToken() {
        synchronized (promotionsTokenLock) {
            return resolveToken(promotionsToken,
                    () -> getEdgeAuthTokenJob.fetchPromotionsToken(),
                    this::setPromotionsToken);
        }
    }

    @Nonnull
    public JobResult<String> getTicketOffersToken() {
        synchronized (ticketOffersTokenLock) {
            return resolveToken(ticketOffersToken,
                    () -> getEdgeAuthTokenJob.fetchTicketOffersToken(),
                    this::setTicketOffersToken);
        }
    }

    @Nonnull
    public JobResult<String> getTicketsToken() {
        synchronized (ticketsTokenLock) {
            return resolveToken(ticketsToken,
                    () -> getEdgeAuthTokenJob.fetchTicketsToken(),
                    this::setTicketsToken);
        }
    }
}
