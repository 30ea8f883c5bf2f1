/*
 * Stores an IdentityApiConnector with an index and, on each accept, forwards that connector and
 * the given node to one of three static methods of IdentityApiConnector chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the connector's field deserializers, chosen by index.
public final class jo implements Consumer<ParseNode>
{
    public final int a;
    public final IdentityApiConnector b;
    public jo(IdentityApiConnector target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        switch (a) {
            case 0:
                IdentityApiConnector.e(b, parseNode);
                break;
            case 1:
                IdentityApiConnector.d(b, parseNode);
                break;
            // Indexes other than 0 and 1 all run c; for example 2 and -1 behave the same.
            default:
                IdentityApiConnector.c(b, parseNode);
        }
    }
}
