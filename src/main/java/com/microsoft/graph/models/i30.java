/*
 * Holds a PrivilegedAccessScheduleInstance and a selector. As a Consumer<ParseNode>, it passes
 * each node and the instance to one of two static helpers.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class i30 implements Consumer<ParseNode> {
    public final int a;
    public final com.microsoft.graph.models.PrivilegedAccessScheduleInstance b;
    public i30(com.microsoft.graph.models.PrivilegedAccessScheduleInstance instance, int selector) {
        this.a = selector;
        this.b = instance;
    }
    @Override
    public final void accept(ParseNode n) {
        switch(this.a) {
            case 0:
                PrivilegedAccessScheduleInstance.d(this.b, n);
            break;
            // Every selector other than 0, such as 1 or -5, calls c.
            default:
                PrivilegedAccessScheduleInstance.c(this.b, n);
            break;
        }
    }
}
