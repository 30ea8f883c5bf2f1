/*
 * Forwards a ParseNode to one of six static WindowsMalwareStateCount methods, with the stored
 * count object first. The constructor's index fixes which method every accept call reaches.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the WindowsMalwareStateCount handler picked by the index
public final class yn0 implements Consumer<ParseNode> {
    public final int a;
    /**
     * Passed unchanged to the chosen method; the constructor does not test it for null.
     */
    public final WindowsMalwareStateCount b;

    public yn0(final WindowsMalwareStateCount count, final int index) {
        this.a = index;
        this.b = count;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        // Example: index 3 calls WindowsMalwareStateCount.b, and index 5, or any value outside 0
        // to 4, calls WindowsMalwareStateCount.c.
        switch (a) {
            case 0: {
                WindowsMalwareStateCount.f(b, parseNode);
                break;
            }
            case 1: {
                WindowsMalwareStateCount.e(b, parseNode);
                break;
            }
            case 2: {
                WindowsMalwareStateCount.d(b, parseNode);
                break;
            }
            case 3: {
                WindowsMalwareStateCount.b(b, parseNode);
                break;
            }
            case 4: {
                WindowsMalwareStateCount.a(b, parseNode);
                break;
            }
            default: {
                WindowsMalwareStateCount.c(b, parseNode);
                break;
            }
        }
    }
}
