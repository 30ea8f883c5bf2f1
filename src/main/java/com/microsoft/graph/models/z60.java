/*
 * Dispatches a kiota ParseNode to one of nineteen static methods of RiskDetection, selected by an
 * index stored once in the constructor. Each call passes the stored RiskDetection and the node to
 * that method. Since both fields are final, one instance always reaches the same method with the
 * same object, so a separate instance is needed for each method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z60 implements Consumer<ParseNode> {
    /**
     * Object given as the first argument on every call. A null is forwarded without any check.
     */
    public final RiskDetection b;
    /**
     * The values 0 through 17 have explicit cases, and any other int goes to the default.
     */
    public final int a;
    public z60(final RiskDetection detection, final int index) {
        this.a = index;
        this.b = detection;
    }
    @Override
    public void accept(final ParseNode n) {
    // Example: index 0 calls RiskDetection.u(b, n), index 9 calls h, and index 17 calls r.
    switch(a) {
            case 0:
                RiskDetection.u(b, n);
                break;
            case 1:
                RiskDetection.d(b, n);
                break;
            case 2:
                RiskDetection.t(b, n);
                break;
            case 3:
                RiskDetection.j(b, n);
                break;
            case 4:
                RiskDetection.n(b, n);
                break;
            case 5:
                RiskDetection.i(b, n);
                break;
            case 6:
                RiskDetection.c(b, n);
                break;
            case 7:
                RiskDetection.e(b, n);
                break;
            case 8:
                RiskDetection.o(b, n);
                break;
            case 9:
                RiskDetection.h(b, n);
                break;
            case 10:
                RiskDetection.q(b, n);
                break;
            case 11:
                RiskDetection.s(b, n);
                break;
            case 12:
                RiskDetection.l(b, n);
                break;
            case 13:
                RiskDetection.m(b, n);
                break;
            case 14:
                RiskDetection.p(b, n);
                break;
            case 15:
                RiskDetection.g(b, n);
                break;
            case 16:
                RiskDetection.k(b, n);
                break;
            case 17:
                RiskDetection.r(b, n);
                break;
            // Index 18, like -1 or 50, lands here and calls f.
            default:
                RiskDetection.f(b, n);
                break;
        }
    }
}
