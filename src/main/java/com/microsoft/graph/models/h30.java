/*
 * Couples a PrivilegedAccessSchedule with a constant selector and, on accept, hands the argument
 * cast to ParseNode to one of five static PrivilegedAccessSchedule methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class h30 implements Consumer {
    /**
     * Set once at construction; it alone decides which method accept reaches.
     */
    public final int a;
    public final PrivilegedAccessSchedule b;
    

    public h30(PrivilegedAccessSchedule scheduleArg, int selector) {
        this.a = selector;
        this.b = scheduleArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // For example, selector 3 calls d, while 4, 99 or -1 all land on c in the default branch.
        switch (this.a) {
            case 0:
                PrivilegedAccessSchedule.e(b, (ParseNode) defaultValue);
                break;
            case 1:
                PrivilegedAccessSchedule.g(b, (ParseNode) defaultValue);
                break;
            case 2:
                PrivilegedAccessSchedule.f(b, (ParseNode) defaultValue);
                break;
            case 3:
                PrivilegedAccessSchedule.d(b, (ParseNode) defaultValue);
                break;
            default:
                PrivilegedAccessSchedule.c(b, (ParseNode) defaultValue);
        }
    }
}
