package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pf0 implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final ThreatAssessmentResult model;

    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pf0(ThreatAssessmentResult model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Index 0 goes to d and 1 goes to c, reversed from name order. Keep that pairing intact.
        switch (index) {
            case 0:
                ThreatAssessmentResult.d(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                ThreatAssessmentResult.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 2 and any value no case matches end up here.
            default:
                ThreatAssessmentResult.e(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
