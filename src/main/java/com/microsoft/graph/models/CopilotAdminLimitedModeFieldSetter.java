/*
 * Routes a parse node into a CopilotAdminLimitedMode through one of two static methods, chosen
 * once by the selector given to the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of CopilotAdminLimitedMode's field deserializers, chosen by index.
public final class CopilotAdminLimitedModeFieldSetter implements Consumer<Object> {
    /**
     * A value of 0 selects CopilotAdminLimitedMode.d; any other int selects
     * CopilotAdminLimitedMode.c.
     */
    public final int index;
    public final CopilotAdminLimitedMode target;

    public CopilotAdminLimitedModeFieldSetter(CopilotAdminLimitedMode target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // The switch is evaluated on every call, but the selector is final, so the same branch
        // runs on each call.
        switch (index) {
            case 0 -> CopilotAdminLimitedMode.d(target, (ParseNode) node);
            default -> CopilotAdminLimitedMode.c(target, (ParseNode) node);
        }
    }
}
