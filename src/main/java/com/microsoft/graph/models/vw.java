/*
 * Forwards a ParseNode to one of twenty-one static NetworkConnection methods, always passing the
 * same NetworkConnection instance stored at construction. The int selector, also fixed at
 * construction, is matched against cases 0 to 19, and every other value goes to the default
 * branch. Because the class implements the raw Consumer type, accept receives an Object and casts
 * it to ParseNode before the chosen method is called.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class vw implements Consumer {
    public final int a;
    /**
     * Holds the instance every branch hands to NetworkConnection; it is final and is set together
     * with the selector in the constructor.
     */
    public final NetworkConnection b;
    public vw(final NetworkConnection NetworkConnection, final int i) {
        a = i;
        b = NetworkConnection;
    }
    @Override
    public final void accept(final Object t) {
        // Case numbers do not follow method names: selector 0 calls o, 9 calls a and 19 calls t.
        switch (a) {
            case 0: 
                // A non-ParseNode argument fails this cast with ClassCastException, so no method
                // is called; a null argument passes the cast unchanged.
                NetworkConnection.o(b, (ParseNode)t);
                break;
            
            case 1: 
                NetworkConnection.k(b, (ParseNode)t);
                break;
            
            case 2: 
                NetworkConnection.m(b, (ParseNode)t);
                break;
            
            case 3: 
                NetworkConnection.j(b, (ParseNode)t);
                break;
            
            case 4: 
                NetworkConnection.i(b, (ParseNode)t);
                break;
            
            case 5: 
                NetworkConnection.e(b, (ParseNode)t);
                break;
            
            case 6: 
                NetworkConnection.b(b, (ParseNode)t);
                break;
            
            case 7: 
                NetworkConnection.p(b, (ParseNode)t);
                break;
            
            case 8: 
                NetworkConnection.c(b, (ParseNode)t);
                break;
            
            case 9: 
                NetworkConnection.a(b, (ParseNode)t);
                break;
            
            case 10: 
                NetworkConnection.r(b, (ParseNode)t);
                break;
            
            case 11: 
                NetworkConnection.q(b, (ParseNode)t);
                break;
            
            case 12: 
                NetworkConnection.u(b, (ParseNode)t);
                break;
            
            case 13: 
                NetworkConnection.s(b, (ParseNode)t);
                break;
            
            case 14: 
                NetworkConnection.f(b, (ParseNode)t);
                break;
            
            case 15: 
                NetworkConnection.n(b, (ParseNode)t);
                break;
            
            case 16: 
                NetworkConnection.g(b, (ParseNode)t);
                break;
            
            case 17: 
                NetworkConnection.h(b, (ParseNode)t);
                break;
            
            case 18: 
                NetworkConnection.d(b, (ParseNode)t);
                break;
            
            case 19: 
                NetworkConnection.t(b, (ParseNode)t);
                break;
            
            // Selector 20, and any negative or larger value, reaches l.
            default: 
                NetworkConnection.l(b, (ParseNode)t);
                break;
        }
    }
}
