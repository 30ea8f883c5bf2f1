/*
 * Holds a CloudPcOnPremisesConnection and a selector. On each accept call it casts the argument to
 * ParseNode and passes it, with the stored connection, to one of sixteen static
 * CloudPcOnPremisesConnection methods. The selector, fixed at construction, is the only thing that
 * differs between instances sharing one connection.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class hb implements Consumer {
    public final int a;
    /**
     * Shared by all sixteen branches; no branch replaces it.
     */
    public final CloudPcOnPremisesConnection b;
    

    public hb(CloudPcOnPremisesConnection connectionArg, int selector) {
        this.a = selector;
        this.b = connectionArg;
    }

    /**
     * The argument must be a ParseNode or null; any other object makes the cast throw
     * ClassCastException before a method is called.
     */
    @Override
    public final void accept(Object defaultValue) {
        
        // Selectors map as 0 to o, 1 to r, 2 to j, 3 to f, 4 to c, 5 to k, 6 to q, 7 to e, 8 to n,
        // 9 to d, 10 to g, 11 to i, 12 to m, 13 to p and 14 to l; 15 or any value outside 0 to 14
        // reaches h.
        switch (this.a) {
            case 0:
                CloudPcOnPremisesConnection.o(b, (ParseNode) defaultValue);
                break;
            case 1:
                CloudPcOnPremisesConnection.r(b, (ParseNode) defaultValue);
                break;
            case 2:
                CloudPcOnPremisesConnection.j(b, (ParseNode) defaultValue);
                break;
            case 3:
                CloudPcOnPremisesConnection.f(b, (ParseNode) defaultValue);
                break;
            case 4:
                CloudPcOnPremisesConnection.c(b, (ParseNode) defaultValue);
                break;
            case 5:
                CloudPcOnPremisesConnection.k(b, (ParseNode) defaultValue);
                break;
            case 6:
                CloudPcOnPremisesConnection.q(b, (ParseNode) defaultValue);
                break;
            case 7:
                CloudPcOnPremisesConnection.e(b, (ParseNode) defaultValue);
                break;
            case 8:
                CloudPcOnPremisesConnection.n(b, (ParseNode) defaultValue);
                break;
            case 9:
                CloudPcOnPremisesConnection.d(b, (ParseNode) defaultValue);
                break;
            case 10:
                CloudPcOnPremisesConnection.g(b, (ParseNode) defaultValue);
                break;
            case 11:
                CloudPcOnPremisesConnection.i(b, (ParseNode) defaultValue);
                break;
            case 12:
                CloudPcOnPremisesConnection.m(b, (ParseNode) defaultValue);
                break;
            case 13:
                CloudPcOnPremisesConnection.p(b, (ParseNode) defaultValue);
                break;
            case 14:
                CloudPcOnPremisesConnection.l(b, (ParseNode) defaultValue);
                break;
            default:
                CloudPcOnPremisesConnection.h(b, (ParseNode) defaultValue);
        }
    }
}
