/*
 * Dispatches each ParseNode it accepts, together with a stored SynchronizationJob, to one of six
 * static SynchronizationJob methods, choosing by an index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xc0 implements Consumer {

    /**
     * Cases exist for 0 to 4. Other values, including 5, reach the default.
     */
    public final int a;
    public final SynchronizationJob b;

    public xc0(SynchronizationJob target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // Index 4 calls f and index 5 calls c. The order of the cases does not follow the method
        // names.
        switch (a) {
            case 0:
                SynchronizationJob.d(b, (ParseNode) parseNode);
                return;
            case 1:
                SynchronizationJob.e(b, (ParseNode) parseNode);
                return;
            case 2:
                SynchronizationJob.h(b, (ParseNode) parseNode);
                return;
            case 3:
                SynchronizationJob.g(b, (ParseNode) parseNode);
                return;
            case 4:
                SynchronizationJob.f(b, (ParseNode) parseNode);
                return;
            default:
                SynchronizationJob.c(b, (ParseNode) parseNode);
                return;
        }
    }

}
