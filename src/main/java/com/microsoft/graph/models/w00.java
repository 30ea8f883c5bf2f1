/*
 * Passes each accepted ParseNode, along with a stored Planner instance, to static method c, e or d
 * according to the selector set at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w00 implements Consumer {
    public final int a;
    public final Planner b;
    public w00(final Planner planner, final int i) {
        a = i;
        b = planner;
    }
    @Override
    public final void accept(final Object t) {
        switch (a) {
            case 0: 
                Planner.c(b, (ParseNode)t);
                break;
            
            case 1: 
                Planner.e(b, (ParseNode)t);
                break;
            
            // Selector 2 or any other unlisted value calls d.
            default: 
                Planner.d(b, (ParseNode)t);
                break;
        }
    }
}
