/*
 * Turns a PrivilegedAccessGroupAssignmentSchedule plus an index into a Consumer of ParseNode. The
 * index is final after construction and decides which of eight static methods on that type
 * receives the schedule and the incoming node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class b30 implements Consumer<ParseNode> {
    public final int a;
    public final PrivilegedAccessGroupAssignmentSchedule b;

    public b30(PrivilegedAccessGroupAssignmentSchedule schedule,
               int index) {
        this.a = index;
        this.b = schedule;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls m, 1 calls l, 2 calls i, 3 calls n, 4 calls h, 5 calls k and 6 calls o, so
        // index 3 runs n(b, value).
        switch (a) {
            case 0 -> PrivilegedAccessGroupAssignmentSchedule.m(b, value);
            case 1 -> PrivilegedAccessGroupAssignmentSchedule.l(b, value);
            case 2 -> PrivilegedAccessGroupAssignmentSchedule.i(b, value);
            case 3 -> PrivilegedAccessGroupAssignmentSchedule.n(b, value);
            case 4 -> PrivilegedAccessGroupAssignmentSchedule.h(b, value);
            case 5 -> PrivilegedAccessGroupAssignmentSchedule.k(b, value);
            case 6 -> PrivilegedAccessGroupAssignmentSchedule.o(b, value);
            // Index 7 and every out-of-range value, negative ones included, call j instead of
            // failing.
            default -> PrivilegedAccessGroupAssignmentSchedule.j(b, value);
        }
    }
}
