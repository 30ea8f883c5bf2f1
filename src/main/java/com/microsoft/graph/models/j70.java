/*
 * Passes a ParseNode to one of three static RoleManagement methods, selecting by the index fixed
 * in the constructor and always supplying the same bound instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class j70 implements Consumer {
    public final int a;
    public final RoleManagement b;

    public j70(RoleManagement roleManagement, int caseIndex) {
        this.a = caseIndex;
        this.b = roleManagement;
    }

    @Override
    public final void accept(Object o) {
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                RoleManagement.a(this.b, node);
                return;
            case 1:
                RoleManagement.b(this.b, node);
                return;
            // Any index other than 0 or 1, negatives included, calls c.
            default:
                RoleManagement.c(this.b, node);
                return;
        }
    }
}
