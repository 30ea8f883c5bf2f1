/*
 * Gates app error logging behind the retail access entitlement, returning an ErrorLoggingError
 * result without logging anything when the entitlement is missing.
 */
package com.belsavik.talrovo.sdk.jobs.error_logging;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.error_logging.ErrorLoggingError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;

import javax.annotation.Nonnull;

public class LogAppErrorUseCase {

    @Nonnull
    private final ApiEntitlements entitlements;
    @Nonnull
    private final ErrorLogger logger;

    public LogAppErrorUseCase(
            @Nonnull ApiEntitlements entitlements,
            @Nonnull ErrorLogger logger
    ) {
        this.entitlements = entitlements;
        this.logger = logger;
    }

    @Nonnull
    public JobResult<Void> execute(Error error) {

        // Without retail access the error is never passed to the logger, and the result carries
        // CODE_RETAIL_ACCESS_ENTITLEMENT_REQUIRED.
        if (!entitlements.hasRetailAccess()) {
            ErrorLoggingError accessError = new ErrorLoggingError(
                    ErrorLoggingError.CODE_RETAIL_ACCESS_ENTITLEMENT_REQUIRED);
            return new JobResult<>(null, accessError);
        } else {
            // A successful result only means the error was handed to the logger; with
            // DefaultErrorLogger the actual saving happens later on the executor.
            logger.logAppError(error);
            return new JobResult<>(null, null);
        }

    }

}
