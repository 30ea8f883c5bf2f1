/*
 * Bridges a Job into an RxJava Single. Subscribing runs job.execute synchronously on the
 * subscribing thread and emits its result. An exception it throws reaches the observer's onError
 * through SingleCreate.
 */
package com.belsavik.talrovo.sdk.jobs;

import androidx.annotation.NonNull;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

class JobOnSubscribe<S> implements SingleOnSubscribe<JobResult<S>> {
    @NonNull
    private final Job<S> job;

    public JobOnSubscribe(@NonNull final Job<S> job) {
        this.job = job;
    }

    @Override
    public void subscribe(@NonNull final SingleEmitter<JobResult<S>> emitter) {
        emitter.onSuccess(job.execute());
    }
}
