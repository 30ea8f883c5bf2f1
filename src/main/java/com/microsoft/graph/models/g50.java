/*
 * Forwards a parse node, with the instance held in b, to one of three static RedirectUriSettings
 * methods chosen by the final index in a: 0 calls a, 1 calls c and every other value calls b.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class g50 implements Consumer {

    public final RedirectUriSettings b;
    public final int a;

    public g50(RedirectUriSettings settings, int index) {
        this.a = index;
        this.b = settings;
    }

    @Override
    public final void accept(Object node) {
        // Each case returns right after its call, so exactly one method runs per accept.
        switch (a) {
            case 0:
                RedirectUriSettings.a(b, (ParseNode) node);
                return;
            case 1:
                RedirectUriSettings.c(b, (ParseNode) node);
                return;
            default:
                RedirectUriSettings.b(b, (ParseNode) node);
        }
    }
}
