/*
 * Builds a dynamic payload in stages. Extra-field chunks are written into a byte stream, then the
 * stream and the decoded base64 binary go to a PayloadEncoder, and its bytes are returned as an
 * ASCII string. The common chunks come first: schema version, then device time in seconds. For
 * tickets, the activation chunks follow. Ticket payloads are cached per ticket and payload name in
 * a map that only the synchronized ticket method touches. Each IOException or RuntimeException
 * becomes a TicketValidationError.
 */
package com.belsavik.talrovo.sdk.jobs.barcode;

import com.belsavik.encryptme.EncryptMEFactory;
import com.belsavik.talrovo.sdk.error.ticket.TicketValidationError;
import com.belsavik.talrovo.sdk.helpers.Base64;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.internal.models.abt.BarcodeTokenInternal;
import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TypedPayload;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket.state.CalculateTicketStateFunction;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.ticket.flexitikt.dynamic.encoder.PayloadEncoder;
import com.belsavik.ticket.flexitikt.encoder.PayloadChunk;
import com.belsavik.ticket.flexitikt.schema.FlexiTicketSchemaExtraFieldsV1;
import com.belsavik.ticket.schema.GenericField;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Builds a dynamic barcode payload: the stored base64 binary, with the extra fields of the schema
 * (schema version, device time, activation start and uses) encrypted and appended by
 * PayloadEncoder. A ticket payload is kept until the caller asks for it to be rebuilt.
 */
public class GenerateDynamicPayloadJob {

    @Nonnull private final CurrentTimeProvider currentTimeProvider;
    @Nonnull private final Base64.Decoder base64Decoder;
    @Nonnull private final PayloadEncoder.Provider payloadEncoderProvider;
    @Nonnull private final FlexiTicketSchemaExtraFieldsV1 extraFieldsSchema;
    @Nonnull private final CalculateTicketStateFunction calculateTicketStateFunction;
    @Nonnull private final ExceptionToErrorConverter exceptionToErrorConverter;
    /**
     * This value is written as the schema version chunk at the start of every payload.
     */
    private final int schemaVersion;
    /**
     * Holds built ticket payloads, keyed by ticket id and payload name joined by a slash.
     */
    @Nonnull private final Map<String, String> payloads = new HashMap<>();

    public GenerateDynamicPayloadJob(
            @Nonnull final CurrentTimeProvider currentTimeProvider,
            @Nonnull final Base64.Decoder base64Decoder,
            @Nonnull final PayloadEncoder.Provider payloadEncoderProvider,
            @Nonnull final FlexiTicketSchemaExtraFieldsV1 extraFieldsSchema,
            @Nonnull final CalculateTicketStateFunction calculateTicketStateFunction,
            @Nonnull final ExceptionToErrorConverter exceptionToErrorConverter,
            final int schemaVersion) {
        this.currentTimeProvider = currentTimeProvider;
        this.base64Decoder = base64Decoder;
        this.payloadEncoderProvider = payloadEncoderProvider;
        this.extraFieldsSchema = extraFieldsSchema;
        this.calculateTicketStateFunction = calculateTicketStateFunction;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
        this.schemaVersion = schemaVersion;
    }

    @Nonnull
    public synchronized JobResult<String> generatePayload(
            @Nonnull final TypedPayload typedPayload,
            @Nonnull final Ticket ticket,
            final boolean rebuildPayload) {
        // For example, ticket id 7 and payload name main give the key 7/main.
        final String key = ticket.id + "/" + typedPayload.name;
        final String cached = payloads.get(key);
        // A cached payload keeps the device time from when it was built. Passing rebuildPayload as
        // true writes a fresh payload and replaces the entry.
        if (cached != null && !rebuildPayload) {
            return new JobResult<>(cached, null);
        }
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        final ActivationDetails activationDetails = ticket.activationDetails;
        try {
            writeCommonFields(output);
            // Tickets with no activation details get only the common chunks.
            if (activationDetails != null) {
                final Long start = activationDetails.activationStartTimestamp;
                // The start is held in milliseconds and written in whole seconds, so 90_500
                // becomes 90.
                writeField(output, GenericField.ACTIVATION_START_UTC_DATE_TIME,
                        start == null ? null : (int) (start / 1000L));
                writeField(output, GenericField.USES_COUNT, activationDetails.activationsCount);
                // Uses left is written only when both counts are known: maxActivations 5 and
                // activationsCount 2 give 3.
                if (activationDetails.maxActivations != null
                        && activationDetails.activationsCount != null) {
                    writeField(output, GenericField.USES_LEFT,
                            activationDetails.maxActivations - activationDetails.activationsCount);
                }
            }
            // The entry is stored only after encoding succeeds, so a failure leaves any earlier
            // cached payload in place.
            final String payload = encode(typedPayload.payload, output);
            payloads.put(key, payload);
            return new JobResult<>(payload, null);
        } catch (IOException | RuntimeException e) {
            return failure(e);
        }
    }

    @Nonnull
    public JobResult<String> generatePayload(@Nonnull final BarcodeTokenInternal barcodeToken) {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            writeCommonFields(output);
            return new JobResult<>(encode(barcodeToken.travelEligibility, output), null);
        } catch (IOException | RuntimeException e) {
            return failure(e);
        }
    }

    private void writeCommonFields(@Nonnull final ByteArrayOutputStream output) throws IOException {
        writeField(output, GenericField.EXTRA_FIELD_SCHEMA_VERSION, schemaVersion);
        // The time is read from the provider on each build and narrowed to an int of whole
        // seconds.
        writeField(output, GenericField.DEVICE_UTC_DATE_TIME,
                (int) (currentTimeProvider.currentTimeMillis() / 1000L));
    }

    /** Writes the value as a 4-byte big-endian chunk, when it is set and the schema has it. */
    private void writeField(
            @Nonnull final ByteArrayOutputStream output,
            @Nonnull final GenericField field,
            @Nullable final Integer value) throws IOException {
        // A field the schema lacks has no chunk id and is skipped, as is a null value.
        final Integer chunkId = extraFieldsSchema.getChunkId(field);
        if (chunkId == null || value == null) {
            return;
        }
        final int v = value;
        // The most significant byte comes first, so 258 becomes the bytes 00 00 01 02.
        final PayloadChunk chunk = new PayloadChunk(chunkId,
                new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
        // Each header goes before its content, and the chunks appear in the order their fields are
        // written.
        output.write(chunk.header);
        output.write(chunk.content);
    }

    @Nonnull
    private String encode(@Nullable final String base64Binary, @Nonnull final ByteArrayOutputStream output)
            throws IOException {
        // A missing binary is raised as an IllegalArgumentException. The callers' RuntimeException
        // catch turns it into a failure result.
        if (base64Binary == null) {
            throw new IllegalArgumentException("No payload to encode");
        }
        final byte[] binary = base64Decoder.decode(base64Binary);
        // A new encoder is built on each call around the stream that already holds the chunks.
        // Only the provider's encryption manager is shared between calls.
        final PayloadEncoder encoder = new PayloadEncoder(
                EncryptMEFactory.create(false), payloadEncoderProvider.encryptionManager, output);
        return new String(encoder.encode(binary), StandardCharsets.US_ASCII);
    }

    @Nonnull
    private JobResult<String> failure(@Nonnull final Exception e) {
        // Every exception maps to the same validation error code, paired with the error converted
        // from that exception.
        return new JobResult<>(null, new TicketValidationError(
                Integer.valueOf(104), exceptionToErrorConverter.convertExceptionToError(e)));
    }
}
