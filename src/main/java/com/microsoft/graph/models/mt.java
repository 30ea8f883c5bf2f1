/*
 * Binds a ManagedAndroidStoreApp and a case index so that accept forwards each parse node, with
 * that object, to one static ManagedAndroidStoreApp method fixed by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the ManagedAndroidStoreApp class.
 */
public final class mt implements Consumer<ParseNode> {
    public final int a;
    public mt(final ManagedAndroidStoreApp instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final ManagedAndroidStoreApp b;
    @Override
    public final void accept(final ParseNode n) {
        // Only 0 and 1 have their own cases, reaching u and v; every other index, such as 2, goes
        // to t.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.ManagedAndroidStoreApp.u(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.ManagedAndroidStoreApp.v(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.ManagedAndroidStoreApp.t(b, n);
                break;
            }
        }
    }
}
