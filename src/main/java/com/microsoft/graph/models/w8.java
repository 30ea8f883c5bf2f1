/*
 * Forwards each accepted ParseNode, with a stored CallRoute instance, to static method d, c, a or
 * b, matching selectors 0, 1, 2 and any other value respectively.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w8 implements Consumer {
    public final int a;
    public final CallRoute b;
    public w8(final CallRoute CallRoute, final int i) {
        a = i;
        b = CallRoute;
    }
    @Override
    public final void accept(final Object t) {
        switch (a) {
            case 0: 
                CallRoute.d(b, (ParseNode)t);
                break;
            
            case 1: 
                CallRoute.c(b, (ParseNode)t);
                break;
            
            case 2: 
                CallRoute.a(b, (ParseNode)t);
                break;
            
            // For example, a selector of 3, 7 or -1 calls b.
            default: 
                CallRoute.b(b, (ParseNode)t);
                break;
        }
    }
}
