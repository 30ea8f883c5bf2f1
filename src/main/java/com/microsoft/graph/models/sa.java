/*
 * Adapts a CloudCommunications object into a Consumer of ParseNode. The instance holds the object
 * and a selector, and accept relays the object and the node to one of six static
 * CloudCommunications methods chosen by that selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sa implements Consumer<ParseNode> {
    public final int a;
    /**
     * The object every branch of accept operates on; it is fixed at construction.
     */
    public final CloudCommunications b;

    public sa(final CloudCommunications target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        switch (this.a) {
            case 0: {
                CloudCommunications.f(this.b, receiver);
                break;
            }
            case 1: {
                CloudCommunications.a(this.b, receiver);
                break;
            }
            case 2: {
                CloudCommunications.b(this.b, receiver);
                break;
            }
            case 3: {
                CloudCommunications.e(this.b, receiver);
                break;
            }
            case 4: {
                CloudCommunications.c(this.b, receiver);
                break;
            }
            // Values 0 to 4 map to f, a, b, e and c in turn; 5 or any unmatched value maps to d.
            default: {
                CloudCommunications.d(this.b, receiver);
                break;
            }
        }
    }
}
