package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class p_2 implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final AccessPackageAutomaticRequestSettings model;

    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public p_2(AccessPackageAutomaticRequestSettings model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Indexes 0 to 2 each have their own method, in a non-alphabetical order that renumbering
        // would break.
        switch (index) {
            case 0:
                AccessPackageAutomaticRequestSettings.b(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                AccessPackageAutomaticRequestSettings.d(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 2:
                AccessPackageAutomaticRequestSettings.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 3 lands here, along with any negative or larger index.
            default:
                AccessPackageAutomaticRequestSettings.a(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
