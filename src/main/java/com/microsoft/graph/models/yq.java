/*
 * Forwards a ParseNode to one of ten static ItemActivityStat methods, always with the stored stat
 * first. The constructor's index picks the method through the switch. Both fields are final, so
 * every accept call on one instance reaches the same method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the ItemActivityStat handler picked by the index
public final class yq implements Consumer<ParseNode> {
    /**
     * Values 0 through 8 each have a case; any other int goes to the default.
     */
    public final int a;
    public final ItemActivityStat b;

    public yq(final ItemActivityStat stat, final int index) {
        this.a = index;
        this.b = stat;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        // Example: index 6 calls ItemActivityStat.k, and index 9 or -1 calls ItemActivityStat.l.
        switch (a) {
            case 0: {
                ItemActivityStat.g(b, parseNode);
                break;
            }
            case 1: {
                ItemActivityStat.e(b, parseNode);
                break;
            }
            case 2: {
                ItemActivityStat.h(b, parseNode);
                break;
            }
            case 3: {
                ItemActivityStat.f(b, parseNode);
                break;
            }
            case 4: {
                ItemActivityStat.d(b, parseNode);
                break;
            }
            case 5: {
                ItemActivityStat.i(b, parseNode);
                break;
            }
            case 6: {
                ItemActivityStat.k(b, parseNode);
                break;
            }
            case 7: {
                ItemActivityStat.c(b, parseNode);
                break;
            }
            case 8: {
                ItemActivityStat.j(b, parseNode);
                break;
            }
            default: {
                ItemActivityStat.l(b, parseNode);
                break;
            }
        }
    }
}
