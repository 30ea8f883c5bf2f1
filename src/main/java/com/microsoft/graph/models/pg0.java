package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pg0 implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final TrainingNotificationSetting model;

    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pg0(TrainingNotificationSetting model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Only index 0 is singled out.
        switch (index) {
            case 0:
                TrainingNotificationSetting.e(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Every other index reaches this branch, not just 1: negatives and large values too.
            default:
                TrainingNotificationSetting.f(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
