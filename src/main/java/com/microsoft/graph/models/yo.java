/*
 * Forwards a ParseNode to one of seven static ImportedWindowsAutopilotDeviceIdentity methods,
 * always with the stored identity as the first argument. The int passed to the constructor chooses
 * the method. Both fields are final, so the choice is the same on every call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the ImportedWindowsAutopilotDeviceIdentity handler picked by the index
public final class yo implements Consumer<ParseNode> {
    /**
     * Indexes 0 to 5 have their own cases; all other values reach the default.
     */
    public final int a;
    public final ImportedWindowsAutopilotDeviceIdentity b;

    public yo(final ImportedWindowsAutopilotDeviceIdentity identity,
            final int index) {
        this.a = index;
        this.b = identity;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        // Example: index 4 calls ImportedWindowsAutopilotDeviceIdentity.f, while 6 or -3 calls
        // ImportedWindowsAutopilotDeviceIdentity.i.
        switch (a) {
            case 0: {
                ImportedWindowsAutopilotDeviceIdentity.d(b, parseNode);
                break;
            }
            case 1: {
                ImportedWindowsAutopilotDeviceIdentity.g(b, parseNode);
                break;
            }
            case 2: {
                ImportedWindowsAutopilotDeviceIdentity.h(b, parseNode);
                break;
            }
            case 3: {
                ImportedWindowsAutopilotDeviceIdentity.c(b, parseNode);
                break;
            }
            case 4: {
                ImportedWindowsAutopilotDeviceIdentity.f(b, parseNode);
                break;
            }
            case 5: {
                ImportedWindowsAutopilotDeviceIdentity.e(b, parseNode);
                break;
            }
            default: {
                ImportedWindowsAutopilotDeviceIdentity.i(b, parseNode);
                break;
            }
        }
    }
}
