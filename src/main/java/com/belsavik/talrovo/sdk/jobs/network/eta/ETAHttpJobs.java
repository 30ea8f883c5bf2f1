/*
 * Turns each ETA account operation into one call on the shared ETAHttpJob, choosing an API version
 * string, an HTTP method, a path and a body for that call. Ids are concatenated into the path as
 * given, with no escaping done here. Every method returns the job's JobResult unchanged and keeps
 * no state between calls. Only getBarcode goes through executeWithQuery; the rest use execute.
 */
package com.belsavik.talrovo.sdk.jobs.network.eta;

import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ETAHttpJobs {
    /**
     * The single job that carries every request made by this class, fixed at construction.
     */
    @Nonnull private final ETAHttpJob job;

    public ETAHttpJobs(@Nonnull final ETAHttpJob job) {
        this.job = job;
    }

    /**
     * Associate a smart card with an ETAAccount.
     */
    @Nonnull
    public JobResult<HttpResponse> associateSmartCard(@Nonnull final String accountId, @Nonnull final String smartCardId) {
        final String urlPath = "/account/" + accountId + "/associatesmartcard";
        // The smart card id goes in the PUT body rather than the path, and this is the only call
        // here that uses "v3".
        return this.job.execute("v3", HttpMethod.PUT, urlPath, smartCardId);
    }

    /**
     * Create a barcode on an ETAAccount.
     */
    @Nonnull
    public JobResult<HttpResponse> createBarcode(@Nonnull final String accountId, @Nonnull final String deviceName) {
        final String urlPath = "/account/" + accountId + "/barcode";
        // The device name is sent as the POST body, against version "v2".
        return this.job.execute("v2", HttpMethod.POST, urlPath, deviceName);
    }

    /**
     * Get all the tokens on a specific ETAAccount.
     */
    @Nonnull
    public JobResult<HttpResponse> getTokens(@Nonnull final String accountId) {
        final String urlPath = "/account/" + accountId + "/tokens";
        // GET calls here pass an empty string as the body rather than null.
        return this.job.execute("v1", HttpMethod.GET, urlPath, "");
    }

    /**
     * Get the barcode on a specific ETAAccount.
     */
    @Nonnull
    public JobResult<HttpResponse> getBarcode(@Nonnull final String accountId, @Nullable final Long prevIssueVersion) {
        // With prevIssueVersion 42 this gives "?issueVersion=42"; with null it gives "", so no
        // issue version is sent.
        final String queryParams = prevIssueVersion != null
                ? String.format("?issueVersion=%d", prevIssueVersion) : "";

        final String urlPath = "/account/" + accountId + "/barcode";
        return this.job.executeWithQuery("v1", HttpMethod.GET, urlPath, "", queryParams);
    }

    /**
     * Get the balance on a specified sva.
     */
    @Nonnull
    public JobResult<HttpResponse> getBalance(@Nonnull final String svaId) {
        // This path is keyed by the sva id, not by an account id.
        final String urlPath = "/sva/" + svaId + "/balance";
        return this.job.execute("v1", HttpMethod.GET, urlPath, "");
    }

    /**
     * Update a label of a token.
     */
    @Nonnull
    public JobResult<HttpResponse> updateTokenLabel(final @Nonnull String accountId, final @Nonnull String tokenId, final @Nonnull String label) {
        final String urlPath = "/account/" + accountId + "/token/" + tokenId + "/label";
        // The new label travels as the PUT body; the path carries both the account and the token
        // id.
        return this.job.execute("v1", HttpMethod.PUT, urlPath, label);
    }
}
