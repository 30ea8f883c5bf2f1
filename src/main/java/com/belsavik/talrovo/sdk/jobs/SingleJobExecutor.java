package com.belsavik.talrovo.sdk.jobs;

import com.belsavik.talrovo.sdk.platform.jobs.CallBackOn;
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * This class wraps a job with another layer which ensures that only one job is run and delivers the
 * result to all clients when the job has finished.
 * <p>
 * The job this class wraps is specified in the constructor. To run this job, call
 * {@link SingleJobExecutor#runJob(OnJobExecutedListener)}, then to deliver the result call
 * {@link SingleJobExecutor#deliverResult(JobResult)}
 *
 * @param <S> Type of data which the wrapped job returns
 */
public class SingleJobExecutor<S> extends AsyncJob<S> {
    @Nonnull
    private final PlatformJobExecutor jobExecutor;
    @Nonnull
    private final OnSingleJobExecutedListener.Factory listenerFactory;
    @Nonnull
    private final Job<S> job;
    @Nonnull
    private final List<OnJobExecutedListener<S>> listeners;

    public SingleJobExecutor(
            @Nonnull PlatformJobExecutor jobExecutor,
            @Nonnull OnSingleJobExecutedListener.Factory listenerFactory,
            @Nonnull Job<S> job
    ) {
        this.jobExecutor = jobExecutor;
        this.listenerFactory = listenerFactory;
        this.job = job;
        this.listeners = new ArrayList<>();
    }

    @Override
    public synchronized void runJob(
            @Nonnull OnJobExecutedListener<S> listener
    ) {
        listeners.add(listener);
        // After the add the size is at least 1, so this is true only for the first caller while no
        // run is pending. Later callers just join the list and receive the same result.
        if (listeners.size() <= 1) {
            jobExecutor.execute(job, CallBackOn.BACKGROUND_THREAD, listenerFactory.create(this));
        }
    }

    /**
     * Runs under the same lock as runJob. The list is cleared before every waiting listener gets
     * the one result, so the next runJob call starts a fresh execution. A caller blocked during
     * delivery therefore triggers a new run rather than joining the finished one.
     */
    public synchronized void deliverResult(@Nonnull JobResult<S> result) {
        List<OnJobExecutedListener<S>> waiting = new ArrayList<>(listeners);
        listeners.clear();
        for (OnJobExecutedListener<S> listener : waiting) {
            if (listener != null) {
                listener.onJobExecuted(result);
            }
        }
    }
}
