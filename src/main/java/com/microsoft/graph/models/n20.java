/*
 * Holds a PrintUsageByPrinter and a case index; accept hands each parse node and that same object
 * to the static method the index selects, fixed for the consumer's whole life.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the PrintUsageByPrinter class.
 */
public final class n20 implements Consumer<ParseNode> {
    public final int a;
    public n20(final PrintUsageByPrinter instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final PrintUsageByPrinter b;
    @Override
    public final void accept(final ParseNode n) {
        // Index 0 calls n, and any other value, 1 included, calls o.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.PrintUsageByPrinter.n(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.PrintUsageByPrinter.o(b, n);
                break;
            }
        }
    }
}
