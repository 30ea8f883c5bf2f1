/*
 * Adapts a SubscribedSku into a Consumer of ParseNode, storing it with a selector. Accept sends
 * the stored SKU and the node to one of ten static SubscribedSku methods, so instances that differ
 * only by selector give ten separate callbacks over the same object.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sc0 implements Consumer<ParseNode> {
    /**
     * A final int chosen at construction with no range check, so out-of-range values are accepted
     * and handled by the default branch.
     */
    public final int a;
    public final SubscribedSku b;

    public sc0(final SubscribedSku target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        // For example, selector 1 calls h, selector 6 calls i, and selector 8 calls l.
        switch (this.a) {
            case 0: {
                SubscribedSku.c(this.b, receiver);
                break;
            }
            case 1: {
                SubscribedSku.h(this.b, receiver);
                break;
            }
            case 2: {
                SubscribedSku.d(this.b, receiver);
                break;
            }
            case 3: {
                SubscribedSku.e(this.b, receiver);
                break;
            }
            case 4: {
                SubscribedSku.f(this.b, receiver);
                break;
            }
            case 5: {
                SubscribedSku.g(this.b, receiver);
                break;
            }
            case 6: {
                SubscribedSku.i(this.b, receiver);
                break;
            }
            case 7: {
                SubscribedSku.k(this.b, receiver);
                break;
            }
            case 8: {
                SubscribedSku.l(this.b, receiver);
                break;
            }
            // Reached for 9 and all other values outside 0 to 8; it calls j.
            default: {
                SubscribedSku.j(this.b, receiver);
                break;
            }
        }
    }
}
