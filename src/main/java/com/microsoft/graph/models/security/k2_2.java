/*
 * Turns a KubernetesPodEvidence and a selector into a Consumer: accept casts its argument to
 * ParseNode and calls one of nine static KubernetesPodEvidence methods, with the bound pod
 * evidence first.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k2_2 implements Consumer {
    // index of the field deserializer to run
    public final int a;
    public final KubernetesPodEvidence b;

    @Override
    public final void accept(Object node) {
        // 0 to 7 map in order to i, k, o, q, p, j, n and l; 8 and any value outside 0 to 7 map to
        // m. For example, selector 5 runs j.
        switch (a) {
            case 0 -> KubernetesPodEvidence.i(b, (ParseNode) node);
            case 1 -> KubernetesPodEvidence.k(b, (ParseNode) node);
            case 2 -> KubernetesPodEvidence.o(b, (ParseNode) node);
            case 3 -> KubernetesPodEvidence.q(b, (ParseNode) node);
            case 4 -> KubernetesPodEvidence.p(b, (ParseNode) node);
            case 5 -> KubernetesPodEvidence.j(b, (ParseNode) node);
            case 6 -> KubernetesPodEvidence.n(b, (ParseNode) node);
            case 7 -> KubernetesPodEvidence.l(b, (ParseNode) node);
            default -> KubernetesPodEvidence.m(b, (ParseNode) node);
        }
    }

    /**
     * Nothing checks that the selector is in range; it only decides which branch accept takes.
     */
    public k2_2(KubernetesPodEvidence podEvidence, int selector) {
        this.a = selector;
        this.b = podEvidence;
    }
}
