/*
 * Fetches one page of the current user's ticket history from the server and parses it into a page
 * model. getTicketHistory validates the date range and page size, looks up the user id, calls the
 * HTTP job, checks the status code and parses the body. Each of these steps reports failure by
 * throwing WalletDomainException. The single catch at the top turns any such exception into an
 * error result through WalletError.notifyWalletError, so failures reach the caller as a JobResult
 * rather than as that exception.
 */
package com.belsavik.talrovo.sdk.jobs.wallet.get;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.error.wallet.WalletError;
import com.belsavik.talrovo.sdk.error.wallet.WalletError.WalletDomainException;
import com.belsavik.talrovo.sdk.internal.models.network.ApiError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.internal.models.wallet.TicketHistoryPageInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserIdJob;
import com.belsavik.talrovo.sdk.jobs.network.wallet.PaginatedTicketsHttpJobs;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

public class GetPaginatedTicketHistoryJob {

    @Nonnull
    private final PaginatedTicketsHttpJobs paginatedTicketsHttpJobs;
    @Nonnull
    private final JsonConverter jsonConverter;
    @Nonnull
    private final GetUserIdJob getUserIdJob;

    public GetPaginatedTicketHistoryJob(
            @Nonnull final PaginatedTicketsHttpJobs paginatedTicketsHttpJobs,
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final GetUserIdJob getUserIdJob) {
        this.paginatedTicketsHttpJobs = paginatedTicketsHttpJobs;
        this.jsonConverter = jsonConverter;
        this.getUserIdJob = getUserIdJob;
    }

    /**
     * Turns an HTTP result into its body text or throws. A transport error is wrapped as it is. A
     * status other than the expected one becomes an HttpError carrying the code and body, with two
     * exceptions for a 400: if its JSON error code names a range over 90 days it becomes the
     * invalid date range error, and if its body fails to parse it becomes a JsonError.
     */
    private String parseResponseBody(final JobResult<HttpResponse> ticketsResult, final int expectedResponseCode) {
        if (ticketsResult.hasError()) {
            throw new WalletDomainException(ticketsResult.getError());
        }

        final HttpResponse response = ticketsResult.getValue();
        final int responseCode = response.statusCode;
        // The body is decoded as UTF-8 before the status check so it can be attached to the
        // HttpError.
        final String responseBody = new String(response.body, StandardCharsets.UTF_8);

        if (responseCode != expectedResponseCode) {
            try {
                if (responseCode == 400) {
                    final ApiError apiError = jsonConverter.fromNullableString(responseBody, ApiError.class);
                    if ("RANGE_GREATER_THAN_90_DAYS".equals(apiError.code)) {
                        throw new WalletDomainException(WalletError.invalidDateRangeError());
                    }
                }
            } catch (final JSONException e) {
                throw new WalletDomainException(new JsonError(e.getLocalizedMessage()));
            }

            // Reached for every unexpected status that did not throw above, including a 400 with
            // any other error code.
            throw new WalletDomainException(new HttpError(responseCode, responseBody));
        }

        return responseBody;
    }

    private String fetchTicketHistory(
            final Set<String> ticketTypes,
            final String userId,
            final Date startDate,
            final Date endDate,
            final Integer limit,
            final String lastTicketId,
            final boolean descending) {
        final JobResult<HttpResponse> ticketsResult = paginatedTicketsHttpJobs.getTickets(
                ticketTypes, userId, startDate, endDate, limit, lastTicketId, descending);
        // Only 200 counts as success; any other status, even another 2xx code, takes the error
        // path.
        return parseResponseBody(ticketsResult, HttpURLConnection.HTTP_OK);
    }

    private TicketHistoryPageInternal parseTicketHistoryPage(final String ticketHistoryJson) {
        try {
            return jsonConverter.fromNullableString(ticketHistoryJson, TicketHistoryPageInternal.class);
        } catch (final JSONException e) {
            throw new WalletDomainException(new JsonError(e.getLocalizedMessage()));
        }
    }

    /**
     * Both checks skip null inputs. The dates must be strictly ordered, so equal start and end
     * dates are rejected. The limit must fall between 1 and 1000 inclusive, so 0 and 1001 fail
     * while 1 and 1000 pass.
     */
    private void validateParameters(final Date startDate, final Date endDate, final Integer limit) {
        if (startDate != null && endDate != null && !startDate.before(endDate)) {
            throw new WalletDomainException(WalletError.datesNotConsistentError());
        }

        if (limit != null && (limit < 1 || limit > 1000)) {
            throw new WalletDomainException(WalletError.invalidLimit());
        }
    }

    @Nonnull
    public JobResult<TicketHistoryPageInternal> getTicketHistory(
            @Nonnull final Set<String> ticketTypes,
            @Nullable final Date startDate,
            @Nullable final Date endDate,
            @Nullable final Integer limit,
            @Nullable final String lastTicketId,
            final boolean descending) {
        try {
            // Validation runs before the user id lookup and the network call, so bad input costs
            // no request.
            validateParameters(startDate, endDate, limit);

            final JobResult<String> userIdResult = getUserIdJob.getUserId();
            if (userIdResult.hasError()) {
                throw new WalletDomainException(userIdResult.getError());
            }

            final String ticketHistoryJson = fetchTicketHistory(ticketTypes, userIdResult.getValue(),
                    startDate, endDate, limit, lastTicketId, descending);

            final TicketHistoryPageInternal ticketHistory = parseTicketHistoryPage(ticketHistoryJson);
            return new JobResult<>(ticketHistory, null);
        } catch (final WalletDomainException exception) {
            return WalletError.notifyWalletError(exception.getFailure());
        }
    }
}
