/*
 * Pairs a KubernetesControllerEvidence with a selector so that one static method of that class can
 * run later as a Consumer of a parse node, with the bound evidence object as its first argument.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class i2_2 implements Consumer {
    // index of the field deserializer to run
    public final int a;
    public final KubernetesControllerEvidence b;

    @Override
    public final void accept(Object node) {
        // 0 goes to l, 1 to i and 2 to k; every other selector falls through to j, so an
        // out-of-range index is not rejected but runs j.
        switch (a) {
            case 0 -> KubernetesControllerEvidence.l(b, (ParseNode) node);
            case 1 -> KubernetesControllerEvidence.i(b, (ParseNode) node);
            case 2 -> KubernetesControllerEvidence.k(b, (ParseNode) node);
            default -> KubernetesControllerEvidence.j(b, (ParseNode) node);
        }
    }

    public i2_2(KubernetesControllerEvidence controllerEvidence, int selector) {
        this.a = selector;
        this.b = controllerEvidence;
    }
}
