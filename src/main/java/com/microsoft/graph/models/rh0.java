package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to one of the UpdateWindowsDeviceAccountActionParameter field deserializers, chosen by index.
 */
public final class rh0 implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The UpdateWindowsDeviceAccountActionParameter the parse node is read into.
     */
    public final UpdateWindowsDeviceAccountActionParameter b;

    /**
     * Constructs a new consumer for UpdateWindowsDeviceAccountActionParameter.
     * @param parameter The UpdateWindowsDeviceAccountActionParameter to read into.
     * @param caseIndex The case index for the consumer.
     */
    public rh0(final UpdateWindowsDeviceAccountActionParameter parameter, int caseIndex) {
        // The index is kept as passed. No check limits it to the cases handled in accept.
        this.a = caseIndex;
        this.b = parameter;
    }

    /**
     * Passes the parse node to the UpdateWindowsDeviceAccountActionParameter deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Cases 0 to 5 map in order to f, e, d, g, a and b. Index 6 and every unmatched value
        // share the default call to c. Because of this, renumbering a case changes behavior for
        // existing callers without any error.
        switch (this.a) {
            case 0:
                UpdateWindowsDeviceAccountActionParameter.f(b, input);
                break;
            case 1:
                UpdateWindowsDeviceAccountActionParameter.e(b, input);
                break;
            case 2:
                UpdateWindowsDeviceAccountActionParameter.d(b, input);
                break;
            case 3:
                UpdateWindowsDeviceAccountActionParameter.g(b, input);
                break;
            case 4:
                UpdateWindowsDeviceAccountActionParameter.a(b, input);
                break;
            case 5:
                UpdateWindowsDeviceAccountActionParameter.b(b, input);
                break;
            default:
                UpdateWindowsDeviceAccountActionParameter.c(b, input);
                break;
        }
    }
}
