/*
 * Routes each accepted ParseNode, together with a bound OnenoteResource, to static method e when
 * the index is 0 and to d otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class oy implements Consumer<ParseNode> {
    public final OnenoteResource b;
    public final int a;
    public oy(OnenoteResource target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> OnenoteResource.e(b, n);
            default -> OnenoteResource.d(b, n);
        }
    }
}
