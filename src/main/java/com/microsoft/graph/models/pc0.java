package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pc0 implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final SubjectRightsRequestDetail model;

    /**
     * Final, so one instance always feeds the same method of the model.
     */
    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pc0(SubjectRightsRequestDetail model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Indexes 0 to 6 each call one method, in an order unrelated to the method names.
        // Renumbering a case sends nodes to a different method without complaint.
        switch (index) {
            case 0:
                // A non-ParseNode value throws ClassCastException here, while null passes through
                // unchanged.
                SubjectRightsRequestDetail.f(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                SubjectRightsRequestDetail.d(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 2:
                SubjectRightsRequestDetail.a(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 3:
                SubjectRightsRequestDetail.g(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 4:
                SubjectRightsRequestDetail.e(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 5:
                SubjectRightsRequestDetail.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 6:
                SubjectRightsRequestDetail.h(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 7 lands here, and so does every index outside 0 to 6.
            default:
                SubjectRightsRequestDetail.b(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
