/*
 * Passes a ParseNode and the bound PolicyScopeBase to one of five static PolicyScopeBase methods,
 * the choice fixed by the selector stored at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m10 implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final PolicyScopeBase b;

    public m10(final PolicyScopeBase target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // Selector 2 calls a and 3 calls d. Selector 4, as well as any negative or larger value,
        // takes the default and calls b.
        switch (this.a) {
            case 0:
                PolicyScopeBase.e(this.b, n);
                break;
            case 1:
                PolicyScopeBase.c(this.b, n);
                break;
            case 2:
                PolicyScopeBase.a(this.b, n);
                break;
            case 3:
                PolicyScopeBase.d(this.b, n);
                break;
            default:
                PolicyScopeBase.b(this.b, n);
                break;
        }
    }
}
