/*
 * Carries a job's outcome as a value, an Error and an optional duration, where a non-null error
 * marks failure. The static factories build the usual success and failure shapes. equals and
 * hashCode cover all three fields.
 */
package com.belsavik.talrovo.sdk.jobs;

import com.belsavik.talrovo.sdk.error.Error;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class JobResult<S> {

    private final S value;
    private final Error error;
    /**
     * Stays null unless a constructor or factory sets it. Two results that differ only in duration
     * are not equal.
     */
    @Nullable private final Long duration;
    
    public JobResult(S value, Error error) {
    	this(value, error, null);
    }
    
    public JobResult(S value, Error error, @Nullable Long duration) {
        this.value = value;
        this.error = error;
        this.duration = duration;
    }
    
	@Nonnull
	public static <T> JobResult<T> fromError(@Nonnull final Error error){
		return fromErrorWithDuration(error, null);
	}
	
	@Nonnull
	public static <T> JobResult<T> fromErrorWithDuration(
			@Nonnull final Error error,
			@Nullable final Long duration){
		return new JobResult<>(null, error, duration);
	}
    
    /**
     * A null value is allowed, so a successful result may carry no value. Use hasError to tell the
     * outcomes apart.
     */
    @Nonnull
    public static <T> JobResult<T> fromValue(@Nullable final T value){
    	return new JobResult<>(value, null);
    }

    public Error getError() {
        return error;
    }
    
    @Nullable
    public Long getDuration() {
		return duration;
	}

    public S getValue() {
        return value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final JobResult<?> jobResult = (JobResult<?>) o;
        return Objects.equals(value, jobResult.value) &&
                Objects.equals(error, jobResult.error)
        		&& Objects.equals(duration, jobResult.duration);
    }

    /**
     * Only the error decides, so a result built with both a value and an error counts as failed.
     */
    public boolean hasError() {
        return this.error != null;
    }

    /** The jobs' name for hasError. */
    public boolean hasFailed() {
        return hasError();
    }

    /** The jobs' name for getError. */
    public Error getFailure() {
        return error;
    }

    /** The jobs' name for getValue. */
    public S getSuccess() {
        return value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, error, duration);
    }
}
