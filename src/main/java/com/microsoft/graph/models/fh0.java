/*
 * Holds a UnifiedRoleManagementPolicy and a final index; accept switches on the index and passes
 * the policy and the incoming ParseNode to the static UnifiedRoleManagementPolicy method it
 * selects. Indexes 0 through 7 have their own case and anything else falls through to the default,
 * so nine methods are reachable.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the UnifiedRoleManagementPolicy field deserializer chosen by {@code a}.
 */
public final class fh0 implements Consumer<ParseNode> {
    public final UnifiedRoleManagementPolicy b;
    /**
     * Never changes after construction, so repeated accept calls all hit the same case.
     */
    public final int a;

    public fh0(final UnifiedRoleManagementPolicy roleManagementPolicy, final int index) {
        this.a = index;
        this.b = roleManagementPolicy;
    }

    @Override
    public final void accept(final ParseNode value) {
        // For example, index 3 calls j and index 7 calls d, while index 8 or 100 calls e.
        switch (a) {
            case 0:
                UnifiedRoleManagementPolicy.g(b, value);
                break;
            case 1:
                UnifiedRoleManagementPolicy.i(b, value);
                break;
            case 2:
                UnifiedRoleManagementPolicy.k(b, value);
                break;
            case 3:
                UnifiedRoleManagementPolicy.j(b, value);
                break;
            case 4:
                UnifiedRoleManagementPolicy.f(b, value);
                break;
            case 5:
                UnifiedRoleManagementPolicy.c(b, value);
                break;
            case 6:
                UnifiedRoleManagementPolicy.h(b, value);
                break;
            case 7:
                UnifiedRoleManagementPolicy.d(b, value);
                break;
            default:
                UnifiedRoleManagementPolicy.e(b, value);
                break;
        }
    }

}
