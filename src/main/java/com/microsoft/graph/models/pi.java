package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pi implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final DomainState model;

    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pi(DomainState model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Indexes 0 to 2 call a, c and d. b is reached only through the default branch, so keep
        // that pairing.
        switch (index) {
            case 0:
                DomainState.a(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                DomainState.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 2:
                DomainState.d(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 3 lands here, along with every out-of-range index.
            default:
                DomainState.b(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
