/*
 * Passes a ParseNode, together with a stored ManagedAppStatus instance, to static method d when
 * the selector is 0 and to c for every other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class vt implements Consumer {
    public final int a;
    public final ManagedAppStatus b;
    public vt(final ManagedAppStatus ManagedAppStatus, final int i) {
        a = i;
        b = ManagedAppStatus;
    }
    @Override
    public final void accept(final Object t) {
        switch (a) {
            case 0: 
                ManagedAppStatus.d(b, (ParseNode)t);
                break;
            
            // Reached by 1, by negatives and by any other nonzero value.
            default: 
                ManagedAppStatus.c(b, (ParseNode)t);
                break;
        }
    }
}
