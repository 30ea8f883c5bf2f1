/*
 * Downloads the account's ticket offers page by page. It first gets the user id and the ticket
 * offers token. It then repeats a GET on the account's ticket-offers path, following each page's
 * next start cursor until a page has none. Every page's results are gathered into one list. Any
 * failure on the way ends the call with only that failure, and pages already read are discarded.
 */
package com.belsavik.talrovo.sdk.jobs.ticketoffers;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.ticket.TicketOffersError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.internal.models.ticketoffers.GetTicketOffersResponse;
import com.belsavik.talrovo.sdk.internal.models.ticketoffers.TicketOfferInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserIdJob;
import com.belsavik.talrovo.sdk.jobs.network.TalrovoV4HttpJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import org.json.JSONException;

/** Fetches every page of the logged-in account's ticket offers with the ticket offers token. */
public class GetTicketOffersFromNetworkJob {

    @Nonnull private final TalrovoV4HttpJob httpJob;
    @Nonnull private final EdgeAuthenticationTokenRepository tokenRepository;
    @Nonnull private final GetUserIdJob getUserIdJob;
    @Nonnull private final JsonConverter jsonConverter;

    public GetTicketOffersFromNetworkJob(
            @Nonnull final TalrovoV4HttpJob httpJob,
            @Nonnull final EdgeAuthenticationTokenRepository tokenRepository,
            @Nonnull final GetUserIdJob getUserIdJob,
            @Nonnull final JsonConverter jsonConverter) {
        this.httpJob = httpJob;
        this.tokenRepository = tokenRepository;
        this.getUserIdJob = getUserIdJob;
        this.jsonConverter = jsonConverter;
    }

    @Nonnull
    public JobResult<List<TicketOfferInternal>> getTicketOffers() {
        // Both the user id and the token are needed before any request, so a failure from either
        // stops here and is wrapped by TicketOffersError.
        final JobResult<String> userId = getUserIdJob.getUserId();
        if (userId.hasFailed()) {
            return TicketOffersError.errorAsFailureResult(userId.getFailure());
        }
        final JobResult<String> token = tokenRepository.getTicketOffersToken();
        if (token.hasFailed()) {
            return TicketOffersError.errorAsFailureResult(token.getFailure());
        }

        final List<TicketOfferInternal> offers = new ArrayList<>();
        // The cursor starts as null, so the first request has no start parameter; each later
        // request sends the cursor that the previous page returned.
        String start = null;
        do {
            final Map<String, Set<String>> params = new HashMap<>();
            if (start != null) {
                // Set.of gives an immutable one-element set, the single value of the start query
                // parameter.
                params.put("start", Set.of(start));
            }
            // The same token is reused for every page; the user id goes into the path, so user
            // "u1" requests "/accounts/u1/ticket-offers".
            final JobResult<HttpResponse> result = httpJob.execute(HttpMethod.GET,
                    "/accounts/" + userId.getSuccess() + "/ticket-offers", params, "", token.getSuccess(), null);
            if (result.hasFailed()) {
                return new JobResult<>(null, TicketOffersError.underlyingNetworkError(result.getFailure()));
            }
            final HttpResponse response = result.getSuccess();
            // Only 200 is accepted; any other status, 201 or 204 included, fails the whole fetch,
            // with the status in the error message.
            if (response.statusCode != 200) {
                return new JobResult<>(null, TicketOffersError.unexpectedError(
                        new TicketOffersError(response.statusCode, "Unexpected HTTP status " + response.statusCode)));
            }
            final GetTicketOffersResponse page;
            try {
                // The body bytes are decoded as UTF-8 before parsing, and a parse error becomes a
                // JsonError.
                page = jsonConverter.fromString(new String(response.body, StandardCharsets.UTF_8),
                        GetTicketOffersResponse.class);
            } catch (final JSONException exception) {
                return new JobResult<>(null, new JsonError(exception.getMessage()));
            }
            offers.addAll(page.results);
            // A missing next block ends the loop. For example, a first page with next.start "abc"
            // triggers a second request with start=abc; if that page has no next block, the offers
            // of both pages are returned together.
            start = page.next == null ? null : page.next.start;
        } while (start != null);
        return new JobResult<>(offers, null);
    }
}
