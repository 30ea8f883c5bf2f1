/*
 * Stores an OnPremisesDirectorySynchronization instance and forwards each accepted ParseNode with
 * it to static method c when the selector is 0, and otherwise to d.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class vx implements Consumer {
    public final int a;
    public final OnPremisesDirectorySynchronization b;
    public vx(final OnPremisesDirectorySynchronization OnPremisesDirectorySynchronization, final int i) {
        a = i;
        b = OnPremisesDirectorySynchronization;
    }
    @Override
    public final void accept(final Object t) {
        // Any nonzero selector, positive or negative, takes the d branch.
        if (a != 0) {
            OnPremisesDirectorySynchronization.d(b, (ParseNode)t);
        }
        else OnPremisesDirectorySynchronization.c(b, (ParseNode)t);
    }
}
