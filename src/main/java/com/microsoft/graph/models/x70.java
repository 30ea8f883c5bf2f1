/*
 * Binds a ScheduleInformation instance to a selector, so that accept forwards a ParseNode and that
 * instance to one of six static ScheduleInformation methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x70 implements Consumer {

    public final int a;
    public final ScheduleInformation b;

    public x70(ScheduleInformation target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not a ParseNode fails this cast with ClassCastException. Null passes
        // through to the chosen method.
        ParseNode parseNode = (ParseNode) obj;
        // Selector 2 calls f, while 5 and any value outside 0 to 4 reach b.
        switch (a) {
            case 0:
                ScheduleInformation.a(b, (ParseNode) parseNode);
                return;
            case 1:
                ScheduleInformation.e(b, (ParseNode) parseNode);
                return;
            case 2:
                ScheduleInformation.f(b, (ParseNode) parseNode);
                return;
            case 3:
                ScheduleInformation.c(b, (ParseNode) parseNode);
                return;
            case 4:
                ScheduleInformation.d(b, (ParseNode) parseNode);
                return;
            default:
                ScheduleInformation.b(b, (ParseNode) parseNode);
                return;
        }
    }

}
