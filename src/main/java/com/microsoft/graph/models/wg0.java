/*
 * Routes a parse node, with the UnifiedRoleAssignment object fixed at construction, to one of nine
 * static UnifiedRoleAssignment methods. The index stored by the constructor is final, so each
 * instance is bound to a single method for its whole life.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands the parse node to the UnifiedRoleAssignment field helper picked by the index.
public final class wg0 implements Consumer {
    /**
     * Values 0 to 7 each have a case. Every other int, negative ones included, uses the default.
     */
    public final int a;
    public final UnifiedRoleAssignment b;
    public wg0(UnifiedRoleAssignment returnedObject, int fieldSetterIndex) {
        a = fieldSetterIndex;
        b = returnedObject;
    }

    @Override
    public final void accept(Object value) {
        // For example, a = 4 calls UnifiedRoleAssignment.k and a = 7 calls i, while a = 8 or a =
        // -1 falls to the default and calls c.
        switch(a) {
            case 0:
                // The value is cast to ParseNode at run time. A null value passes the cast
                // unchanged, and any other type throws ClassCastException.
                UnifiedRoleAssignment.e(b, (ParseNode) value);
                break;
            case 1:
                UnifiedRoleAssignment.j(b, (ParseNode) value);
                break;
            case 2:
                UnifiedRoleAssignment.h(b, (ParseNode) value);
                break;
            case 3:
                UnifiedRoleAssignment.f(b, (ParseNode) value);
                break;
            case 4:
                UnifiedRoleAssignment.k(b, (ParseNode) value);
                break;
            case 5:
                UnifiedRoleAssignment.d(b, (ParseNode) value);
                break;
            case 6:
                UnifiedRoleAssignment.g(b, (ParseNode) value);
                break;
            case 7:
                UnifiedRoleAssignment.i(b, (ParseNode) value);
                break;
            default:
                UnifiedRoleAssignment.c(b, (ParseNode) value);
                break;
        }
    }
}
