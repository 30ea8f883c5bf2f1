package com.belsavik.talrovo.sdk;

import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.jobs.JobResult;

/**
 * Class to describe the result of a use case, whether it was successful or not.
 */
public class UseCaseResult<R> {
    private UseCaseResult(
            @Nullable R response,
            @Nullable Error error
    ) {
        this.response = response;
        this.error = error;
    }

    /**
     * The value and error are copied straight from the job result. Neither is checked, so both may
     * be null.
     */
    public UseCaseResult(JobResult<R> jobResult) {
        this(jobResult.getValue(), jobResult.getError());
    }

    @Nullable private final Error error;
    @Nullable private final R response;

    /**
     * @return the Error that occurred, or null if no Error occurred.
     */
    @Nullable
    public Error getError() {
        return error;
    }

    /**
     * @return the response of the use case.
     */
    @Nullable
    public R getResponse() {
        return response;
    }


    /**
     * Returns whether a failure (an Error) occurred while executing a use case
     * @return true if a failure occurred, false otherwise
     */
    public boolean hasFailed() {
        // Failure is judged by the error alone, so a null response with no error, as in Void
        // results, counts as success.
        return error != null;
    }
}
