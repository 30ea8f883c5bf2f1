package com.belsavik.talrovo.sdk.jobs;

/** A piece of SDK work run by a PlatformJobExecutor; it reports through its JobResult. */
public interface Job<S> {

    JobResult<S> execute();
}
