/*
 * Keeps a Win32LobAppFileSystemRule and an index. accept casts its argument to a Kiota ParseNode
 * and passes the node and the rule to one of six static Win32LobAppFileSystemRule methods selected
 * by the index, returning at once.
 */
package com.microsoft.graph.models;

public final class wl0 implements java.util.function.Consumer<Object> {
    public final Win32LobAppFileSystemRule b;
    public final int a;

    public wl0(final Win32LobAppFileSystemRule rule, final int index) {
        this.a = index;
        this.b = rule;
    }

    @Override
    public final void accept(final Object n) {
        // The cast fails with ClassCastException for a non-ParseNode argument.
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                Win32LobAppFileSystemRule.d(this.b, node);
                return;
            case 1:
                Win32LobAppFileSystemRule.c(this.b, node);
                return;
            case 2:
                Win32LobAppFileSystemRule.g(this.b, node);
                return;
            case 3:
                Win32LobAppFileSystemRule.f(this.b, node);
                return;
            case 4:
                Win32LobAppFileSystemRule.e(this.b, node);
                return;
            // Index 5 and any value outside 0 to 4 go to h.
            default:
                Win32LobAppFileSystemRule.h(this.b, node);
                return;
        }
    }
}
