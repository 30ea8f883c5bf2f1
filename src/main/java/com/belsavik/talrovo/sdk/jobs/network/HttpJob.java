package com.belsavik.talrovo.sdk.jobs.network;

import com.belsavik.talrovo.sdk.jobs.Job;

/** A job that makes one HTTP call and gives back its result as S. */
public interface HttpJob<S> extends Job<S> {
}
