/*
 * Dispatches a ParseNode, with the bound AuthenticationConfigurationValidation, to one of three
 * static methods of that class according to the stored index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q5 implements Consumer {
    public final int a;
    public final AuthenticationConfigurationValidation b;

    public q5(final AuthenticationConfigurationValidation authenticationConfigurationValidation, final int i) {
        this.a = i;
        this.b = authenticationConfigurationValidation;
    }

    @Override
    public final void accept(final Object value) {
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                AuthenticationConfigurationValidation.c(this.b, parseNode);
                return;
            case 1:
                AuthenticationConfigurationValidation.b(this.b, parseNode);
                return;
            // Indexes 0 and 1 call c and b; index 2 and every other value fall to a.
            default:
                AuthenticationConfigurationValidation.a(this.b, parseNode);
                return;
        }
    }
}
