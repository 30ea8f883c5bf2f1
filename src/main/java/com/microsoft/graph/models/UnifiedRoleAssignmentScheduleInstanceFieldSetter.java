/*
 * Feeds one parse node into a UnifiedRoleAssignmentScheduleInstance. A final selector picks one of
 * seven static methods, and each accept call passes the cast node, together with the target bound
 * in the constructor, to that method. The selector never changes, so one setter serves one slot.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of UnifiedRoleAssignmentScheduleInstance's field deserializers, chosen by index.
public final class UnifiedRoleAssignmentScheduleInstanceFieldSetter implements Consumer<Object> {
    /**
     * Values 0 to 5 have explicit branches; 6 and any other value, including negatives, reach
     * UnifiedRoleAssignmentScheduleInstance.n.
     */
    public final int index;
    public final UnifiedRoleAssignmentScheduleInstance target;

    public UnifiedRoleAssignmentScheduleInstanceFieldSetter(UnifiedRoleAssignmentScheduleInstance target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Example: index 3 calls UnifiedRoleAssignmentScheduleInstance.m(target, node), and index
        // 6 calls n.
        switch (index) {
            case 0 -> UnifiedRoleAssignmentScheduleInstance.p(target, (ParseNode) node);
            case 1 -> UnifiedRoleAssignmentScheduleInstance.l(target, (ParseNode) node);
            case 2 -> UnifiedRoleAssignmentScheduleInstance.k(target, (ParseNode) node);
            case 3 -> UnifiedRoleAssignmentScheduleInstance.m(target, (ParseNode) node);
            case 4 -> UnifiedRoleAssignmentScheduleInstance.o(target, (ParseNode) node);
            case 5 -> UnifiedRoleAssignmentScheduleInstance.q(target, (ParseNode) node);
            default -> UnifiedRoleAssignmentScheduleInstance.n(target, (ParseNode) node);
        }
    }
}
