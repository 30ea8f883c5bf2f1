/*
 * Sends an accepted ParseNode, with the stored configuration object, to one of two static
 * VirtualEventWebinarRegistrationConfiguration methods chosen by the selector given at
 * construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class VirtualEventWebinarRegistrationConfigurationSetter implements Consumer<ParseNode> {
    public VirtualEventWebinarRegistrationConfigurationSetter(final VirtualEventWebinarRegistrationConfiguration targetObject, final int selector) {
        this.selector = selector;
        this.targetObject = targetObject; 
    }
    public final int selector;
    public final VirtualEventWebinarRegistrationConfiguration targetObject;
    @Override
    public void accept(final ParseNode n) {
        switch (selector) {
            case 0: VirtualEventWebinarRegistrationConfiguration.g(targetObject, n); break;
            // Only selector 0 calls g; every other value, whether 1, 5 or -1, calls f.
            default: VirtualEventWebinarRegistrationConfiguration.f(targetObject, n); break;
        }
    }
}
