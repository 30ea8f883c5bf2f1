/*
 * Ties a CloudAppSecurityState to one of four static CloudAppSecurityState methods. Accept sends
 * the stored state and the node to c, a or d for selectors 0, 1 or 2, and to b for any other
 * value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the state's field deserializers, chosen by caseSelector.
public final class CloudAppSecurityStateSetters
    implements
        Consumer {
    public final CloudAppSecurityState cloudAppSecurityState;
    public final int caseSelector;

    public CloudAppSecurityStateSetters(final CloudAppSecurityState cloudAppSecurityState,
        final int caseSelector) {
        this.caseSelector = caseSelector;
        this.cloudAppSecurityState = cloudAppSecurityState;
    }

    @Override
    public final void accept(Object parseNode) {
        // Example: selector 2 calls d, while selector 3, and anything above or below the listed
        // cases, calls b.
        switch (caseSelector) {
            case 0:
                CloudAppSecurityState.c(cloudAppSecurityState, (ParseNode) parseNode);
                break;
            case 1:
                CloudAppSecurityState.a(cloudAppSecurityState, (ParseNode) parseNode);
                break;
            case 2:
                CloudAppSecurityState.d(cloudAppSecurityState, (ParseNode) parseNode);
                break;
            default:
                CloudAppSecurityState.b(cloudAppSecurityState, (ParseNode) parseNode);
        }
    }
}
