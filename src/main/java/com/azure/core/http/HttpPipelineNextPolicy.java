/*
 * Pairs a pipeline call state with a synchronous flag; clone makes a copy that keeps the same
 * flag.
 */
package com.azure.core.http;

import com.azure.core.implementation.http.HttpPipelineCallState;
import com.azure.core.util.logging.ClientLogger;

public class HttpPipelineNextPolicy {
    public final HttpPipelineCallState a;
    public final boolean b;

    static {
        // The logger is created but not kept.
        new ClientLogger(HttpPipelineNextPolicy.class.getName());
    }

    public HttpPipelineNextPolicy(HttpPipelineCallState callState, boolean synchronous) {
        this.a = callState;
        this.b = synchronous;
    }

    @Override
    public final HttpPipelineNextPolicy clone() {
        // The copy gets its own newly built call state, made from two members of this one, so the
        // two holders do not share that object.
        return new HttpPipelineNextPolicy(new HttpPipelineCallState(this.a.a, this.a.b), this.b);
    }
}
