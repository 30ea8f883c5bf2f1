/*
 * Pairs an AttendeeAvailability with a case index; accept forwards each parse node and that object
 * to the static method the index chose at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the AttendeeAvailability class.
 */
public final class n4 implements Consumer<ParseNode> {
    public final int a;
    public n4(final AttendeeAvailability instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final AttendeeAvailability b;
    @Override
    public final void accept(final ParseNode n) {
        // Index 0 calls c and 1 calls a; any other value, such as 2 or -1, calls b.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.AttendeeAvailability.c(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.AttendeeAvailability.a(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.AttendeeAvailability.b(b, n);
                break;
            }
        }
    }
}
