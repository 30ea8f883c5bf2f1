package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pd implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final ContentTypeOrder model;

    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pd(ContentTypeOrder model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Index 0 goes to a and 1 goes to c. The pairing is not alphabetical, so keep it as is.
        switch (index) {
            case 0:
                ContentTypeOrder.a(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                ContentTypeOrder.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 2 and any out-of-range index end up here.
            default:
                ContentTypeOrder.b(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
