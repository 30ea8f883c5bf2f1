/*
 * Connects an IdleSessionSignOut object to four static helpers through one Consumer. The instance
 * keeps the object and a case index, and accept passes the object and the cast ParseNode to the
 * helper for that index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class uo implements Consumer {
    public final IdleSessionSignOut b;
    public final int a;
    public uo(final IdleSessionSignOut signOut, final int caseIndex) {
        this.a = caseIndex;
        this.b = signOut;
    }
    @Override
    public final void accept(final Object n) {
        // Index 2 reaches b; 3 or any other value reaches d.
        switch (a) {
            case 0:
                IdleSessionSignOut.c(b, (ParseNode) n);
                break;
            case 1:
                IdleSessionSignOut.a(b, (ParseNode) n);
                break;
            case 2:
                IdleSessionSignOut.b(b, (ParseNode) n);
                break;
            default:
                IdleSessionSignOut.d(b, (ParseNode) n);
        }
    }
}
