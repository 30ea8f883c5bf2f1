package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pc implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final ConditionalAccessFilter model;

    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pc(ConditionalAccessFilter model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Only 0 and 1 are matched. Each must stay paired with the method it currently calls.
        switch (index) {
            case 0:
                ConditionalAccessFilter.a(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                ConditionalAccessFilter.b(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 2 lands here, as does any value that no case matches.
            default:
                ConditionalAccessFilter.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
