/*
 * Connects a CustomExtensionCalloutInstance to a selector fixed at construction. Each accept call
 * hands the stored instance and the node to e, b, a, d or f for selectors 0 to 4, and to c for any
 * other value. Both fields are final, so repeated calls on one instance always reach the same
 * target.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the instance's field deserializers, chosen by caseSelector.
public final class CustomExtensionCalloutInstanceSetters
    implements
        Consumer {
    public final CustomExtensionCalloutInstance customExtensionCalloutInstance;
    public final int caseSelector;

    public CustomExtensionCalloutInstanceSetters(
        final CustomExtensionCalloutInstance customExtensionCalloutInstance,
        final int caseSelector) {
        this.caseSelector = caseSelector;
        this.customExtensionCalloutInstance = customExtensionCalloutInstance;
    }

    /**
     * A null node is cast without error and forwarded. Any other object that is not a ParseNode
     * throws ClassCastException at the cast.
     */
    @Override
    public final void accept(Object parseNode) {
        switch (caseSelector) {
            case 0:
                CustomExtensionCalloutInstance.e(customExtensionCalloutInstance, (ParseNode) parseNode);
                break;
            case 1:
                CustomExtensionCalloutInstance.b(customExtensionCalloutInstance, (ParseNode) parseNode);
                break;
            case 2:
                CustomExtensionCalloutInstance.a(customExtensionCalloutInstance, (ParseNode) parseNode);
                break;
            case 3:
                CustomExtensionCalloutInstance.d(customExtensionCalloutInstance, (ParseNode) parseNode);
                break;
            case 4:
                CustomExtensionCalloutInstance.f(customExtensionCalloutInstance, (ParseNode) parseNode);
                break;
            default:
                CustomExtensionCalloutInstance.c(customExtensionCalloutInstance, (ParseNode) parseNode);
        }
    }
}
