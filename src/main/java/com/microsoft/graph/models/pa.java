package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pa implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final CloudClipboardItem model;

    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pa(CloudClipboardItem model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Indexes 0 to 2 map to their own methods. The order is not alphabetical, so keep each
        // number paired with its method.
        switch (index) {
            case 0:
                CloudClipboardItem.e(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                CloudClipboardItem.f(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 2:
                CloudClipboardItem.d(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 3 and any out-of-range index, negative or too large, end up here.
            default:
                CloudClipboardItem.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
