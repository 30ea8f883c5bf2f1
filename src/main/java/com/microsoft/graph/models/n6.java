/*
 * Holds an AvailabilityItem and a case index, and each accept call passes the parse node with that
 * object to the static AvailabilityItem method the index picks, fixed once at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the AvailabilityItem class.
 */
public final class n6 implements Consumer<ParseNode> {
    public final int a;
    public n6(final AvailabilityItem instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final AvailabilityItem b;
    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 3 reach e, c, b and a; 4 and any other value, negatives included, reach d.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.AvailabilityItem.e(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.AvailabilityItem.c(b, n);
                break;
            }
            case 2: {
                com.microsoft.graph.models.AvailabilityItem.b(b, n);
                break;
            }
            case 3: {
                com.microsoft.graph.models.AvailabilityItem.a(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.AvailabilityItem.d(b, n);
                break;
            }
        }
    }
}
