/*
 * Routes a ParseNode to one of fifteen static methods of MobileThreatDefenseConnector, chosen by a
 * selector fixed at construction. Each instance binds one connector and one selector, so the same
 * branch runs on every accept call. A caller that needs several branches builds one instance per
 * branch.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lw implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    /**
     * Connector passed as the first argument to whichever method the selector picks; it is not
     * checked for null here.
     */
    public final MobileThreatDefenseConnector b;

    /**
     * Both fields are final, so neither the target nor the branch can change once this constructor
     * returns.
     */
    public lw(final MobileThreatDefenseConnector target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // Exactly one method runs per call, with the node passed second. Selectors 0 to 13 each
        // map to one method: for example, 5 calls o and 13 calls f.
        switch (this.a) {
            case 0:
                MobileThreatDefenseConnector.j(this.b, n);
                break;
            case 1:
                MobileThreatDefenseConnector.q(this.b, n);
                break;
            case 2:
                MobileThreatDefenseConnector.i(this.b, n);
                break;
            case 3:
                MobileThreatDefenseConnector.k(this.b, n);
                break;
            case 4:
                MobileThreatDefenseConnector.g(this.b, n);
                break;
            case 5:
                MobileThreatDefenseConnector.o(this.b, n);
                break;
            case 6:
                MobileThreatDefenseConnector.l(this.b, n);
                break;
            case 7:
                MobileThreatDefenseConnector.d(this.b, n);
                break;
            case 8:
                MobileThreatDefenseConnector.p(this.b, n);
                break;
            case 9:
                MobileThreatDefenseConnector.m(this.b, n);
                break;
            case 10:
                MobileThreatDefenseConnector.e(this.b, n);
                break;
            case 11:
                MobileThreatDefenseConnector.h(this.b, n);
                break;
            case 12:
                MobileThreatDefenseConnector.c(this.b, n);
                break;
            case 13:
                MobileThreatDefenseConnector.f(this.b, n);
                break;
            // Any other value, such as 14, -1 or 100, lands here and calls n, so an out-of-range
            // selector is not rejected.
            default:
                MobileThreatDefenseConnector.n(this.b, n);
                break;
        }
    }
}
