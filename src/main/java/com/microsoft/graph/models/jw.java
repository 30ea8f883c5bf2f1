/*
 * Pairs a MobileAppRelationship with a fixed index and, on each accept, hands that target and the
 * incoming node to one of eight static methods of MobileAppRelationship. Since the index is final,
 * an instance reaches the same method on every call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the relationship's field deserializers, chosen by index.
public final class jw implements Consumer<ParseNode>
{
    public final int a;
    public final MobileAppRelationship b;
    public jw(MobileAppRelationship target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        // The mapping is positional: index 0 reaches g and index 6 reaches c, so reordering cases
        // changes the method behind an index.
        switch (a) {
            case 0:
                MobileAppRelationship.g(b, parseNode);
                break;
            case 1:
                MobileAppRelationship.i(b, parseNode);
                break;
            case 2:
                MobileAppRelationship.h(b, parseNode);
                break;
            case 3:
                MobileAppRelationship.e(b, parseNode);
                break;
            case 4:
                MobileAppRelationship.d(b, parseNode);
                break;
            case 5:
                MobileAppRelationship.f(b, parseNode);
                break;
            case 6:
                MobileAppRelationship.c(b, parseNode);
                break;
            // Every index outside 0 to 6, such as 7, 12 or -1, runs j.
            default:
                MobileAppRelationship.j(b, parseNode);
        }
    }
}
