package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pa0 implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final Shift model;

    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pa0(Shift model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Indexes 0 to 3 each have a dedicated method, in an order unrelated to the method names.
        // Swapping cases changes which method receives each node.
        switch (index) {
            case 0:
                Shift.h(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                Shift.k(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 2:
                Shift.g(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 3:
                Shift.i(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 4 and every out-of-range value fall through to here.
            default:
                Shift.j(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
