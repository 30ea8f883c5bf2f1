/*
 * Adapts seven static KubernetesServicePort methods to Consumer<ParseNode>, with the slot given to
 * the constructor choosing which one accept calls on the stored port.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class KubernetesServicePortFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final KubernetesServicePort port;

    public KubernetesServicePortFieldConsumer(final KubernetesServicePort port, final int index) {
        this.index = index;
        this.port = port;
    }

    @Override
    public final void accept(final ParseNode n) {
        // The mapping does not follow method names: 0 goes to c, 3 to b, and 6 or any unmatched
        // value to a.
        switch (index) {
            case 0 -> KubernetesServicePort.c(this.port, n);
            case 1 -> KubernetesServicePort.g(this.port, n);
            case 2 -> KubernetesServicePort.d(this.port, n);
            case 3 -> KubernetesServicePort.b(this.port, n);
            case 4 -> KubernetesServicePort.f(this.port, n);
            case 5 -> KubernetesServicePort.e(this.port, n);
            default -> KubernetesServicePort.a(this.port, n);
        }
    }
}
