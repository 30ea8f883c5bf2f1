/*
 * Holds one result handed between threads. AsyncJob reads it only after its latch opens, which
 * makes the write visible.
 */
package com.belsavik.talrovo.sdk.jobs;

class JobResultCatcher<JR extends JobResult> {
    private JR result;

    public JobResultCatcher() {
    }

    public JR getResult() {
        return result;
    }

    public void setResult(final JR result) {
        this.result = result;
    }
}
