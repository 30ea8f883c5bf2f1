/*
 * Binds an IosStoreApp to a final selector and forwards each accepted node, cast to ParseNode, to
 * one of four static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class nq implements Consumer{
    public final int a;
    public final IosStoreApp b;
    public nq(final IosStoreApp target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        switch (a) {
            case 0 -> IosStoreApp.s(b, (ParseNode) paramParseNode);
            case 1 -> IosStoreApp.u(b, (ParseNode) paramParseNode);
            case 2 -> IosStoreApp.t(b, (ParseNode) paramParseNode);
            // Index 3 and every value outside 0 to 2 take this branch.
            default -> IosStoreApp.r(b, (ParseNode) paramParseNode);
        }
    }
}
