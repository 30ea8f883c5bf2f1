/*
 * Wraps a SyncTicketsJobExecutor as a Job so a ticket sync can run through the job interface;
 * execute returns the executor's syncIfNeeded result.
 */
package com.belsavik.talrovo.sdk;

import com.belsavik.talrovo.sdk.jobs.Job;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;

public final class SyncTicketsJobRunner implements Job {
    public final int kind;
    public final SyncTicketsJobExecutor target;

    public SyncTicketsJobRunner(SyncTicketsJobExecutor syncTicketsJobExecutor, int kind) {
        this.kind = kind;
        this.target = syncTicketsJobExecutor;
    }

    @Override
    public final JobResult execute() {
        // The 0 branch and every other kind both call syncIfNeeded, so kind does not change what
        // execute returns.
        switch (this.kind) {
            case 0:
                return this.target.syncIfNeeded();
            default:
                return this.target.syncIfNeeded();
        }
    }
}
