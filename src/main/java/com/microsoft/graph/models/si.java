/*
 * Adapts a DriveItem into a Consumer of ParseNode by pairing it with an int selector. Each accept
 * call forwards the stored DriveItem and the incoming node to one of thirty static DriveItem
 * methods chosen by that selector. Many instances can share one DriveItem and differ only in
 * selector, each giving a separate callback. The instance holds no other state and does nothing
 * itself beyond the dispatch.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class si implements Consumer<ParseNode> {
    /**
     * The selector is read on every accept; it is final, so it cannot change after construction,
     * and it is not range-checked.
     */
    public final int a;
    /**
     * The DriveItem passed as the first argument to whichever static method is chosen.
     */
    public final DriveItem b;

    /**
     * Arguments arrive target first, selector second; the differing types stop them from being
     * swapped at compile time.
     */
    public si(final DriveItem target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        // Case numbers are independent of method names: for example, 0 calls A, 2 calls T, 9 calls
        // n, and 28 calls H. Changing a case's target changes which method every instance built
        // with that number reaches.
        switch (this.a) {
            case 0: {
                DriveItem.A(this.b, receiver);
                break;
            }
            case 1: {
                DriveItem.t(this.b, receiver);
                break;
            }
            case 2: {
                DriveItem.T(this.b, receiver);
                break;
            }
            case 3: {
                DriveItem.N(this.b, receiver);
                break;
            }
            case 4: {
                DriveItem.C(this.b, receiver);
                break;
            }
            case 5: {
                DriveItem.I(this.b, receiver);
                break;
            }
            case 6: {
                DriveItem.L(this.b, receiver);
                break;
            }
            case 7: {
                DriveItem.p(this.b, receiver);
                break;
            }
            case 8: {
                DriveItem.Q(this.b, receiver);
                break;
            }
            case 9: {
                DriveItem.n(this.b, receiver);
                break;
            }
            case 10: {
                DriveItem.G(this.b, receiver);
                break;
            }
            case 11: {
                DriveItem.y(this.b, receiver);
                break;
            }
            case 12: {
                DriveItem.M(this.b, receiver);
                break;
            }
            case 13: {
                DriveItem.q(this.b, receiver);
                break;
            }
            case 14: {
                DriveItem.z(this.b, receiver);
                break;
            }
            case 15: {
                DriveItem.r(this.b, receiver);
                break;
            }
            case 16: {
                DriveItem.u(this.b, receiver);
                break;
            }
            case 17: {
                DriveItem.R(this.b, receiver);
                break;
            }
            case 18: {
                DriveItem.F(this.b, receiver);
                break;
            }
            case 19: {
                DriveItem.E(this.b, receiver);
                break;
            }
            case 20: {
                DriveItem.w(this.b, receiver);
                break;
            }
            case 21: {
                DriveItem.x(this.b, receiver);
                break;
            }
            case 22: {
                DriveItem.B(this.b, receiver);
                break;
            }
            case 23: {
                DriveItem.P(this.b, receiver);
                break;
            }
            case 24: {
                DriveItem.O(this.b, receiver);
                break;
            }
            case 25: {
                DriveItem.J(this.b, receiver);
                break;
            }
            case 26: {
                DriveItem.D(this.b, receiver);
                break;
            }
            case 27: {
                DriveItem.o(this.b, receiver);
                break;
            }
            case 28: {
                DriveItem.H(this.b, receiver);
                break;
            }
            // Explicit cases cover 0 to 28; selector 29, and any value outside that range, calls
            // v.
            default: {
                DriveItem.v(this.b, receiver);
                break;
            }
        }
    }
}
