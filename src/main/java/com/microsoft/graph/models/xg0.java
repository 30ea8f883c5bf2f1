/*
 * Keeps a UnifiedRoleAssignmentSchedule and a selector, and forwards each accepted ParseNode with
 * it to one of four static UnifiedRoleAssignmentSchedule methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xg0 implements Consumer {

    /**
     * 0 to 2 have cases. Every other value reaches the default.
     */
    public final int a;
    public final UnifiedRoleAssignmentSchedule b;

    public xg0(UnifiedRoleAssignmentSchedule target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // Index 2 calls o, while index 3 or 99 calls r.
        switch (a) {
            case 0:
                UnifiedRoleAssignmentSchedule.p(b, (ParseNode) parseNode);
                return;
            case 1:
                UnifiedRoleAssignmentSchedule.q(b, (ParseNode) parseNode);
                return;
            case 2:
                UnifiedRoleAssignmentSchedule.o(b, (ParseNode) parseNode);
                return;
            default:
                UnifiedRoleAssignmentSchedule.r(b, (ParseNode) parseNode);
                return;
        }
    }

}
