/*
 * Forwards a ParseNode to one of thirty static Event methods, with the stored Event as the first
 * argument. The int chosen at construction selects the target through the switch. Both fields are
 * final, so one instance always calls the same method. Nothing is stored or returned here; any
 * effect comes from the called method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the Event handler picked by the index
public final class yl implements Consumer<ParseNode> {
    /**
     * Read by accept on every call. Values 0 through 28 each map to their own case, and all other
     * values go to the default.
     */
    public final int a;
    /**
     * Passed unchanged as the first argument of whichever static method is chosen; the constructor
     * does not check it for null.
     */
    public final Event b;

    /**
     * Takes the event before the index, the reverse of the field order; swapped arguments fail to
     * compile because the types differ.
     */
    public yl(final Event event, final int index) {
        this.a = index;
        this.b = event;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        // Example: an instance built with index 4 calls Event.W on every accept, while one built
        // with 29 or -2 calls Event.s.
        switch (a) {
            case 0: {
                Event.j(b, parseNode);
                break;
            }
            case 1: {
                Event.H(b, parseNode);
                break;
            }
            case 2: {
                Event.q(b, parseNode);
                break;
            }
            case 3: {
                Event.K(b, parseNode);
                break;
            }
            case 4: {
                Event.W(b, parseNode);
                break;
            }
            case 5: {
                Event.O(b, parseNode);
                break;
            }
            case 6: {
                Event.n(b, parseNode);
                break;
            }
            case 7: {
                Event.y(b, parseNode);
                break;
            }
            case 8: {
                Event.Q(b, parseNode);
                break;
            }
            case 9: {
                Event.F(b, parseNode);
                break;
            }
            case 10: {
                Event.C(b, parseNode);
                break;
            }
            case 11: {
                Event.k(b, parseNode);
                break;
            }
            case 12: {
                Event.N(b, parseNode);
                break;
            }
            case 13: {
                Event.h(b, parseNode);
                break;
            }
            case 14: {
                Event.B(b, parseNode);
                break;
            }
            case 15: {
                Event.l(b, parseNode);
                break;
            }
            case 16: {
                Event.o(b, parseNode);
                break;
            }
            case 17: {
                Event.A(b, parseNode);
                break;
            }
            case 18: {
                Event.R(b, parseNode);
                break;
            }
            case 19: {
                Event.r(b, parseNode);
                break;
            }
            case 20: {
                Event.i(b, parseNode);
                break;
            }
            case 21: {
                Event.L(b, parseNode);
                break;
            }
            case 22: {
                Event.g(b, parseNode);
                break;
            }
            case 23: {
                Event.v(b, parseNode);
                break;
            }
            case 24: {
                Event.x(b, parseNode);
                break;
            }
            case 25: {
                Event.G(b, parseNode);
                break;
            }
            case 26: {
                Event.J(b, parseNode);
                break;
            }
            case 27: {
                Event.m(b, parseNode);
                break;
            }
            case 28: {
                Event.V(b, parseNode);
                break;
            }
            // Covers every index outside 0 to 28, so an unexpected index raises no error and calls
            // Event.s.
            default: {
                Event.s(b, parseNode);
                break;
            }
        }
    }
}
