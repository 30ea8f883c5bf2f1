/*
 * Holds an IdentityProtectionRoot and a selector, and on accept passes the node, cast to
 * ParseNode, to one of five static methods of that class. The selector is final, so an instance's
 * choice never changes.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class no implements Consumer{
    public final int a;
    public final IdentityProtectionRoot b;
    public no(final IdentityProtectionRoot target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        switch (a) {
            case 0 -> IdentityProtectionRoot.a(b, (ParseNode) paramParseNode);
            case 1 -> IdentityProtectionRoot.b(b, (ParseNode) paramParseNode);
            case 2 -> IdentityProtectionRoot.e(b, (ParseNode) paramParseNode);
            case 3 -> IdentityProtectionRoot.d(b, (ParseNode) paramParseNode);
            // Index 4 and any value outside 0 to 3 reach this branch.
            default -> IdentityProtectionRoot.c(b, (ParseNode) paramParseNode);
        }
    }
}
