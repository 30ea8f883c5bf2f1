/*
 * Exposes an AgreementAcceptance as a Consumer<ParseNode>. The selector stored at construction
 * decides which of thirteen static AgreementAcceptance helpers receives the acceptance together
 * with each node given to accept.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class i1_2 implements Consumer<ParseNode> {
    public final int a;
    /**
     * Final reference to the acceptance passed to the constructor. Every helper call receives this
     * same object, so all of them act on one shared instance.
     */
    public final com.microsoft.graph.models.AgreementAcceptance b;
    public i1_2(com.microsoft.graph.models.AgreementAcceptance acceptance, int selector) {
        this.a = selector;
        this.b = acceptance;
    }
    @Override
    public final void accept(ParseNode n) {
        switch(this.a) {
            case 0:
                AgreementAcceptance.o(this.b, n);
            break;
            case 1:
                AgreementAcceptance.i(this.b, n);
            break;
            case 2:
                AgreementAcceptance.c(this.b, n);
            break;
            case 3:
                AgreementAcceptance.k(this.b, n);
            break;
            case 4:
                AgreementAcceptance.h(this.b, n);
            break;
            case 5:
                AgreementAcceptance.l(this.b, n);
            break;
            case 6:
                AgreementAcceptance.n(this.b, n);
            break;
            case 7:
                AgreementAcceptance.g(this.b, n);
            break;
            case 8:
                AgreementAcceptance.m(this.b, n);
            break;
            case 9:
                AgreementAcceptance.d(this.b, n);
            break;
            case 10:
                AgreementAcceptance.j(this.b, n);
            break;
            case 11:
                AgreementAcceptance.f(this.b, n);
            break;
            // Selector 12 and any int outside 0 to 11 reach e; for example, 12, 50 and -1 all call
            // AgreementAcceptance.e.
            default:
                AgreementAcceptance.e(this.b, n);
            break;
        }
    }
}
