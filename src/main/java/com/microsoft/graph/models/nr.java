/*
 * Forwards an accepted node, cast to ParseNode, to one of three static methods of
 * LandingPageDetail, chosen by a selector fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class nr implements Consumer{
    public final int a;
    public final LandingPageDetail b;
    public nr(final LandingPageDetail target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        switch (a) {
            case 0 -> LandingPageDetail.d(b, (ParseNode) paramParseNode);
            case 1 -> LandingPageDetail.c(b, (ParseNode) paramParseNode);
            // Every selector other than 0 or 1 reaches this call.
            default -> LandingPageDetail.e(b, (ParseNode) paramParseNode);
        }
    }
}
