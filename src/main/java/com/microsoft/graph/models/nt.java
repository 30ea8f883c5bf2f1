/*
 * Dispatches a ParseNode to one of two static ManagedApp methods, chosen by the index passed at
 * construction, with the held app as first argument.
 */
package com.microsoft.graph.models;

public final class nt implements java.util.function.Consumer {
    public final int a;
    public final ManagedApp b;

    public nt(ManagedApp app, int caseIndex) {
        this.a = caseIndex;
        this.b = app;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                ManagedApp.s(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            // Every index except 0 falls through to r.
            default:
                ManagedApp.r(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
