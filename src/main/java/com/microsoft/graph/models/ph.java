/*
 * Passes one Kiota parse node into a DeviceManagementPartner by calling the static method that a
 * fixed index selects, with the stored model and the node as arguments. The index and model are
 * set once in the constructor and read on each accept call.
 */
package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class ph implements java.util.function.Consumer {
    /**
     * Held by reference, so instances built with the same object all act on it.
     */
    public final DeviceManagementPartner model;

    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public ph(DeviceManagementPartner model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Indices 0 to 7 map to d, c, g, k, i, e, f and j in that order. Index 3, for example,
        // calls DeviceManagementPartner.k(model, node), and a value that is not a ParseNode fails
        // the cast with ClassCastException.
        switch (index) {
            case 0:
                DeviceManagementPartner.d(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                DeviceManagementPartner.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 2:
                DeviceManagementPartner.g(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 3:
                DeviceManagementPartner.k(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 4:
                DeviceManagementPartner.i(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 5:
                DeviceManagementPartner.e(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 6:
                DeviceManagementPartner.f(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 7:
                DeviceManagementPartner.j(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 8 and any other value outside 0 to 7, negatives included, land here and call
            // h.
            default:
                DeviceManagementPartner.h(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
