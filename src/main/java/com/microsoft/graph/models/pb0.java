package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pb0 implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final SiteProtectionUnit model;

    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pb0(SiteProtectionUnit model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Index 0 goes to l and 1 goes to n. The order is not alphabetical, so do not reorder by
        // name.
        switch (index) {
            case 0:
                SiteProtectionUnit.l(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                SiteProtectionUnit.n(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 2 and any unmatched value, negative or too large, land here.
            default:
                SiteProtectionUnit.m(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
