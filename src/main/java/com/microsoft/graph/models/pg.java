package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pg implements java.util.function.Consumer {
    /**
     * The object every call writes into, fixed at construction.
     */
    public final DeviceConfigurationDeviceStatus model;

    /**
     * Final, so one instance always feeds the same method of the model.
     */
    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pg(DeviceConfigurationDeviceStatus model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Indexes 0 to 5 each call one method, in an order that does not follow the method names.
        // Renumbering silently redirects values.
        switch (index) {
            case 0:
                // A non-ParseNode value fails this cast with ClassCastException, while a null
                // value passes the cast.
                DeviceConfigurationDeviceStatus.h(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                DeviceConfigurationDeviceStatus.g(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 2:
                DeviceConfigurationDeviceStatus.f(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 3:
                DeviceConfigurationDeviceStatus.i(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 4:
                DeviceConfigurationDeviceStatus.d(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 5:
                DeviceConfigurationDeviceStatus.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 6 lands here, as does any index outside 0 to 5.
            default:
                DeviceConfigurationDeviceStatus.e(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
