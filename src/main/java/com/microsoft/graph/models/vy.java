/*
 * Exposes an OpenShift instance as a Consumer. accept casts its argument to ParseNode and,
 * according to the selector fixed at construction, calls static method g, i, j or h with the
 * instance and node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class vy implements Consumer {
    public final int a;
    public final OpenShift b;
    public vy(final OpenShift OpenShift, final int i) {
        a = i;
        b = OpenShift;
    }
    @Override
    public final void accept(final Object t) {
        switch (a) {
            case 0: 
                OpenShift.g(b, (ParseNode)t);
                break;
            
            case 1: 
                OpenShift.i(b, (ParseNode)t);
                break;
            
            case 2: 
                OpenShift.j(b, (ParseNode)t);
                break;
            
            // Selector 3 or any unlisted value calls h.
            default: 
                OpenShift.h(b, (ParseNode)t);
                break;
        }
    }
}
