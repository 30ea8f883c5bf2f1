/*
 * Receives the outcome of one job run started by AndroidJobExecutor. It records its Disposable in
 * the shared registry on subscription. On success or error it removes itself and calls the
 * listener, so failures reach the listener as a JobResult rather than an exception.
 */
package com.belsavik.talrovo.sdk.jobs;

import androidx.annotation.NonNull;

import com.belsavik.talrovo.sdk.error.InternalError;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class JobObserver<S> implements SingleObserver<JobResult<S>> {
    @NonNull
    private final OnJobExecutedListener<S> listener;

    @NonNull
    private final JobObserversRegistry registry;

    public JobObserver(@NonNull final OnJobExecutedListener<S> listener,
                       @NonNull final JobObserversRegistry registry) {
        this.listener = listener;
        this.registry = registry;
    }

    @NonNull
    public OnJobExecutedListener<S> getListener() {
        return listener;
    }

    @Override
    public void onSuccess(@NonNull final JobResult<S> value) {
        // The entry is removed before the listener runs, so a later unregisterListener no longer
        // disposes this finished run.
        registry.unregister(this);
        listener.onJobExecuted(value);
    }

    @Override
    public void onError(final Throwable error) {
        registry.unregister(this);
        // A Throwable from the chain, such as one thrown by job.execute, becomes an InternalError
        // carrying only its message.
        final InternalError internalError = new InternalError(getClass(), error.getMessage());
        @SuppressWarnings("unchecked") final JobResult<S> result = new JobResult(null, internalError);
        listener.onJobExecuted(result);
    }

    @Override
    public void onSubscribe(@NonNull final Disposable disposable) {
        registry.register(this, disposable);
    }
}
