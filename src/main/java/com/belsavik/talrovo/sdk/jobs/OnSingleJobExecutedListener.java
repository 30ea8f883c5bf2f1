/*
 * Adapts a SingleJobExecutor to the OnJobExecutedListener callback by forwarding each result to
 * its deliverResult method. A Factory builds one listener per executor.
 */
package com.belsavik.talrovo.sdk.jobs;

import javax.annotation.Nonnull;

public class OnSingleJobExecutedListener<S> implements OnJobExecutedListener<S> {

    private final SingleJobExecutor<S> executor;

    public OnSingleJobExecutedListener(
            final SingleJobExecutor<S> executor) {
        this.executor = executor;
    }


    @Override
    public void onJobExecuted(@Nonnull JobResult<S> result) {
        executor.deliverResult(result);
    }

    public static class Factory {
        public <S> OnSingleJobExecutedListener<S> create(final SingleJobExecutor<S> executor) {
            return new OnSingleJobExecutedListener<>(executor);
        }
    }
}
