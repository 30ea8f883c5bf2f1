/*
 * Keeps an in-memory copy of the authentication token in front of the jobs that read, save, update
 * and delete it in storage. Every public operation runs while holding one private lock. The copy
 * is loaded lazily on the first getToken call. It is replaced after a successful save or update
 * and set to null after a successful delete, and a failed job leaves it as it was.
 */
package com.belsavik.talrovo.sdk.jobs.authentication;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.authentication.delete.DeleteAuthenticationTokenJob;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetAuthenticationTokenJob;
import com.belsavik.talrovo.sdk.jobs.authentication.save.SaveAuthenticationTokenJob;
import com.belsavik.talrovo.sdk.jobs.authentication.save.UpdateAuthenticationTokenJob;
import com.belsavik.talrovo.sdk.models.authentication.AuthenticationToken;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AuthenticationTokenRepository {

    /**
     * Exposed through getLock so callers can hold it across several repository calls. Java
     * monitors are reentrant, so a holder can still call this repository's synchronized methods
     * without blocking itself.
     */
    @Nonnull
    private final Object lock = new Object();
    @Nonnull
    private final GetAuthenticationTokenJob getTokenJob;
    @Nonnull
    private final SaveAuthenticationTokenJob saveTokenJob;
    @Nonnull
    private final UpdateAuthenticationTokenJob updateTokenJob;
    @Nonnull
    private final DeleteAuthenticationTokenJob deleteTokenJob;
    /**
     * Guarded by lock. A null value means the token has not been loaded yet, was deleted, or
     * storage returned no token.
     */
    @Nullable
    private AuthenticationToken token;

    public AuthenticationTokenRepository(
        @Nonnull final GetAuthenticationTokenJob getTokenJob,
        @Nonnull final SaveAuthenticationTokenJob saveTokenJob,
        @Nonnull final UpdateAuthenticationTokenJob updateTokenJob,
        @Nonnull final DeleteAuthenticationTokenJob deleteTokenJob
    ) {
        this.getTokenJob = getTokenJob;
        this.saveTokenJob = saveTokenJob;
        this.updateTokenJob = updateTokenJob;
        this.deleteTokenJob = deleteTokenJob;
    }

    @Nonnull
    public JobResult<Void> deleteToken() {
        synchronized (lock) {
            final JobResult<Void> jobResult = deleteTokenJob.deleteAuthenticationToken();

            // The cache is cleared only on success, so a failed delete still returns the
            // previously cached token from getToken.
            if (!jobResult.hasFailed()) {
                this.token = null;
            }
            return jobResult;
        }
    }

    /**
     * Object used to synchronise logic between the token repository and other objects. Any
     * code that accesses the authentication token entity should synchronise on this object.
     *
     * @return synchronisation lock
     */
    @Nonnull
    public Object getLock() {
        return lock;
    }

    @Nonnull
    public JobResult<AuthenticationToken> getToken() {

        synchronized (lock) {
            if (token == null) {
                // If the job succeeds with a null token, the field stays null and storage is read
                // again on the next call.
                final JobResult<AuthenticationToken> jobResult = getTokenJob.getAuthenticationToken();

                if (jobResult.hasFailed()) {
                    return jobResult;
                }

                token = jobResult.getSuccess();
            }

            // A fresh result wraps the cached value, so later calls do not touch storage once a
            // token is cached.
            return new JobResult<>(token, null);
        }
    }

    @Nonnull
    public JobResult<Void> saveToken(@Nonnull final AuthenticationToken token) {

        synchronized (lock) {
            // Persisting comes first and the cache is set only afterwards, so the cache never
            // holds a token that storage failed to save.
            final JobResult<Void> jobResult = saveTokenJob.saveAuthenticationToken(token);

            if (!jobResult.hasFailed()) {
                this.token = token;
            }

            return jobResult;
        }
    }

    @Nonnull
    public JobResult<Void> updateToken(@Nonnull final AuthenticationToken token) {

        synchronized (lock) {
            // Caching follows the same rule as saveToken, set only when the update job reports
            // success.
            final JobResult<Void> jobResult = updateTokenJob.updateAuthenticationToken(token);

            if (!jobResult.hasFailed()) {
                this.token = token;
            }

            return jobResult;
        }
    }

}
