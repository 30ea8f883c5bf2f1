/*
 * Forwards each accepted node to one of three static methods of VirtualEventPresenter, picked by a
 * final selector, with the stored presenter as the first argument.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class nk0 implements Consumer{
    public final int a;
    public final VirtualEventPresenter b;
    public nk0(final VirtualEventPresenter target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        switch (a) {
            case 0 -> VirtualEventPresenter.c(b, (ParseNode) paramParseNode);
            case 1 -> VirtualEventPresenter.e(b, (ParseNode) paramParseNode);
            // Selectors other than 0 and 1 fall to this call.
            default -> VirtualEventPresenter.d(b, (ParseNode) paramParseNode);
        }
    }
}
