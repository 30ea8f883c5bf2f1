/*
 * Pairs an ItemActionStat with an index. accept casts its argument to a ParseNode and passes the
 * node and the stat to static method c, a or b, selected by the index.
 */
package com.microsoft.graph.models;

public final class wq implements java.util.function.Consumer<Object> {
    public final ItemActionStat b;
    public final int a;

    public wq(final ItemActionStat stat, final int index) {
        this.a = index;
        this.b = stat;
    }

    @Override
    public final void accept(final Object n) {
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                ItemActionStat.c(this.b, node);
                return;
            case 1:
                ItemActionStat.a(this.b, node);
                return;
            // Every index except 0 and 1 calls b.
            default:
                ItemActionStat.b(this.b, node);
                return;
        }
    }
}
