/*
 * Binds a Process and a selector into a Consumer<ParseNode>. accept forwards the Process and the
 * node to one of thirteen static Process methods, selected by a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k30 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    /**
     * This Process is the class in this package, which shadows java.lang.Process because
     * same-package types take precedence over the implicit java.lang import.
     */
    public final Process b;

    public k30(Process process, int selector) {
        this.a = selector;
        this.b = process;
    }



    @Override
    public final void accept(final ParseNode node) {
        switch (a) {
            case 0: Process.f(b, node); break;
            case 1: Process.i(b, node); break;
            case 2: Process.g(b, node); break;
            case 3: Process.e(b, node); break;
            case 4: Process.j(b, node); break;
            case 5: Process.c(b, node); break;
            case 6: Process.d(b, node); break;
            case 7: Process.h(b, node); break;
            case 8: Process.a(b, node); break;
            case 9: Process.k(b, node); break;
            case 10: Process.m(b, node); break;
            case 11: Process.b(b, node); break;
            // 12 and every other value go to Process.l.
            default: Process.l(b, node); break;
        }
    }



}
