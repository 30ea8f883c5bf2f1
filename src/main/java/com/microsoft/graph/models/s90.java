/*
 * Binds a ServiceUpdateMessage to an int selector as a Consumer of ParseNode. Accept passes the
 * bound message and the node to one of eleven static ServiceUpdateMessage methods chosen by the
 * selector, so a single class can supply a different callback per selector value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class s90 implements Consumer<ParseNode> {
    /**
     * Set once by the constructor, then read on every accept; the constructor takes it as its
     * second argument even though it is the first field.
     */
    public final int a;
    public final ServiceUpdateMessage b;

    public s90(final ServiceUpdateMessage target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        // Ten explicit cases, 0 through 9, each call a different method; for example, selector 3
        // calls r and selector 9 calls j.
        switch (this.a) {
            case 0: {
                ServiceUpdateMessage.p(this.b, receiver);
                break;
            }
            case 1: {
                ServiceUpdateMessage.i(this.b, receiver);
                break;
            }
            case 2: {
                ServiceUpdateMessage.o(this.b, receiver);
                break;
            }
            case 3: {
                ServiceUpdateMessage.r(this.b, receiver);
                break;
            }
            case 4: {
                ServiceUpdateMessage.l(this.b, receiver);
                break;
            }
            case 5: {
                ServiceUpdateMessage.q(this.b, receiver);
                break;
            }
            case 6: {
                ServiceUpdateMessage.h(this.b, receiver);
                break;
            }
            case 7: {
                ServiceUpdateMessage.m(this.b, receiver);
                break;
            }
            case 8: {
                ServiceUpdateMessage.k(this.b, receiver);
                break;
            }
            case 9: {
                ServiceUpdateMessage.j(this.b, receiver);
                break;
            }
            // Selector 10, and any value outside 0 to 9, calls n.
            default: {
                ServiceUpdateMessage.n(this.b, receiver);
                break;
            }
        }
    }
}
