/*
 * Forwards a ParseNode, with the stored ManagedDevice, to one of two static ManagedDevice methods
 * chosen by the constructor's index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the ManagedDevice handler picked by the index
public final class yt implements Consumer<ParseNode> {
    public final int a;
    public final ManagedDevice b;

    public yt(final ManagedDevice device, final int index) {
        this.a = index;
        this.b = device;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        switch (a) {
            case 0: {
                ManagedDevice.i(b, parseNode);
                break;
            }
            // Every index other than 0, such as 1 or -1, calls ManagedDevice.Z.
            default: {
                ManagedDevice.Z(b, parseNode);
                break;
            }
        }
    }
}
