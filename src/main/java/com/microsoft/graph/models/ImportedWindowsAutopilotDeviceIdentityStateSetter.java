/*
 * Forwards an accepted ParseNode and the stored target to one of five static
 * ImportedWindowsAutopilotDeviceIdentityState methods. The constructor sets the selector and
 * target together and checks neither. A null target is therefore handed on unchanged to whichever
 * method the selector picks.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ImportedWindowsAutopilotDeviceIdentityStateSetter implements Consumer<ParseNode> {
    public ImportedWindowsAutopilotDeviceIdentityStateSetter(final ImportedWindowsAutopilotDeviceIdentityState targetObject, final int selector) {
        this.selector = selector;
        this.targetObject = targetObject; 
    }
    public final int selector;
    public final ImportedWindowsAutopilotDeviceIdentityState targetObject;
    @Override
    public void accept(final ParseNode n) {
        switch (selector) {
            case 0: ImportedWindowsAutopilotDeviceIdentityState.e(targetObject, n); break;
            case 1: ImportedWindowsAutopilotDeviceIdentityState.c(targetObject, n); break;
            case 2: ImportedWindowsAutopilotDeviceIdentityState.b(targetObject, n); break;
            case 3: ImportedWindowsAutopilotDeviceIdentityState.d(targetObject, n); break;
            // Catches selector 4 and every unlisted value, so an out-of-range selector still calls
            // a rather than throwing.
            default: ImportedWindowsAutopilotDeviceIdentityState.a(targetObject, n); break;
        }
    }
}
