/*
 * Holds a ManagedIOSStoreApp and an index; each accept call passes that app and the given node to
 * one of four static methods of ManagedIOSStoreApp, selected by the index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the app's field deserializers, chosen by index.
public final class ju implements Consumer<ParseNode>
{
    public final int a;
    public final ManagedIOSStoreApp b;
    public ju(ManagedIOSStoreApp target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        switch (a) {
            case 0:
                ManagedIOSStoreApp.u(b, parseNode);
                break;
            case 1:
                ManagedIOSStoreApp.v(b, parseNode);
                break;
            case 2:
                ManagedIOSStoreApp.t(b, parseNode);
                break;
            // Any index outside 0 to 2, negatives included, runs w.
            default:
                ManagedIOSStoreApp.w(b, parseNode);
        }
    }
}
