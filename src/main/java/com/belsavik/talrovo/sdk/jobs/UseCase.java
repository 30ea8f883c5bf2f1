package com.belsavik.talrovo.sdk.jobs;

/** A unit of SDK work that produces a JobResult when run. */
public interface UseCase<T> {

    JobResult<T> execute();
}
