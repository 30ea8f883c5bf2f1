/*
 * Feeds a parse node and the held OnPremisesDirectorySynchronizationConfiguration to one of two
 * static methods on that type.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class wx implements Consumer {
    public final OnPremisesDirectorySynchronizationConfiguration target;
    public final int operation;
    public wx(OnPremisesDirectorySynchronizationConfiguration target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: OnPremisesDirectorySynchronizationConfiguration.a(target, node); break;
            // Any code other than 0 calls b, so this consumer is a two-way switch over the stored
            // configuration.
            default: OnPremisesDirectorySynchronizationConfiguration.b(target, node); break;
        }
    }
}
