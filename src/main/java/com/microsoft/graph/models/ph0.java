package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class ph0 implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final UnifiedStorageQuota model;

    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public ph0(UnifiedStorageQuota model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Indexes 0 to 5 each call one method, in an order unrelated to the method names.
        // Renumbering a case changes which method each node reaches.
        switch (index) {
            case 0:
                // A non-ParseNode value throws ClassCastException here, and null passes through.
                UnifiedStorageQuota.i(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                UnifiedStorageQuota.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 2:
                UnifiedStorageQuota.h(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 3:
                UnifiedStorageQuota.f(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 4:
                UnifiedStorageQuota.g(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 5:
                UnifiedStorageQuota.e(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 6 and any index outside 0 to 5 land here.
            default:
                UnifiedStorageQuota.d(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
