/*
 * Binds a MacOSLobChildApp to a case index, so accept can forward the app and the cast ParseNode
 * to one of four static helpers without a separate class for each helper.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class us implements Consumer {
    public final MacOSLobChildApp b;
    public final int a;
    public us(final MacOSLobChildApp app, final int caseIndex) {
        this.a = caseIndex;
        this.b = app;
    }
    @Override
    public final void accept(final Object n) {
        // For example, index 7 matches no case and calls c, the same helper as index 3.
        switch (a) {
            case 0:
                MacOSLobChildApp.b(b, (ParseNode) n);
                break;
            case 1:
                MacOSLobChildApp.d(b, (ParseNode) n);
                break;
            case 2:
                MacOSLobChildApp.a(b, (ParseNode) n);
                break;
            default:
                MacOSLobChildApp.c(b, (ParseNode) n);
        }
    }
}
