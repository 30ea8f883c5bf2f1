/*
 * Produces a barcode payload for one account barcode token by running the dynamic-payload job and
 * changing its JobResult into a PayloadGenerationResult. The nested Factory holds the shared job
 * and creates one generator per token, so each generator stays tied to the token it was made with.
 */
package com.belsavik.talrovo.sdk.generators.abt;

import com.belsavik.talrovo.sdk.internal.models.abt.BarcodeTokenInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.barcode.GenerateDynamicPayloadJob;

import javax.annotation.Nonnull;

public class AccountBarcodeGenerator {
    @Nonnull
    private final GenerateDynamicPayloadJob generateDynamicPayloadJob;
    @Nonnull
    private final BarcodeTokenInternal barcodeToken;

    public AccountBarcodeGenerator(
        @Nonnull GenerateDynamicPayloadJob generateDynamicPayloadJob,
        @Nonnull BarcodeTokenInternal barcodeToken
    ) {
        this.generateDynamicPayloadJob = generateDynamicPayloadJob;
        this.barcodeToken = barcodeToken;
    }

    @Nonnull
    public PayloadGenerationResult generatePayload() {
        final JobResult<String> payloadGenerationResult = generateDynamicPayloadJob.generatePayload(barcodeToken);
        // Exactly one field is set: on error the payload is null and the job's error is kept;
        // otherwise the job's value becomes the payload with a null error.
        return payloadGenerationResult.hasError()
            ? new PayloadGenerationResult(null, payloadGenerationResult.getError()) : new PayloadGenerationResult(payloadGenerationResult.getValue(), null);
    }

    /**
     * The same job instance is shared by every generator this factory creates.
     */
    public static class Factory {
        @Nonnull
        private final GenerateDynamicPayloadJob generateDynamicPayloadJob;

        public Factory(@Nonnull GenerateDynamicPayloadJob generateDynamicPayloadJob) {
            this.generateDynamicPayloadJob = generateDynamicPayloadJob;
        }

        @Nonnull
        public AccountBarcodeGenerator create(@Nonnull BarcodeTokenInternal barcodeToken) {
            return new AccountBarcodeGenerator(generateDynamicPayloadJob, barcodeToken);
        }
    }
}
