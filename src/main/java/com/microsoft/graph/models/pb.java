package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pb implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final CloudPcUserRoleScopeTagInfo model;

    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pb(CloudPcUserRoleScopeTagInfo model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Only indexes 0 and 1 are matched explicitly. Their order must stay paired with the
        // methods they call.
        switch (index) {
            case 0:
                CloudPcUserRoleScopeTagInfo.a(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                CloudPcUserRoleScopeTagInfo.b(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 2 lands here, and so does any other unmatched index.
            default:
                CloudPcUserRoleScopeTagInfo.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
