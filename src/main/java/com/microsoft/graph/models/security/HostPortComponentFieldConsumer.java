/*
 * Routes each ParseNode to one of five static HostPortComponent methods, chosen by the slot stored
 * at construction, along with the stored component.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class HostPortComponentFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final HostPortComponent component;

    /**
     * Nothing is validated; an out-of-range index is accepted and later served by the default
     * branch.
     */
    public HostPortComponentFieldConsumer(final HostPortComponent component, final int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> HostPortComponent.e(this.component, n);
            case 1 -> HostPortComponent.d(this.component, n);
            case 2 -> HostPortComponent.a(this.component, n);
            case 3 -> HostPortComponent.b(this.component, n);
            // Slot 4 and any other value reach c.
            default -> HostPortComponent.c(this.component, n);
        }
    }
}
