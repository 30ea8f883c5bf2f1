/*
 * Routes a ParseNode with the bound AuthenticationBehaviors to one of four static methods of that
 * class, the branch picked once by the constructor's selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m5 implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final AuthenticationBehaviors b;

    public m5(final AuthenticationBehaviors target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // Selectors 0 to 2 call b, c and d, while 3 and every unmatched value call a.
        switch (this.a) {
            case 0:
                AuthenticationBehaviors.b(this.b, n);
                break;
            case 1:
                AuthenticationBehaviors.c(this.b, n);
                break;
            case 2:
                AuthenticationBehaviors.d(this.b, n);
                break;
            default:
                AuthenticationBehaviors.a(this.b, n);
                break;
        }
    }
}
