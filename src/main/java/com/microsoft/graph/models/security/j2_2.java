/*
 * Makes a Consumer from a KubernetesNamespaceEvidence and a selector; accept forwards the cast
 * ParseNode and the bound evidence to one of three static methods of that class.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class j2_2 implements Consumer {
    // index of the field deserializer to run
    public final int a;
    public final KubernetesNamespaceEvidence b;

    /**
     * Because Consumer is used raw, accept receives Object; the cast below throws
     * ClassCastException if anything but a ParseNode is passed.
     */
    @Override
    public final void accept(Object node) {
        // 0 runs j, 1 runs k, and every other value runs i.
        switch (a) {
            case 0 -> KubernetesNamespaceEvidence.j(b, (ParseNode) node);
            case 1 -> KubernetesNamespaceEvidence.k(b, (ParseNode) node);
            default -> KubernetesNamespaceEvidence.i(b, (ParseNode) node);
        }
    }

    public j2_2(KubernetesNamespaceEvidence namespaceEvidence, int selector) {
        this.a = selector;
        this.b = namespaceEvidence;
    }
}
