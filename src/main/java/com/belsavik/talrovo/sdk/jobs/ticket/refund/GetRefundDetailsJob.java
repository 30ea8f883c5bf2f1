/*
 * Fetches refund details for a ticket group. It resolves the current user id, builds the
 * TICKET_REFUND_DETAILS path from baseUrl, group id and user id, sends it through the FOrc HTTP
 * job, and parses a 200 body into RefundDetails. Every failure comes back as a RefundError inside
 * the JobResult, not as an exception. A failed user-id lookup and unreadable JSON are unexpected
 * errors, and transport failures and unmapped statuses are network errors. Not-found and conflict
 * statuses get their own refund codes.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.refund;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.error.ticket.RefundError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.internal.models.ticket.RefundDetails;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserIdJob;
import com.belsavik.talrovo.sdk.jobs.network.PathBuilder;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcHttpJob;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

import org.json.JSONException;

public class GetRefundDetailsJob {

    @Nonnull
    private final FOrcHttpJob httpJob;

    @Nonnull
    private final GetUserIdJob userIdJob;

    @Nonnull
    private final JsonConverter jsonConverter;

    @Nonnull
    private final String baseUrl;

    public GetRefundDetailsJob(
            @Nonnull FOrcHttpJob httpJob,
            @Nonnull GetUserIdJob userIdJob,
            @Nonnull JsonConverter jsonConverter,
            @Nonnull String baseUrl) {
        this.httpJob = httpJob;
        this.userIdJob = userIdJob;
        this.jsonConverter = jsonConverter;
        this.baseUrl = baseUrl;
    }

    /**
     * Fills {brandId} from baseUrl and sets the group and user ids on the PathBuilder for the
     * endpoint path appended after it.
     */
    @Nonnull
    private String buildPath(
            @Nonnull String endpointPath,
            @Nonnull String groupId,
            @Nonnull String userId) {
        // The brand id leads the path, as in the other FOrc endpoints.
        return new PathBuilder("/{brandId}" + endpointPath)
                .withBrandId(baseUrl)
                .withGroupId(groupId)
                .withUserId(userId)
                .getPath();
    }

    @Nonnull
    private JobResult<RefundDetails> mapHttpError(int responseCode, @Nonnull String responseBody) {
        if (HttpError.CODE_NOT_FOUND.equals(responseCode)) {
            final RefundError refundError =
                    new RefundError(RefundError.CODE_GROUP_NOT_FOUND);
            return new JobResult<>(null, refundError);
        }

        if (HttpError.CODE_CONFLICT.equals(responseCode)) {
            final RefundError refundError =
                    new RefundError(RefundError.CODE_GROUP_IDS_BELONG_TO_MULTIPLE_PURCHASES);
            return new JobResult<>(null, refundError);
        }

        return networkError(new HttpError(responseCode, responseBody));
    }

    /**
     * Wraps the cause under RefundError code 200 with a fixed message, so transport failures and
     * unmapped statuses share one code. Unlike in RefundJob, nothing is logged here.
     */
    @Nonnull
    private JobResult<RefundDetails> networkError(@Nonnull Error error) {
        final RefundError refundError = new RefundError(
                Integer.valueOf(200),
                "Underlying network error.",
                error);
        return new JobResult<>(null, refundError);
    }

    /**
     * Same shape as networkError but with code 900. It is used for a failed user-id lookup and for
     * a 200 body that cannot be parsed.
     */
    @Nonnull
    private JobResult<RefundDetails> unexpectedError(@Nonnull Error error) {
        final RefundError refundError = new RefundError(
                Integer.valueOf(900),
                "Unexpected error.",
                error);
        return new JobResult<>(null, refundError);
    }

    @Nonnull
    public JobResult<RefundDetails> getRefundDetails(String groupId) {
        // The user id is part of the path, so no request is sent when it cannot be read.
        final JobResult<String> userResult = userIdJob.getUserId();
        if (userResult.hasError()) {
            return unexpectedError(userResult.getError());
        }
        final String userId = userResult.getValue();

        final FOrcEndpoint endpoint = FOrcEndpoint.TICKET_REFUND_DETAILS;
        final HttpMethod method = endpoint.getHttpMethod();
        final String path = buildPath(
                endpoint.getPath(),
                groupId,
                userId);
        final JobResult<HttpResponse> httpResult = httpJob.execute(
                method,
                path);
        if (httpResult.hasError()) {
            return networkError(httpResult.getError());
        }

        final HttpResponse httpResponse = httpResult.getValue();
        final int responseCode = httpResponse.statusCode;
        String responseBody;
        // The body is decoded as UTF-8 before the status check so that mapHttpError can keep it in
        // an HttpError.
        responseBody = new String(httpResponse.body, StandardCharsets.UTF_8);

        if (responseCode != HttpURLConnection.HTTP_OK) {
            return mapHttpError(responseCode, responseBody);
        }

        try {
            // Only a JSONException from parsing is caught and reported as an unexpected error. The
            // parsed value is returned as it comes.
            final RefundDetails refundDetails = jsonConverter.fromNullableString(
                    responseBody,
                    RefundDetails.class);
            return new JobResult<>(refundDetails, null);
        } catch (JSONException e) {
            return unexpectedError(new JsonError(e.getMessage()));
        }
    }

}
