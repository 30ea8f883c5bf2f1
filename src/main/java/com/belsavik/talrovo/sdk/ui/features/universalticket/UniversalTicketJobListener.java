/*
 * Receives a finished job's result and forwards it, with the target stored at construction, to
 * UniversalTicketActivity.G when kind is 0 or to FareBlocksRepository.reportResult otherwise.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.OnJobExecutedListener;
import com.belsavik.talrovo.sdk.jobs.fare_blocks.FareBlocksRepository;

public final class UniversalTicketJobListener implements OnJobExecutedListener {

    public final int kind;
    public final Object target;

    public UniversalTicketJobListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.belsavik.talrovo.sdk.jobs.OnJobExecutedListener
    public final void onJobExecuted(JobResult jobResult) {
        int kind = this.kind;
        Object target = this.target;
        // The target is cast only when the job completes. A kind that doesn't match the target's
        // type throws ClassCastException at that moment, not at construction.
        switch (kind) {
            case 0:
                UniversalTicketActivity.G((UniversalTicketActivity) target, jobResult);
                return;
            default:
                FareBlocksRepository.reportResult((FareBlocksRepository) target, jobResult);
                return;
        }
    }
}
