package com.belsavik.talrovo.sdk.jobs.account

import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.jobs.UseCase

/**
 * The class is used to serialise execution of use cases
 */
object LoginSerialQueue {
    fun <T> executeSerially(useCase: UseCase<T>): JobResult<T> {
        // Locks on the singleton, so use cases run one at a time across all threads.
        synchronized(this) {
            return useCase.execute()
        }
    }
}
