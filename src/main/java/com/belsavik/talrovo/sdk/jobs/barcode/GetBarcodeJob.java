/*
 * Turns a ticket's primary barcode into a Bitmap. execute runs four steps in order: get an
 * internal generator for the Ticket, ask it for the primary barcode, reject a null payload, then
 * encode the payload with the stored format and pixel height. The first step that fails ends the
 * chain, and its error is returned unchanged in a JobResult with a null Bitmap. Factory keeps the
 * generator and encoder jobs, and create adds the ticket, format and height for each call.
 */
package com.belsavik.talrovo.sdk.jobs.barcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ticket.TicketValidationError;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.ticket.Barcode;
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.BarcodeFormat;

public class GetBarcodeJob {

    @NonNull
    private final GetBarcodeGeneratorJob getBarcodeGeneratorJob;

    @NonNull
    private final EncodeBarcodeJob encodeBarcodeJob;

    @NonNull
    private final Ticket ticket;

    @NonNull
    private final BarcodeFormat barcodeFormat;

    /**
     * Passed unchanged to the encoder as its height argument; no range check is made here.
     */
    private final int barcodeHeightPixels;

    // The last argument is not used.
    public GetBarcodeJob(
        final GetBarcodeGeneratorJob getBarcodeGeneratorJob,
        final EncodeBarcodeJob encodeBarcodeJob,
        final Ticket ticket,
        final BarcodeFormat barcodeFormat,
        final int barcodeHeightPixels,
        final int ignored
    ) {
        // Delegates to the private constructor, dropping the trailing argument.
        this(getBarcodeGeneratorJob, encodeBarcodeJob, ticket, barcodeFormat, barcodeHeightPixels);
    }

    private GetBarcodeJob(
        @NonNull final GetBarcodeGeneratorJob getBarcodeGeneratorJob,
        @NonNull final EncodeBarcodeJob encodeBarcodeJob,
        @NonNull final Ticket ticket,
        @NonNull final BarcodeFormat barcodeFormat,
        final int barcodeHeightPixels
    ) {
        this.getBarcodeGeneratorJob = getBarcodeGeneratorJob;
        this.encodeBarcodeJob = encodeBarcodeJob;
        this.ticket = ticket;
        this.barcodeFormat = barcodeFormat;
        this.barcodeHeightPixels = barcodeHeightPixels;
    }

    /**
     * Unlike GetBarcodeGeneratorUseCase, errors are forwarded as they are, with no wrapping code.
     */
    private JobResult<Bitmap> notifyError(final Error error) {
        return new JobResult<>(null, error);
    }

    @NonNull
    public JobResult<Bitmap> execute() {
        final JobResult<BarcodeInternalGenerator> barcodeGeneratorJobResult =
                getBarcodeGeneratorJob.getBarcodeGenerator(ticket);
        if (barcodeGeneratorJobResult.hasError()) {
            return notifyError(barcodeGeneratorJobResult.getError());
        }

        final BarcodeInternalGenerator barcodeGenerator =
                barcodeGeneratorJobResult.getValue();
        final BarcodeGenerationResult barcodeGenerationResult =
                barcodeGenerator.getPrimaryBarcode();
        if (barcodeGenerationResult.hasFailed()) {
            return notifyError(barcodeGenerationResult.getError());
        }

        final Barcode barcode = barcodeGenerationResult.getBarcode();
        final String payload = barcode.getPayload();
        // A barcode with no payload is rejected with code 102. So the encoder only ever
        // receives non-null payloads.
        if (payload == null) {
            return notifyError(new TicketValidationError(
                    Integer.valueOf(102),
                    "Null payload"
            ));
        }
        final JobResult<Bitmap> barcodeBitmapResult =
                encodeBarcodeJob.encodeBarcode(
                        payload,
                        barcodeFormat,
                        barcodeHeightPixels
                );

        // On failure a new result with a null value is built from the encoder's error; on success
        // the encoder's own JobResult object is returned.
        if (barcodeBitmapResult.hasError()) {
            return notifyError(barcodeBitmapResult.getError());
        }

        return barcodeBitmapResult;
    }

    public static class Factory {

        @NonNull
        private final GetBarcodeGeneratorJob getBarcodeGeneratorJob;

        @NonNull
        private final EncodeBarcodeJob encodeBarcodeJob;

        public Factory(
                @NonNull final GetBarcodeGeneratorJob getBarcodeGeneratorJob,
                @NonNull final EncodeBarcodeJob encodeBarcodeJob
        ) {
            this.getBarcodeGeneratorJob = getBarcodeGeneratorJob;
            this.encodeBarcodeJob = encodeBarcodeJob;
        }

        @NonNull
        public GetBarcodeJob create(
                @NonNull final Ticket ticket,
                @NonNull final BarcodeFormat barcodeFormat,
                final int barcodeHeightPixels
        ) {
            // Passes 0 for the trailing constructor argument, which the delegating constructor
            // discards.
            return new GetBarcodeJob(
                    getBarcodeGeneratorJob,
                    encodeBarcodeJob,
                    ticket,
                    barcodeFormat,
                    barcodeHeightPixels,
                    0
            );
        }
    }
}
