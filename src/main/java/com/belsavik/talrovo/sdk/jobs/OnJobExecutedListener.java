/*
 * Callback that receives a finished job's JobResult, whether it succeeded or failed.
 */
package com.belsavik.talrovo.sdk.jobs;

import javax.annotation.Nonnull;

public interface OnJobExecutedListener<S> {
    void onJobExecuted(@Nonnull JobResult<S> result);
}
