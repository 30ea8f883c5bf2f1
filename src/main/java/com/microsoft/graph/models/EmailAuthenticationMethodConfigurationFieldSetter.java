/*
 * Routes a parse node into an EmailAuthenticationMethodConfiguration using one of two static
 * methods, chosen by the fixed selector given to the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of EmailAuthenticationMethodConfiguration's field deserializers, chosen by index.
public final class EmailAuthenticationMethodConfigurationFieldSetter implements Consumer<Object> {
    /**
     * Only 0 selects EmailAuthenticationMethodConfiguration.f; any other int selects e.
     */
    public final int index;
    public final EmailAuthenticationMethodConfiguration target;

    public EmailAuthenticationMethodConfigurationFieldSetter(EmailAuthenticationMethodConfiguration target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Because the selector is final, every accept call on one instance reaches the same method
        // with the same target.
        switch (index) {
            case 0 -> EmailAuthenticationMethodConfiguration.f(target, (ParseNode) node);
            default -> EmailAuthenticationMethodConfiguration.e(target, (ParseNode) node);
        }
    }
}
