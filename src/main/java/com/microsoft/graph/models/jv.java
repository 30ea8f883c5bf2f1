/*
 * Wraps a MembersLeftEventMessageDetail with an index; accept forwards the stored detail and the
 * incoming node to one of two static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the detail's field deserializers, chosen by index.
public final class jv implements Consumer<ParseNode>
{
    public final int a;
    public final MembersLeftEventMessageDetail b;
    public jv(MembersLeftEventMessageDetail target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        switch (a) {
            case 0:
                MembersLeftEventMessageDetail.c(b, parseNode);
                break;
            // Only index 0 selects c; every other value, for example 1 or -3, runs b.
            default:
                MembersLeftEventMessageDetail.b(b, parseNode);
        }
    }
}
