/*
 * Stores a KeyValue with an index and, on each accept, passes the stored KeyValue and the given
 * node to one of three static methods of KeyValue chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the key-value pair's field deserializers, chosen by index.
public final class jr implements Consumer<ParseNode>
{
    public final int a;
    public final KeyValue b;
    public jr(KeyValue target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        switch (a) {
            case 0:
                KeyValue.a(b, parseNode);
                break;
            case 1:
                KeyValue.b(b, parseNode);
                break;
            // Every index except 0 and 1 runs c; for example 2 and -4 behave alike.
            default:
                KeyValue.c(b, parseNode);
        }
    }
}
