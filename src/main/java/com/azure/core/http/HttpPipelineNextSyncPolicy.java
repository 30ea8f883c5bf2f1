/*
 * Wraps one call state, and clone returns a new wrapper around a newly built call state that takes
 * two members of the current one.
 */
package com.azure.core.http;

import com.azure.core.implementation.http.HttpPipelineCallState;

public class HttpPipelineNextSyncPolicy {
    public final HttpPipelineCallState a;

    static {
        new androidx.compose.animation.core.a_2(11);
    }

    public HttpPipelineNextSyncPolicy(HttpPipelineCallState httpPipelineCallState) {
        this.a = httpPipelineCallState;
    }

    @Override
    public final Object clone() {
        return new HttpPipelineNextSyncPolicy(new HttpPipelineCallState(this.a.a, this.a.b));
    }
}
