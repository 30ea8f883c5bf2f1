/*
 * Stores a GroupLifecyclePolicy and an index. accept casts its argument to a ParseNode and passes
 * the node and the policy to whichever of three static GroupLifecyclePolicy methods the index
 * chooses.
 */
package com.microsoft.graph.models;

public final class wn implements java.util.function.Consumer<Object> {
    public final GroupLifecyclePolicy b;
    public final int a;

    public wn(final GroupLifecyclePolicy policy, final int index) {
        this.a = index;
        this.b = policy;
    }

    @Override
    public final void accept(final Object n) {
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                GroupLifecyclePolicy.e(this.b, node);
                return;
            case 1:
                GroupLifecyclePolicy.c(this.b, node);
                return;
            // Index 2, or any value other than 0 and 1, ends up calling d.
            default:
                GroupLifecyclePolicy.d(this.b, node);
                return;
        }
    }
}
