/*
 * Pairs a CalendarPermission with a selector; accept hands the permission and the node to one of
 * five static CalendarPermission methods chosen by a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k8 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    public final CalendarPermission b;

    public k8(CalendarPermission permission, int selector) {
        this.a = selector;
        this.b = permission;
    }



    @Override
    public final void accept(final ParseNode node) {
        switch (a) {
            case 0: CalendarPermission.e(b, node); break;
            case 1: CalendarPermission.g(b, node); break;
            case 2: CalendarPermission.d(b, node); break;
            case 3: CalendarPermission.c(b, node); break;
            // 4 and every other unlisted value call f, so a bad index still runs a method rather
            // than failing here.
            default: CalendarPermission.f(b, node); break;
        }
    }



}
