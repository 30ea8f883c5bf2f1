/*
 * Keeps a UnifiedRbacResourceAction and an index; each accept casts its argument to ParseNode and
 * hands it with that action to one of six static UnifiedRbacResourceAction methods.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the UnifiedRbacResourceAction deserializer selected by a.
public final class tg0 implements java.util.function.Consumer {
    public final UnifiedRbacResourceAction b;
    public final int a;
    public tg0(UnifiedRbacResourceAction action, int index) {
        // Final like a, so the target object cannot be swapped after construction, and every
        // branch receives the same reference.
        this.a = index;
        this.b = action;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        // Indices 0 to 4 pick h, e, d, f and g; any other index, for example 5 or -1, picks c.
        switch(a) {
            case 0:
                UnifiedRbacResourceAction.h(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                UnifiedRbacResourceAction.e(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 2:
                UnifiedRbacResourceAction.d(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 3:
                UnifiedRbacResourceAction.f(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 4:
                UnifiedRbacResourceAction.g(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            default:
                UnifiedRbacResourceAction.c(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
