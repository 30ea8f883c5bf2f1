/*
 * Passes a ParseNode and the bound AzureADRegistrationPolicy to one of three static methods of
 * that class, choosing the method by the stored index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q6 implements Consumer {
    public final int a;
    public final AzureADRegistrationPolicy b;

    public q6(final AzureADRegistrationPolicy azureADRegistrationPolicy, final int i) {
        this.a = i;
        this.b = azureADRegistrationPolicy;
    }

    @Override
    public final void accept(final Object value) {
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                AzureADRegistrationPolicy.b(this.b, parseNode);
                return;
            case 1:
                AzureADRegistrationPolicy.a(this.b, parseNode);
                return;
            // Index 2 reaches c, and so does any other value outside 0 and 1, such as 9.
            default:
                AzureADRegistrationPolicy.c(this.b, parseNode);
                return;
        }
    }
}
