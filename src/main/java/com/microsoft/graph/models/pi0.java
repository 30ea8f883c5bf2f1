package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pi0 implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final UserExperienceAnalyticsAutopilotDevicesSummary model;

    /**
     * Final, so one instance always feeds the same method.
     */
    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pi0(UserExperienceAnalyticsAutopilotDevicesSummary model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Indexes 0 to 2 call a, b and c in order. Any index that matches no case still ends up
        // calling d.
        switch (index) {
            case 0:
                UserExperienceAnalyticsAutopilotDevicesSummary.a(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                UserExperienceAnalyticsAutopilotDevicesSummary.b(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 2:
                UserExperienceAnalyticsAutopilotDevicesSummary.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 3 lands here, and so does any negative or larger value.
            default:
                UserExperienceAnalyticsAutopilotDevicesSummary.d(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
