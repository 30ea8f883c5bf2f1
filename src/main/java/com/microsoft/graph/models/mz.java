/*
 * Keeps a PackageEscaped object and a case index, and accept hands each parse node with that
 * object to the static method the index picks.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the PackageEscaped class.
 */
public final class mz implements Consumer<ParseNode> {
    public final int a;
    public mz(final PackageEscaped instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final PackageEscaped b;
    @Override
    public final void accept(final ParseNode n) {
        // Index 0 reaches b; any other index, 1 included, reaches a.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.PackageEscaped.b(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.PackageEscaped.a(b, n);
                break;
            }
        }
    }
}
