/*
 * Wraps an AssignedPlan instance as a Consumer whose accept casts its argument to ParseNode and
 * calls one of five static AssignedPlan methods, chosen by the selector fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w3 implements Consumer {
    public final int a;
    public final AssignedPlan b;
    public w3(final AssignedPlan AssignedPlan, final int i) {
        a = i;
        b = AssignedPlan;
    }
    @Override
    public final void accept(final Object t) {
        // For example, selector 1 calls b, 2 calls a and 3 calls d; 4 or any unlisted value calls
        // e.
        switch (a) {
            case 0: 
                AssignedPlan.c(b, (ParseNode)t);
                break;
            
            case 1: 
                AssignedPlan.b(b, (ParseNode)t);
                break;
            
            case 2: 
                AssignedPlan.a(b, (ParseNode)t);
                break;
            
            case 3: 
                AssignedPlan.d(b, (ParseNode)t);
                break;
            
            default: 
                AssignedPlan.e(b, (ParseNode)t);
                break;
        }
    }
}
