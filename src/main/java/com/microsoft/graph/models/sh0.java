/*
 * Wraps an UploadSession and a selector as a Consumer of ParseNode; accept forwards the session
 * and the node to one of four static UploadSession methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sh0 implements Consumer<ParseNode> {
    public final int a;
    public final UploadSession b;

    public sh0(final UploadSession target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        // 0 calls b, 1 calls a, and 2 calls d.
        switch (this.a) {
            case 0: {
                UploadSession.b(this.b, receiver);
                break;
            }
            case 1: {
                UploadSession.a(this.b, receiver);
                break;
            }
            case 2: {
                UploadSession.d(this.b, receiver);
                break;
            }
            // Selector 3 and every value outside 0 to 2 call c.
            default: {
                UploadSession.c(this.b, receiver);
                break;
            }
        }
    }
}
