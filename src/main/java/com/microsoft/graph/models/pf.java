package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pf implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final DelegatedPermissionClassification model;

    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pf(DelegatedPermissionClassification model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Index 0 goes to c and 1 goes to e. This pairing must survive any edit, because the names
        // do not imply it.
        switch (index) {
            case 0:
                DelegatedPermissionClassification.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                DelegatedPermissionClassification.e(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 2 lands here, along with any out-of-range value.
            default:
                DelegatedPermissionClassification.d(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
