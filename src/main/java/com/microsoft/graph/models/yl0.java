/*
 * Forwards a ParseNode to one of eight static Win32LobAppMsiInformation methods, along with the
 * stored information object. The index set in the constructor picks the method for good, since
 * both fields are final.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the Win32LobAppMsiInformation handler picked by the index
public final class yl0 implements Consumer<ParseNode> {
    /**
     * Indexes 0 to 6 each have a case; any other int goes to the default.
     */
    public final int a;
    public final Win32LobAppMsiInformation b;

    public yl0(final Win32LobAppMsiInformation information, final int index) {
        this.a = index;
        this.b = information;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        // Example: index 5 calls Win32LobAppMsiInformation.d, and index 7 or -1 calls
        // Win32LobAppMsiInformation.b.
        switch (a) {
            case 0: {
                Win32LobAppMsiInformation.c(b, parseNode);
                break;
            }
            case 1: {
                Win32LobAppMsiInformation.f(b, parseNode);
                break;
            }
            case 2: {
                Win32LobAppMsiInformation.h(b, parseNode);
                break;
            }
            case 3: {
                Win32LobAppMsiInformation.a(b, parseNode);
                break;
            }
            case 4: {
                Win32LobAppMsiInformation.e(b, parseNode);
                break;
            }
            case 5: {
                Win32LobAppMsiInformation.d(b, parseNode);
                break;
            }
            case 6: {
                Win32LobAppMsiInformation.g(b, parseNode);
                break;
            }
            default: {
                Win32LobAppMsiInformation.b(b, parseNode);
                break;
            }
        }
    }
}
