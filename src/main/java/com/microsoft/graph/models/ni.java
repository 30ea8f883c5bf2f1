/*
 * Pairs a DomainDnsSrvRecord with a fixed selector and forwards each accepted node, cast to
 * ParseNode, to one of six static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class ni implements Consumer{
    public final int a;
    public final DomainDnsSrvRecord b;
    public ni(final DomainDnsSrvRecord target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        switch (a) {
            case 0 -> DomainDnsSrvRecord.h(b, (ParseNode) paramParseNode);
            case 1 -> DomainDnsSrvRecord.j(b, (ParseNode) paramParseNode);
            case 2 -> DomainDnsSrvRecord.l(b, (ParseNode) paramParseNode);
            case 3 -> DomainDnsSrvRecord.i(b, (ParseNode) paramParseNode);
            case 4 -> DomainDnsSrvRecord.m(b, (ParseNode) paramParseNode);
            // Index 5 and every unlisted value, such as -1 or 6, end here.
            default -> DomainDnsSrvRecord.k(b, (ParseNode) paramParseNode);
        }
    }
}
