/*
 * Binds a RoleAssignment to a constant selector. accept forwards its argument, cast to ParseNode,
 * together with that assignment to one of four static RoleAssignment methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class h70 implements Consumer {
    public final int a;
    public final RoleAssignment b;
    

    public h70(RoleAssignment roleAssignmentArg, int selector) {
        this.a = selector;
        this.b = roleAssignmentArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // Selector 0 calls f and 2 calls c; 3 or any other number calls e.
        switch (this.a) {
            case 0:
                RoleAssignment.f(b, (ParseNode) defaultValue);
                break;
            case 1:
                RoleAssignment.d(b, (ParseNode) defaultValue);
                break;
            case 2:
                RoleAssignment.c(b, (ParseNode) defaultValue);
                break;
            default:
                RoleAssignment.e(b, (ParseNode) defaultValue);
        }
    }
}
