package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pd0 implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final TargetedManagedAppConfiguration model;

    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pd0(TargetedManagedAppConfiguration model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Indexes 0 to 3 each call one method, in descending-looking but irregular order.
        // Reordering cases changes which method receives each node.
        switch (index) {
            case 0:
                TargetedManagedAppConfiguration.m(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                TargetedManagedAppConfiguration.k(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 2:
                TargetedManagedAppConfiguration.l(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 3:
                TargetedManagedAppConfiguration.j(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 4 lands here, and so does any value outside 0 to 3, negatives included.
            default:
                TargetedManagedAppConfiguration.i(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
