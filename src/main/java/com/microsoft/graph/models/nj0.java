/*
 * Binds a UserIdentity to a selector and forwards each accepted node to one of that class's two
 * static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class nj0 implements Consumer{
    public final int a;
    public final UserIdentity b;
    public nj0(final UserIdentity target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        switch (a) {
            case 0 -> UserIdentity.d(b, (ParseNode) paramParseNode);
            // Every selector except 0, negatives included, takes this branch.
            default -> UserIdentity.e(b, (ParseNode) paramParseNode);
        }
    }
}
