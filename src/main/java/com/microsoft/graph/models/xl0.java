/*
 * Forwards a parse node, together with the fixed Win32LobAppInstallExperience instance, to that
 * class's static method a, b or c according to the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Reads a parse node into the Win32LobAppInstallExperience field picked by the index a.
public final class xl0 implements Consumer<ParseNode> {
    public final int a;
    public final Win32LobAppInstallExperience b;
    public xl0(Win32LobAppInstallExperience experience, int selector) {
        this.a = selector;
        this.b = experience;
    }
    @Override
    public final void accept(ParseNode value) {
        switch (a) {
            case 0: Win32LobAppInstallExperience.a(b,value); break;
            case 1: Win32LobAppInstallExperience.b(b,value); break;
            // Selector 2 and any other value besides 0 and 1 call c.
            default: Win32LobAppInstallExperience.c(b,value); break;
        }
    }
}
