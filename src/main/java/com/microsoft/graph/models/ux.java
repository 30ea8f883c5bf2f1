/*
 * Keeps an OnPremisesConditionalAccessSettings object and a case index. On accept, it hands that
 * object and the argument, cast to ParseNode, to static helper f, d, c or e, selected by the
 * index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ux implements Consumer {
    public final OnPremisesConditionalAccessSettings b;
    public final int a;
    public ux(final OnPremisesConditionalAccessSettings settings, final int caseIndex) {
        this.a = caseIndex;
        this.b = settings;
    }
    @Override
    public final void accept(final Object n) {
        // Index 3 is not listed, so it and any other unlisted value take the default to e.
        switch (a) {
            case 0:
                OnPremisesConditionalAccessSettings.f(b, (ParseNode) n);
                break;
            case 1:
                OnPremisesConditionalAccessSettings.d(b, (ParseNode) n);
                break;
            case 2:
                OnPremisesConditionalAccessSettings.c(b, (ParseNode) n);
                break;
            default:
                OnPremisesConditionalAccessSettings.e(b, (ParseNode) n);
        }
    }
}
