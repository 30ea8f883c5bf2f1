/*
 * Forwards an accepted ParseNode and the stored WindowsMicrosoftEdgeApp to one of two static
 * WindowsMicrosoftEdgeApp methods chosen by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class WindowsMicrosoftEdgeAppSetter implements Consumer<ParseNode> {
    public WindowsMicrosoftEdgeAppSetter(final WindowsMicrosoftEdgeApp targetObject, final int selector) {
        this.selector = selector;
        this.targetObject = targetObject; 
    }
    public final int selector;
    public final WindowsMicrosoftEdgeApp targetObject;
    @Override
    public void accept(final ParseNode n) {
        switch (selector) {
            case 0: WindowsMicrosoftEdgeApp.s(targetObject, n); break;
            // Any selector except 0, negatives included, calls r.
            default: WindowsMicrosoftEdgeApp.r(targetObject, n); break;
        }
    }
}
