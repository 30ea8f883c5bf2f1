package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to one of the DeviceManagementSettings field deserializers, chosen by index.
 */
public final class rh implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The DeviceManagementSettings the parse node is read into.
     */
    public final DeviceManagementSettings b;

    /**
     * Constructs a new consumer for DeviceManagementSettings.
     * @param settings The DeviceManagementSettings to read into.
     * @param caseIndex The case index for the consumer.
     */
    public rh(final DeviceManagementSettings settings, int caseIndex) {
        // Both fields are final, so this consumer stays tied to one DeviceManagementSettings
        // method.
        this.a = caseIndex;
        this.b = settings;
    }

    /**
     * Passes the parse node to the DeviceManagementSettings deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Indexes 0 to 2 select a, d and b. Index 3 and any value outside 0 to 3, including
        // negatives, reach the default call to c.
        switch (this.a) {
            case 0:
                DeviceManagementSettings.a(b, input);
                break;
            case 1:
                DeviceManagementSettings.d(b, input);
                break;
            case 2:
                DeviceManagementSettings.b(b, input);
                break;
            default:
                DeviceManagementSettings.c(b, input);
                break;
        }
    }
}
