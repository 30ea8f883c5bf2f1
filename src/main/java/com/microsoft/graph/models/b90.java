/*
 * Routes parsing for a SensitivityLabel. The constructor fixes the label and a selector, and
 * accept sends the label and the argument, cast to ParseNode, to one of thirteen static methods
 * picked by that selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of SensitivityLabel's handlers, chosen by index.
 */
public final class b90 implements Consumer {
    /**
     * Selector read by accept; 0 through 11 match explicit cases, and any other value uses the
     * default branch.
     */
    public final int a;
    /**
     * Instance passed as the first argument to whichever SensitivityLabel method is chosen.
     */
    public final SensitivityLabel b;

    public b90(final SensitivityLabel label, final int kind) {
        this.a = kind;
        this.b = label;
    }

    @Override
    public final void accept(final Object pNode) {
        switch (a) {
            case 0: SensitivityLabel.m(b, (ParseNode) pNode); break;
            case 1: SensitivityLabel.g(b, (ParseNode) pNode); break;
            case 2: SensitivityLabel.j(b, (ParseNode) pNode); break;
            case 3: SensitivityLabel.l(b, (ParseNode) pNode); break;
            case 4: SensitivityLabel.f(b, (ParseNode) pNode); break;
            case 5: SensitivityLabel.d(b, (ParseNode) pNode); break;
            case 6: SensitivityLabel.c(b, (ParseNode) pNode); break;
            case 7: SensitivityLabel.h(b, (ParseNode) pNode); break;
            case 8: SensitivityLabel.k(b, (ParseNode) pNode); break;
            case 9: SensitivityLabel.n(b, (ParseNode) pNode); break;
            case 10: SensitivityLabel.o(b, (ParseNode) pNode); break;
            case 11: SensitivityLabel.i(b, (ParseNode) pNode); break;
            // Reached for 12 and for every value not listed above, for example 20 or -1.
            default: SensitivityLabel.e(b, (ParseNode) pNode); break;
        }
    }
}
