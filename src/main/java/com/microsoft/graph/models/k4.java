/*
 * Pairs an AttendanceInterval with a selector; accept calls one of four static AttendanceInterval
 * methods with that object and the node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k4 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    public final AttendanceInterval b;

    public k4(AttendanceInterval interval, int selector) {
        this.a = selector;
        this.b = interval;
    }



    @Override
    public final void accept(final ParseNode node) {
        switch (a) {
            case 0: AttendanceInterval.c(b, node); break;
            case 1: AttendanceInterval.a(b, node); break;
            case 2: AttendanceInterval.d(b, node); break;
            // Used for 3 and for any value outside 0 to 2.
            default: AttendanceInterval.b(b, node); break;
        }
    }



}
