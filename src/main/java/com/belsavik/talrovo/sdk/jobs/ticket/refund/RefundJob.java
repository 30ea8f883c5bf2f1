/*
 * Submits a refund for a purchase and keeps the locally stored tickets in step with it. The
 * tickets being refunded are deleted locally first, and the request body is serialised and posted
 * to the TICKET_REFUND path built from baseUrl, purchase id and request reference. On a 200 reply,
 * the tickets in the RefundResponse are saved and the success is logged. Every error result is a
 * RefundError. Those built by networkError and unexpectedError are also sent to the ErrorLogger.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.refund;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.error.ticket.RefundError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.internal.models.ticket.RefundRequest;
import com.belsavik.talrovo.sdk.internal.models.ticket.RefundResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.network.PathBuilder;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcHttpJob;
import com.belsavik.talrovo.sdk.jobs.ticket.delete.DeleteTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.save.SaveTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONException;

public class RefundJob {

    @Nonnull
    private final FOrcHttpJob httpJob;

    @Nonnull
    private final DeleteTicketsJob deleteTicketsJob;

    @Nonnull
    private final JsonConverter jsonConverter;

    @Nonnull
    private final SaveTicketsJob saveTicketsJob;

    @Nonnull
    private final ErrorLogger errorLogger;

    @Nonnull
    private final InfoLogger infoLogger;

    @Nonnull
    private final String baseUrl;

    @Nonnull
    private final SyncTicketsJobExecutor syncTicketsJobExecutor;

    public RefundJob(
            @Nonnull FOrcHttpJob httpJob,
            @Nonnull DeleteTicketsJob deleteTicketsJob,
            @Nonnull JsonConverter jsonConverter,
            @Nonnull SaveTicketsJob saveTicketsJob,
            @Nonnull ErrorLogger errorLogger,
            @Nonnull InfoLogger infoLogger,
            @Nonnull SyncTicketsJobExecutor syncTicketsJobExecutor,
            @Nonnull String baseUrl) {
        this.httpJob = httpJob;
        this.deleteTicketsJob = deleteTicketsJob;
        this.jsonConverter = jsonConverter;
        this.saveTicketsJob = saveTicketsJob;
        this.errorLogger = errorLogger;
        this.infoLogger = infoLogger;
        this.baseUrl = baseUrl;
        this.syncTicketsJobExecutor = syncTicketsJobExecutor;
    }

    /**
     * Fills {brandId} from baseUrl and sets the purchase id and request reference on the
     * PathBuilder for the endpoint path appended after it.
     */
    @Nonnull
    private String buildPath(
            @Nonnull String endpointPath,
            @Nonnull String purchaseId,
            @Nonnull String requestReference) {
        // The brand id leads the path, as in the other FOrc endpoints.
        return new PathBuilder("/{brandId}" + endpointPath)
                .withBrandId(baseUrl)
                .withPurchaseId(purchaseId)
                .withRequestReference(requestReference)
                .getPath();
    }

    @Nonnull
    private JobResult<RefundResponse> mapHttpError(int responseCode, @Nonnull String responseBody) {
        if (HttpError.CODE_NOT_FOUND.equals(responseCode)) {
            final RefundError refundError =
                    new RefundError(RefundError.CODE_PURCHASE_NOT_FOUND);
            return new JobResult<>(null, refundError);
        }

        if (HttpError.CODE_CONFLICT.equals(responseCode)) {
            final RefundError refundError =
                    new RefundError(RefundError.CODE_REFUND_LOCK_CONFLICT);
            return new JobResult<>(null, refundError);
        }

        return networkError(new HttpError(responseCode, responseBody));
    }

    /**
     * Uses code 200 with the cause attached and logs it before returning, unlike the two specific
     * codes in mapHttpError.
     */
    @Nonnull
    private JobResult<RefundResponse> networkError(@Nonnull Error error) {
        final RefundError refundError = new RefundError(
                Integer.valueOf(200),
                "Underlying network error.",
                error);
        errorLogger.logSdkError(refundError);
        return new JobResult<>(null, refundError);
    }

    @Nonnull
    private JobResult<RefundResponse> unexpectedError(@Nonnull Error error) {
        final RefundError refundError = new RefundError(
                Integer.valueOf(900),
                "Unexpected error.",
                error);
        errorLogger.logSdkError(refundError);
        return new JobResult<>(null, refundError);
    }

    /**
     * ticketIds are the local tickets removed before the call. requestReference goes into the
     * path, and RefundUseCase supplies a new UUID for it on each call.
     */
    @Nonnull
    public JobResult<RefundResponse> refund(
            @Nonnull RefundRequest refundRequest,
            @Nonnull List<String> ticketIds,
            @Nonnull String purchaseId,
            @Nonnull String requestReference) {
        // Deletion happens first and its result is not checked. The failure paths below rely on
        // syncIfNeeded to bring the tickets back.
        deleteTicketsJob.deleteTickets(ticketIds);

        final String requestBody;
        try {
            requestBody = jsonConverter.toNullableJsonString(refundRequest);
        } catch (JSONException e) {
            // Sync is requested even though no request was sent, because the tickets are already
            // deleted at this point.
            syncTicketsJobExecutor.syncIfNeeded();
            return unexpectedError(new JsonError(e.getMessage()));
        }

        final FOrcEndpoint endpoint = FOrcEndpoint.TICKET_REFUND;
        final HttpMethod method = endpoint.getHttpMethod();
        final String path = buildPath(
                endpoint.getPath(),
                purchaseId,
                requestReference);
        // executeWithBody sends the serialised request as the body, unlike the body-less execute
        // used for refund details.
        final JobResult<HttpResponse> httpResult = httpJob.executeWithBody(
                method,
                path,
                requestBody);
        if (httpResult.hasError()) {
            syncTicketsJobExecutor.syncIfNeeded();
            return networkError(httpResult.getError());
        }

        final HttpResponse httpResponse = httpResult.getValue();
        final int responseCode = httpResponse.statusCode;
        String responseBody;
        responseBody = new String(httpResponse.body, StandardCharsets.UTF_8);

        // syncIfNeeded brings the deleted tickets back when no refund is made: a body that cannot be
        // built, a transport failure or a non-200 reply. It is not called when a 200 reply cannot
        // be parsed.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            syncTicketsJobExecutor.syncIfNeeded();
            return mapHttpError(responseCode, responseBody);
        }

        RefundResponse refundResponse;
        try {
            refundResponse = jsonConverter.fromNullableString(
                    responseBody,
                    RefundResponse.class);
        } catch (JSONException e) {
            return unexpectedError(new JsonError(e.getMessage()));
        }

        // A failure to save the returned tickets is only logged. The result is still a success
        // carrying the parsed response.
        JobResult<Void> saveTicketsResult = saveTicketsJob.saveTickets(refundResponse.tickets);
        if (saveTicketsResult.hasError()) {
            errorLogger.logSdkError(saveTicketsResult.getError());
        }

        // Logs the purchase id and the number of tickets in the response. For example, three
        // returned tickets give "refundedCount=3".
        infoLogger.logInfo(
                "RefundJob",
                "RefundSuccess" +
                        " purchaseId=" + purchaseId +
                        "; refundedCount=" + refundResponse.tickets.size());

        return new JobResult<>(refundResponse, null);
    }

}
