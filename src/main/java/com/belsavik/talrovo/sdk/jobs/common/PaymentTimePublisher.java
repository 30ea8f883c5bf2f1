/*
 * Measures how long a payment takes and logs the measurement as one info line. start() records the
 * current absolute time in the shared startTime field. logPaymentTime later computes the elapsed
 * time and builds a semicolon-separated message with the result, payment mode, request id,
 * optional backend duration, network type and endpoint. It sends the message to InfoLogger and
 * then clears startTime. Without a prior start(), the log call does nothing, and each start()
 * permits one log.
 */
package com.belsavik.talrovo.sdk.jobs.common;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.platform.network.PlatformNetworkTypeDetector;
import com.belsavik.talrovo.sdk.platform.time.AbsoluteTimeProvider;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

public class PaymentTimePublisher {

    public static class PaymentEndpointNames {
    }

    public static class PaymentResult {
    }

    @Nonnull
    private final InfoLogger infoLogger;
    @Nonnull
    private final AbsoluteTimeProvider timeProvider;
    @Nonnull
    private final PlatformNetworkTypeDetector networkTypeDetector;

    /**
     * Zero means no measurement is pending; start() sets it and logPaymentTime resets it after
     * logging.
     */
    private long startTime;

    public PaymentTimePublisher(
            @Nonnull InfoLogger infoLogger,
            @Nonnull AbsoluteTimeProvider timeProvider,
            @Nonnull PlatformNetworkTypeDetector networkTypeDetector
    ) {
        this.infoLogger = infoLogger;
        this.timeProvider = timeProvider;
        this.networkTypeDetector = networkTypeDetector;
    }

    public void start() {
        startTime = timeProvider.getAbsoluteTime();
    }

    public void logPaymentTime(@Nonnull JobResult<?> jobResult,
            @Nonnull String paymentMode,
            @Nonnull String requestId,
            @Nonnull String paymentEndpoint) {
        if (startTime == 0) {
            return;
        }

        // The clock difference is converted from nanoseconds: a difference of 2,500,000,000
        // becomes 2500 ms.
        long elapsedTime = timeProvider.getAbsoluteTime() - startTime;
        long elapsedTimeMillis = TimeUnit.NANOSECONDS.toMillis(elapsedTime);

        // Only hasFailed decides the label, so a result with no value and no error counts as
        // success.
        String result = jobResult.hasFailed() ? "failure" : "success";

        String message = String.format(
                "totalPaymentTime=%d; result=%s; paymentMode=%s; requestId=%s",
                elapsedTimeMillis,
                result,
                paymentMode,
                requestId);

        // The backend time is appended only when the job result carries a duration, so the field
        // is absent rather than null.
        if (!(jobResult.getDuration() == null)) {
            message += "; totalBackendTime=" + jobResult.getDuration();
        }

        // Locale.ROOT keeps the lower-casing independent of the device language.
        message += "; networkType="
                + networkTypeDetector.getNetworkType().toString().toLowerCase(Locale.ROOT);

        message += "; endpoint=" + paymentEndpoint;

        infoLogger.logInfo("PaymentTimePublisher",
                "PaymentTransactionTime message = " + message);

        //reset the time for one call
        startTime = 0;
    }

}
