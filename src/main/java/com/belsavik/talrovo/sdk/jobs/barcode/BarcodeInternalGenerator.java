/*
 * Turns the payloads of one ticket into Barcode values, picking a payload either as the primary
 * one or by name. Each chosen payload is routed by its encoding: MTP8 payloads are rewritten by
 * GenerateMtp8PayloadJob, dynamic ones by GenerateDynamicPayloadJob, and the rest are used as
 * stored. Lookup misses and generation failures come back as a BarcodeGenerationResult holding a
 * TicketValidationError instead of a Barcode.
 */
package com.belsavik.talrovo.sdk.jobs.barcode;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ticket.TicketValidationError;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TypedPayload;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.ticket.Barcode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BarcodeInternalGenerator {
    private static final String ENCODING_TYPE_MTP8 = "MTP8";

    @Nonnull private final GenerateDynamicPayloadJob generateDynamicPayloadJob;
    @Nonnull private final GenerateMtp8PayloadJob generateMtp8PayloadJob;
    /**
     * The ticket reference is fixed at construction, and every lookup scans its payloads list.
     */
    @Nonnull private final Ticket ticket;

    public BarcodeInternalGenerator(
            @Nonnull final GenerateDynamicPayloadJob generateDynamicPayloadJob,
            @Nonnull final GenerateMtp8PayloadJob generateMtp8PayloadJob,
            @Nonnull final Ticket ticket) {
        this.generateDynamicPayloadJob = generateDynamicPayloadJob;
        this.generateMtp8PayloadJob = generateMtp8PayloadJob;
        this.ticket = ticket;
    }

    @Nonnull
    public BarcodeGenerationResult getPrimaryBarcode() {
        return getPrimaryBarcode(false);
    }

    @Nonnull
    public BarcodeGenerationResult getPrimaryBarcode(final boolean rebuildPayload) {
        for (final TypedPayload typedPayload : ticket.payloads) {
            if (Boolean.TRUE.equals(typedPayload.primary)) {
                return getBarcodePayload(typedPayload, rebuildPayload);
            }
        }

        // No payload is marked as primary: fall back to the first one
        return getBarcodePayload(ticket.payloads.get(0), rebuildPayload);
    }

    @Nonnull
    public BarcodeGenerationResult getBarcode(@Nonnull String barcodeName) {
        return getBarcode(barcodeName, false);
    }

    @Nonnull
    public BarcodeGenerationResult getBarcode(@Nonnull String barcodeName, boolean rebuildPayload) {
        for (TypedPayload typedPayload : ticket.payloads) {
            if (barcodeName.equals(typedPayload.name)) {
                return getBarcodePayload(typedPayload, rebuildPayload);
            }
        }
        return notifyError(Integer.valueOf(105),  "No Barcode found with name: " + barcodeName);
    }

    @Nonnull
    private BarcodeGenerationResult getBarcodePayload(@Nonnull TypedPayload typedPayload, boolean rebuildPayload) {
        if (ENCODING_TYPE_MTP8.equals(typedPayload.encodingType)) {
            JobResult<String> jobResult = generateMtp8PayloadJob.generatePayload(typedPayload, ticket);
            if (jobResult.hasError()) {
                // Both generator branches map a failure to code 104 and keep the job's error as
                // the cause.
                return notifyError(Integer.valueOf(104), "Failed to generate barcode", jobResult.getError());
            }
            return new BarcodeGenerationResult(getBarcode(typedPayload, jobResult.getValue()), null);
        }

        // Only a dynamic flag of exactly TRUE triggers regeneration; null or FALSE falls through
        // to the stored payload.
        if (Boolean.TRUE.equals(typedPayload.dynamic)) {
            JobResult<String> jobResult = generateDynamicPayloadJob.generatePayload(typedPayload, ticket, rebuildPayload);
            if (jobResult.hasError()) {
                return notifyError(Integer.valueOf(104), "Failed to generate barcode", jobResult.getError());
            }
            return new BarcodeGenerationResult(getBarcode(typedPayload, jobResult.getValue()), null);
        }
        return new BarcodeGenerationResult(getBarcode(typedPayload), null);
    }

    @Nonnull
    private BarcodeGenerationResult notifyError(@Nonnull Integer errorCode,
                                                @Nonnull String errorMessage) {
        return notifyError(errorCode, errorMessage, null);
    }

    @Nonnull
    private BarcodeGenerationResult notifyError(@Nonnull Integer errorCode,
                                                @Nonnull String errorMessage,
                                                @Nullable Error cause) {
        return new BarcodeGenerationResult(null, new TicketValidationError(errorCode, errorMessage, cause));
    }

    @Nonnull
    private Barcode getBarcode(@Nonnull TypedPayload typedPayload) {
        return getBarcode(typedPayload, typedPayload.payload);
    }

    /**
     * Copies the payload's metadata onto the Barcode, with the given payload string put in place
     * of the stored one and null flags turned into false.
     */
    @Nonnull
    private Barcode getBarcode(@Nonnull TypedPayload typedPayload, @Nonnull String payload) {
        return new Barcode(
            payload,
            typedPayload.encodingType,
            typedPayload.barcodeType,
            typedPayload.barcodeFormat,
            typedPayload.name,
            Boolean.TRUE.equals(typedPayload.primary),
            Boolean.TRUE.equals(typedPayload.dynamic)
        );
    }
}
