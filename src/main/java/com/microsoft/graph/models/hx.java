/*
 * Pairs an ObjectMappingMetadataEntry with a selector. As a Consumer<ParseNode>, it hands each
 * received node, together with that entry, to one of three static helpers on the entry's class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class hx implements Consumer<ParseNode> {
    public final int a;
    public final com.microsoft.graph.models.ObjectMappingMetadataEntry b;
    public hx(com.microsoft.graph.models.ObjectMappingMetadataEntry entry, int selector) {
        this.a = selector;
        this.b = entry;
    }
    @Override
    public final void accept(ParseNode n) {
        switch(this.a) {
            case 0:
                ObjectMappingMetadataEntry.b(this.b, n);
            break;
            case 1:
                ObjectMappingMetadataEntry.a(this.b, n);
            break;
            // Selector 2 and any value other than 0 or 1 land here, so both 2 and 99 call c.
            default:
                ObjectMappingMetadataEntry.c(this.b, n);
            break;
        }
    }
}
