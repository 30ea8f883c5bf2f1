package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pj implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final EducationAssignmentSettings model;

    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pj(EducationAssignmentSettings model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Indexes 0 to 2 call f, d and c, which is not name order. Keep each number paired with
        // its current method.
        switch (index) {
            case 0:
                EducationAssignmentSettings.f(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                EducationAssignmentSettings.d(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 2:
                EducationAssignmentSettings.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 3 and all unmatched values fall through to here.
            default:
                EducationAssignmentSettings.e(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
