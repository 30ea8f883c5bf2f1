/*
 * Adapts a SharePointRestoreSession to a Kiota Consumer<ParseNode>. Its accept passes the session
 * and each incoming node to static method l when the selector is 0, and to m otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ca0 implements Consumer<ParseNode> {
    public final SharePointRestoreSession b;
    public final int a;

    public ca0(SharePointRestoreSession target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode n) {
        switch(a) {
            case 0: SharePointRestoreSession.l(b, n); break;
            default: SharePointRestoreSession.m(b, n); break;
        }
    }
}
