/*
 * Sends each ParseNode, with the CustomExtensionOverwriteConfiguration bound at construction, to
 * its static c, b or a method as the fixed index directs.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qe implements Consumer<ParseNode> {
    public final CustomExtensionOverwriteConfiguration b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qe(CustomExtensionOverwriteConfiguration overwriteConfiguration,
            int caseIndex) {
        this.a = caseIndex;
        this.b = overwriteConfiguration;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 selects c and 1 selects b; 2 and any other value fall through to a.
        switch (a) {
            case 0 -> CustomExtensionOverwriteConfiguration.c(b, value);
            case 1 -> CustomExtensionOverwriteConfiguration.b(b, value);
            default -> CustomExtensionOverwriteConfiguration.a(b, value);
        }
    }
}
