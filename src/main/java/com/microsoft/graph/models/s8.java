/*
 * Adapts a CallOptions instance into a Consumer of Kiota ParseNode values. The constructor fixes a
 * target and an integer selector, and each accept call forwards the target and the node to one of
 * five static CallOptions methods picked by that selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class s8 implements Consumer<ParseNode> {
    /**
     * The selector is set once by the constructor and read on every accept, so an instance always
     * takes the same branch.
     */
    public final int a;
    public final CallOptions b;

    public s8(final CallOptions target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        switch (this.a) {
            case 0: {
                CallOptions.a(this.b, receiver);
                break;
            }
            case 1: {
                CallOptions.b(this.b, receiver);
                break;
            }
            case 2: {
                CallOptions.d(this.b, receiver);
                break;
            }
            case 3: {
                CallOptions.e(this.b, receiver);
                break;
            }
            // Selectors 0 to 3 have their own branch; any other value, such as 4 or -1, lands here
            // and calls CallOptions.c.
            default: {
                CallOptions.c(this.b, receiver);
                break;
            }
        }
    }
}
