package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pl implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final EngagementIdentitySet model;

    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pl(EngagementIdentitySet model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Only index 0 is matched explicitly.
        switch (index) {
            case 0:
                EngagementIdentitySet.f(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Every other index lands here, including negatives and values above 1.
            default:
                EngagementIdentitySet.e(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
