package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to one of the DeviceConfigurationState field deserializers, chosen by index.
 */
public final class rg implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The DeviceConfigurationState the parse node is read into.
     */
    public final DeviceConfigurationState b;

    /**
     * Constructs a new consumer for DeviceConfigurationState.
     * @param state The DeviceConfigurationState to read into.
     * @param caseIndex The case index for the consumer.
     */
    public rg(final DeviceConfigurationState state, int caseIndex) {
        // The index is stored without a range check, so out-of-range values are accepted here.
        this.a = caseIndex;
        this.b = state;
    }

    /**
     * Passes the parse node to the DeviceConfigurationState deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Cases 0 to 4 map in order to f, c, g, e and h. Index 5 and any other unmatched value
        // call d, so an unexpected index still runs a deserializer.
        switch (this.a) {
            case 0:
                DeviceConfigurationState.f(b, input);
                break;
            case 1:
                DeviceConfigurationState.c(b, input);
                break;
            case 2:
                DeviceConfigurationState.g(b, input);
                break;
            case 3:
                DeviceConfigurationState.e(b, input);
                break;
            case 4:
                DeviceConfigurationState.h(b, input);
                break;
            default:
                DeviceConfigurationState.d(b, input);
                break;
        }
    }
}
