/*
 * Binds a DeviceManagementTroubleshootingEvent to a selector as a Consumer of ParseNode that
 * forwards both to static method c or d.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sh implements Consumer<ParseNode> {
    public final int a;
    public final DeviceManagementTroubleshootingEvent b;

    public sh(final DeviceManagementTroubleshootingEvent target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        switch (this.a) {
            case 0: {
                DeviceManagementTroubleshootingEvent.c(this.b, receiver);
                break;
            }
            // Selector 0 picks c; any other value, such as 1 or -1, picks d.
            default: {
                DeviceManagementTroubleshootingEvent.d(this.b, receiver);
                break;
            }
        }
    }
}
