/*
 * Produces an MTP8 barcode string by stamping a fresh generation time and client signature into
 * the ticket's stored payload. It fetches the user account and the session key for the current
 * time, and signs the account id, ticket id and current seconds with that key. It then
 * base64-decodes the stored payload, replaces two comma-separated fields and joins them back. Each
 * failure returns a JobResult carrying a TicketValidationError instead of a value.
 */
package com.belsavik.talrovo.sdk.jobs.barcode;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ticket.TicketValidationError;
import com.belsavik.talrovo.sdk.helpers.Base64;
import com.belsavik.talrovo.sdk.internal.models.mtp8.Mtp8SessionKeyInternal;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TypedPayload;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.mtp8.GetCurrentMtp8SessionKeyJob;
import com.belsavik.talrovo.sdk.jobs.mtp8.Mtp8ClientSignatureCalculator;
import com.belsavik.talrovo.sdk.models.account.UserAccount;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

public class GenerateMtp8PayloadJob {
    /**
     * Subtracted from Unix seconds so the generated-at field counts from the QR8 epoch instead of
     * the Unix one.
     */
    private static final long QR8_EPOCH_OFFSET_UNIX_SECONDS = 1262304000L;
    /**
     * Zero-based positions within the payload fields; the signature index is the highest one
     * written, so it sets the minimum field count.
     */
    private static final int PAYLOAD_FIELD_INDEX_CLIENT_SIGNATURE = 12;
    private static final int PAYLOAD_FIELD_INDEX_GENERATED_AT = 9;

    @Nonnull private final CurrentTimeProvider currentTimeProvider;
    @Nonnull private final GetUserAccountJob getUserAccountJob;
    @Nonnull private final GetCurrentMtp8SessionKeyJob getCurrentMtp8SessionKeyJob;
    @Nonnull private final Mtp8ClientSignatureCalculator signatureCalculator;
    @Nonnull private final Base64.Decoder base64Decoder;

    @Nonnull
    public JobResult<String> generatePayload(@Nonnull TypedPayload initialTypedPayload, @Nonnull Ticket ticket) {
        // One timestamp is read and reused for the session key lookup, the signature and the
        // generated-at field, so all three agree.
        long now = currentTimeProvider.currentTimeMillis();
        JobResult<UserAccount> userAccountJobResult = getUserAccountJob.getUserAccount();
        if (userAccountJobResult.hasError()) {
            return notifyError(userAccountJobResult.getError());
        }
        if (userAccountJobResult.getValue() == null) {
            return notifyError();
        }

        String accountId = userAccountJobResult.getValue().getAccountId();
        JobResult<Mtp8SessionKeyInternal> sessionKeyJobResult = getCurrentMtp8SessionKeyJob.getCurrentSessionKey(now);
        if (sessionKeyJobResult.hasError()) {
            return notifyError(sessionKeyJobResult.getError());
        }
        if (sessionKeyJobResult.getValue() == null) {
            // A missing key gets its own code, 109, while the other failures here use 104.
            return new JobResult<>(
                null,
                new TicketValidationError(
                    Integer.valueOf(109),
                    "No valid MTP8 session key available"));
        }

        Mtp8SessionKeyInternal sessionKey = sessionKeyJobResult.getValue();
        // Integer division drops milliseconds: 1,700,000,000,123 ms gives 1,700,000,000 seconds,
        // which minus the offset is 437,696,000, written as hex 1a16b600.
        long now_unix_seconds = now / 1000L;
        String signature = signatureCalculator.calculateSignature(
            accountId,
            ticket.id,
            now_unix_seconds,
            sessionKey.key
        );

        // The generation time is written as hex seconds since the QR8 epoch
        String generatedAtString = Long.toHexString(now_unix_seconds - QR8_EPOCH_OFFSET_UNIX_SECONDS);

        String fieldsString = null;
        try {
            // A payload that is not valid base64 surfaces as IllegalArgumentException and becomes
            // the generic 104 error without a cause.
            byte[] initialPayload = base64Decoder.decode(initialTypedPayload.payload);
            fieldsString = new String(initialPayload, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return notifyError();
        }

        // The decoded payload is a comma separated list of fields; empty fields are kept
        String[] fields = fieldsString.split(",", -1);
        // Index 12 must exist, so at least 13 fields are needed; a payload that splits into 12
        // fields is rejected with error 104.
        if (fields.length <= PAYLOAD_FIELD_INDEX_CLIENT_SIGNATURE) {
            return notifyError();
        }

        // Only these two fields change, and every other field, empty ones included, is joined back
        // in its original order.
        fields[PAYLOAD_FIELD_INDEX_GENERATED_AT] = generatedAtString;
        fields[PAYLOAD_FIELD_INDEX_CLIENT_SIGNATURE] = signature;

        return new JobResult<>(String.join(",", fields), null);
    }

    @Nonnull
    private JobResult<String> notifyError() {
        return new JobResult<>(
            null,
            new TicketValidationError(
                Integer.valueOf(104),
                "Failed to generate barcode"));
    }

    @Nonnull
    private JobResult<String> notifyError(Error error) {
        return new JobResult<>(
            null,
            new TicketValidationError(Integer.valueOf(104), error));
    }

    public GenerateMtp8PayloadJob(
        @Nonnull CurrentTimeProvider currentTimeProvider,
        @Nonnull GetUserAccountJob getUserAccountJob,
        @Nonnull GetCurrentMtp8SessionKeyJob getCurrentMtp8SessionKeyJob,
        @Nonnull Mtp8ClientSignatureCalculator signatureCalculator,
        @Nonnull Base64.Decoder base64Decoder
    ) {
        this.currentTimeProvider = currentTimeProvider;
        this.getUserAccountJob = getUserAccountJob;
        this.getCurrentMtp8SessionKeyJob = getCurrentMtp8SessionKeyJob;
        this.signatureCalculator = signatureCalculator;
        this.base64Decoder = base64Decoder;
    }
}
