/*
 * Passes one Kiota parse node into a VirtualEventRegistration through the static method that a
 * fixed index selects, using the model and index stored by the constructor. Each accept call casts
 * its argument to ParseNode, so any other argument type throws ClassCastException.
 */
package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pk0 implements java.util.function.Consumer {
    /**
     * Stored without a null check and passed unchanged as the first argument of every call.
     */
    public final VirtualEventRegistration model;

    /**
     * Only 0 to 10 have their own case; 11 and every other value, negatives included, reach the
     * default branch.
     */
    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pk0(VirtualEventRegistration model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Index 5 calls VirtualEventRegistration.n(model, node) and index 9 calls c. The mapping
        // follows the case order, not the letter order of the method names.
        switch (index) {
            case 0:
                VirtualEventRegistration.h(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                VirtualEventRegistration.j(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 2:
                VirtualEventRegistration.g(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 3:
                VirtualEventRegistration.f(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 4:
                VirtualEventRegistration.i(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 5:
                VirtualEventRegistration.n(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 6:
                VirtualEventRegistration.k(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 7:
                VirtualEventRegistration.l(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 8:
                VirtualEventRegistration.m(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 9:
                VirtualEventRegistration.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 10:
                VirtualEventRegistration.e(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Catch-all that calls d, so accept always invokes exactly one method for any index.
            default:
                VirtualEventRegistration.d(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
