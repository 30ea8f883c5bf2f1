/*
 * Keeps a PrinterDiscoverySettings reference and a case number, and accept casts its argument to
 * ParseNode and passes it with that reference to static method a when the number is 0, otherwise
 * to b.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of PrinterDiscoverySettings, chosen by index. */
public final class t20
        implements Consumer {
    public final PrinterDiscoverySettings b;
    public final int a;

    public t20(final PrinterDiscoverySettings settings, final int caseIndex) {
        this.a = caseIndex;
        this.b = settings;
    }

    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // Only 0 is tested, so 1, -1 or any other value selects b.
        switch(this.a) {
            case 0:
                PrinterDiscoverySettings.a(this.b, (ParseNode) parameter);
                break;
            default:
                PrinterDiscoverySettings.b(this.b, (ParseNode) parameter);
        }
    }
}
