/*
 * Holds a SizeRange and an index, and on accept hands the given node to one of three static
 * SizeRange methods picked by that index.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the SizeRange deserializer selected by a.
public final class tb0 implements java.util.function.Consumer {
    public final SizeRange b;
    /**
     * Fixed at construction; 0 picks c, 1 picks a, and every other value, negatives included,
     * falls to b.
     */
    public final int a;
    public tb0(SizeRange sizeRange, int index) {
        this.a = index;
        this.b = sizeRange;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        switch(a) {
            case 0:
                SizeRange.c(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                SizeRange.a(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            default:
                SizeRange.b(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
