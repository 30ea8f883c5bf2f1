/*
 * Routes a ParseNode to a static method of Win32LobAppReturnCode for the fixed target: selector 0
 * calls a, 1 calls b, and any other value, such as 2 or -1, calls c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dm0 implements Consumer {
    public final int a;
    public final Win32LobAppReturnCode b;
    public dm0(Win32LobAppReturnCode target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        // Because of the cast to ParseNode, an argument of any other type throws
        // ClassCastException before any method runs.
        switch (a) {
            case 0:
                Win32LobAppReturnCode.a(b, (ParseNode) n);
                break;
            case 1:
                Win32LobAppReturnCode.b(b, (ParseNode) n);
                break;
            default:
                Win32LobAppReturnCode.c(b, (ParseNode) n);
                break;
        }
    }
}
