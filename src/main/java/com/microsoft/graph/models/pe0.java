package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pe0 implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final TeamsAppUpgradedEventMessageDetail model;

    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pe0(TeamsAppUpgradedEventMessageDetail model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Index 0 goes to b and 1 goes to d. Note the order is not alphabetical, so reordering
        // would swap targets.
        switch (index) {
            case 0:
                TeamsAppUpgradedEventMessageDetail.b(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                TeamsAppUpgradedEventMessageDetail.d(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 2 and every unmatched value fall through to here.
            default:
                TeamsAppUpgradedEventMessageDetail.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
