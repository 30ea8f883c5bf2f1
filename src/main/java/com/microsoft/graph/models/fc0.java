/*
 * Consumer that routes each ParseNode to one of three static StandardWebPart methods, always with
 * the web part given to the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class fc0 implements Consumer {
    public final int a;
    public final StandardWebPart b;

    public fc0(final StandardWebPart part, final int index) {
        this.a = index;
        this.b = part;
    }

    @Override
    public final void accept(final Object o) {
        switch (a) {
            case 0:
                StandardWebPart.e(b, (ParseNode) o);
                return;
            case 1:
                StandardWebPart.c(b, (ParseNode) o);
                return;
            // Index 2 calls d here, as does any index besides 0 and 1.
            default:
                StandardWebPart.d(b, (ParseNode) o);
                return;
        }
    }
}
