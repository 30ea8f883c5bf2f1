/*
 * Wraps a Request instance as a Consumer. accept casts its argument to ParseNode and passes
 * instance and node to one of six static Request methods, picked by the selector set at
 * construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w50 implements Consumer {
    public final int a;
    public final Request b;
    public w50(final Request request, final int i) {
        a = i;
        b = request;
    }
    @Override
    public final void accept(final Object t) {
        // Selector 0 calls h and 4 calls g; 5 or any unlisted value calls e.
        switch (a) {
            case 0: 
                Request.h(b, (ParseNode)t);
                break;
            
            case 1: 
                Request.d(b, (ParseNode)t);
                break;
            
            case 2: 
                Request.f(b, (ParseNode)t);
                break;
            
            case 3: 
                Request.c(b, (ParseNode)t);
                break;
            
            case 4: 
                Request.g(b, (ParseNode)t);
                break;
            
            default: 
                Request.e(b, (ParseNode)t);
                break;
        }
    }
}
