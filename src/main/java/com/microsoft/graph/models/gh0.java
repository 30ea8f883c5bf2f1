/*
 * Pairs a UnifiedRoleManagementPolicyAssignment target with a case index as a Consumer<ParseNode>.
 * Accept passes the stored target and the node it receives to one of five static methods of that
 * class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gh0 implements Consumer<ParseNode> {
    public final UnifiedRoleManagementPolicyAssignment b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    public gh0(final UnifiedRoleManagementPolicyAssignment target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    /**
     * The index never changes after construction, so repeated calls on one instance always reach
     * the same method.
     */
    @Override
    public void accept(final ParseNode n) {
        switch (a) {
            case 0 -> UnifiedRoleManagementPolicyAssignment.g(b, n);
            case 1 -> UnifiedRoleManagementPolicyAssignment.d(b, n);
            case 2 -> UnifiedRoleManagementPolicyAssignment.f(b, n);
            case 3 -> UnifiedRoleManagementPolicyAssignment.c(b, n);
            // Index 4 and every value outside 0 to 3 call e.
            default -> UnifiedRoleManagementPolicyAssignment.e(b, n);
        } 
    }
}
