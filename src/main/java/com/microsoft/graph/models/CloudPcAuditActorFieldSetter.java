/*
 * Feeds one parse node into a CloudPcAuditActor through a static method picked by a fixed integer
 * selector. The target and the selector are both set once in the constructor. Each accept call
 * then casts its argument and forwards it, with the same target, to that one method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of CloudPcAuditActor's field deserializers, chosen by index.
public final class CloudPcAuditActorFieldSetter implements Consumer<Object> {
    /**
     * Values 0 to 9 have explicit branches; any other int, including negatives, goes to
     * CloudPcAuditActor.c.
     */
    public final int index;
    public final CloudPcAuditActor target;

    public CloudPcAuditActorFieldSetter(CloudPcAuditActor target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Example: index 4 calls CloudPcAuditActor.f(target, node), and index 10 falls to the
        // default. A non-ParseNode argument fails the cast with ClassCastException before any
        // method runs.
        switch (index) {
            case 0 -> CloudPcAuditActor.e(target, (ParseNode) node);
            case 1 -> CloudPcAuditActor.k(target, (ParseNode) node);
            case 2 -> CloudPcAuditActor.i(target, (ParseNode) node);
            case 3 -> CloudPcAuditActor.b(target, (ParseNode) node);
            case 4 -> CloudPcAuditActor.f(target, (ParseNode) node);
            case 5 -> CloudPcAuditActor.d(target, (ParseNode) node);
            case 6 -> CloudPcAuditActor.g(target, (ParseNode) node);
            case 7 -> CloudPcAuditActor.h(target, (ParseNode) node);
            case 8 -> CloudPcAuditActor.a(target, (ParseNode) node);
            case 9 -> CloudPcAuditActor.j(target, (ParseNode) node);
            default -> CloudPcAuditActor.c(target, (ParseNode) node);
        }
    }
}
