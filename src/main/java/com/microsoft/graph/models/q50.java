/*
 * Sends a ParseNode and the bound RemoteDesktopSecurityConfiguration to one of two static methods
 * of that class, based on the index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q50 implements Consumer {
    public final int a;
    public final RemoteDesktopSecurityConfiguration b;

    public q50(final RemoteDesktopSecurityConfiguration remoteDesktopSecurityConfiguration, final int i) {
        this.a = i;
        this.b = remoteDesktopSecurityConfiguration;
    }

    @Override
    public final void accept(final Object value) {
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                RemoteDesktopSecurityConfiguration.c(this.b, parseNode);
                return;
            // Any index other than 0, including 1 and negative values, calls d.
            default:
                RemoteDesktopSecurityConfiguration.d(this.b, parseNode);
                return;
        }
    }
}
