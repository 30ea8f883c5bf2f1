/*
 * Pairs a TargetResource with a selector. On each accept call it forwards the resource and the
 * node to c, a, f, b, g or d for selectors 0 to 5, or to e for any other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the resource's field deserializers, chosen by caseSelector.
public final class TargetResourceSetters
    implements
        Consumer {
    public final TargetResource targetResource;
    public final int caseSelector;

    /**
     * Nothing is validated, and the fields keep exactly what was passed.
     */
    public TargetResourceSetters(final TargetResource targetResource, final int caseSelector) {
        this.caseSelector = caseSelector;
        this.targetResource = targetResource;
    }

    @Override
    public final void accept(Object parseNode) {
        // Example: selector 4 calls g, while selector 6, one past the last case, calls e.
        switch (caseSelector) {
            case 0:
                TargetResource.c(targetResource, (ParseNode) parseNode);
                break;
            case 1:
                TargetResource.a(targetResource, (ParseNode) parseNode);
                break;
            case 2:
                TargetResource.f(targetResource, (ParseNode) parseNode);
                break;
            case 3:
                TargetResource.b(targetResource, (ParseNode) parseNode);
                break;
            case 4:
                TargetResource.g(targetResource, (ParseNode) parseNode);
                break;
            case 5:
                TargetResource.d(targetResource, (ParseNode) parseNode);
                break;
            default:
                TargetResource.e(targetResource, (ParseNode) parseNode);
        }
    }
}
