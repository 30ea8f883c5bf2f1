/*
 * Binds a Win32LobAppAssignmentSettings object to a fixed case index, so one Consumer class can
 * stand for five static helpers. Each helper takes that object and the ParseNode passed to accept.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ul0 implements Consumer {
    public final Win32LobAppAssignmentSettings b;
    /**
     * The index is chosen once at construction and is final, so an instance calls the same helper
     * every time.
     */
    public final int a;
    public ul0(final Win32LobAppAssignmentSettings settings, final int caseIndex) {
        this.a = caseIndex;
        this.b = settings;
    }
    @Override
    public final void accept(final Object n) {
        // Index 4, or any value outside 0 to 3, reaches d.
        switch (a) {
            case 0:
                Win32LobAppAssignmentSettings.e(b, (ParseNode) n);
                break;
            case 1:
                Win32LobAppAssignmentSettings.b(b, (ParseNode) n);
                break;
            case 2:
                Win32LobAppAssignmentSettings.f(b, (ParseNode) n);
                break;
            case 3:
                Win32LobAppAssignmentSettings.c(b, (ParseNode) n);
                break;
            default:
                Win32LobAppAssignmentSettings.d(b, (ParseNode) n);
        }
    }
}
