/*
 * Turns a callback-style job into a blocking one. execute starts runJob, then waits on a one-count
 * latch until runJob's listener hands back a result, which a JobResultCatcher carries between
 * threads.
 */
package com.belsavik.talrovo.sdk.jobs;

import com.belsavik.talrovo.sdk.error.InternalError;

import java.util.concurrent.CountDownLatch;

import javax.annotation.Nonnull;

public abstract class AsyncJob<S> implements Job<S> {

    /**
     * Implementations must call the listener, from any thread, or execute waits forever.
     */
    public abstract void runJob(@Nonnull OnJobExecutedListener<S> onJobExecutedListener);

    @Nonnull
    @Override
    public JobResult<S> execute() {
        final JobResultCatcher<JobResult<S>> catcher = new JobResultCatcher<>();
        final CountDownLatch latch = new CountDownLatch(1);
        JobResult<S> result;
        try {
            executeWithLatch(catcher, latch);
            // Returns at once if runJob already delivered synchronously. The latch also makes the
            // catcher's write visible to this thread.
            latch.await();
        } catch (final InterruptedException exception) {
            final InternalError error = new InternalError(
                    getClass(),
                    "execute call interrupted: " + exception.getMessage()
            );
            result = new JobResult<>(null, error);
            return result;
        }

        result = catcher.getResult();
        return result;
    }

    private void executeWithLatch(
            @Nonnull final JobResultCatcher<JobResult<S>> catcher,
            @Nonnull final CountDownLatch latch) {
        this.runJob(
                result -> {
                    deliverResult(catcher, latch, result);
                }
        );
    }

    private static void deliverResult(final JobResultCatcher catcher, final CountDownLatch latch, final JobResult result) {
        catcher.setResult(result);
        latch.countDown();
    }
}
