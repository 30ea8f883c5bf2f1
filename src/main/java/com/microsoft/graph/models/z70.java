/*
 * Sends a kiota ParseNode and a stored SchedulingGroup to one of four static SchedulingGroup
 * methods. The fixed index given at construction picks the method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z70 implements Consumer<ParseNode> {
    public final SchedulingGroup b;
    public final int a;
    public z70(final SchedulingGroup group, final int index) {
        this.a = index;
        this.b = group;
    }
    @Override
    public void accept(final ParseNode n) {
    switch(a) {
            case 0:
                SchedulingGroup.h(b, n);
                break;
            case 1:
                SchedulingGroup.i(b, n);
                break;
            case 2:
                SchedulingGroup.j(b, n);
                break;
            // Index 3 and any value outside 0 to 2 call g, so no index fails.
            default:
                SchedulingGroup.g(b, n);
                break;
        }
    }
}
