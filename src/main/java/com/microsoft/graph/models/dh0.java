/*
 * Pairs a UnifiedRoleEligibilityScheduleInstance with a fixed index, and each accept call hands
 * the ParseNode and that object to one of four static methods on that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dh0 implements Consumer<ParseNode> {
    public final int a;
    public final UnifiedRoleEligibilityScheduleInstance b;

    public dh0(final UnifiedRoleEligibilityScheduleInstance target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 2 select l, n and m; any other value, 3 or a negative included, reaches k.
        switch (a) {
        case 0:
            UnifiedRoleEligibilityScheduleInstance.l(b, n);
            break;
        case 1:
            UnifiedRoleEligibilityScheduleInstance.n(b, n);
            break;
        case 2:
            UnifiedRoleEligibilityScheduleInstance.m(b, n);
            break;
        default:
            UnifiedRoleEligibilityScheduleInstance.k(b, n);
            break;
        }
    }
}
