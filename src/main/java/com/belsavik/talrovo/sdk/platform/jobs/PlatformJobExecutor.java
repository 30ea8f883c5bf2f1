/*
 * Contract for running Jobs: executeWithCallback reports to a listener on the chosen thread, and
 * executeInBackground runs with no listener.
 */
package com.belsavik.talrovo.sdk.platform.jobs;

import com.belsavik.talrovo.sdk.jobs.Job;
import com.belsavik.talrovo.sdk.jobs.OnJobExecutedListener;

/** Runs SDK jobs off the calling thread. */
public interface PlatformJobExecutor {

    <S> void executeWithCallback(Job<S> job, CallBackOn callBackOn, OnJobExecutedListener<S> listener);

    <S> void executeInBackground(Job<S> job);

    default <S> void execute(final Job<S> job, final CallBackOn callBackOn, final OnJobExecutedListener<S> listener) {
        executeWithCallback(job, callBackOn, listener);
    }

    default <S> void execute(final Job<S> job) {
        executeInBackground(job);
    }

    /**
     * Both submit and the one-argument execute forward to executeInBackground, so they behave
     * identically.
     */
    default <S> void submit(final Job<S> job) {
        executeInBackground(job);
    }
}
