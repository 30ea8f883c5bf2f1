/*
 * Calls one of three static methods of AppsInstallationOptionsForMac with the bound object and the
 * incoming ParseNode, choosing the method by the index given at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q3_2 implements Consumer {
    public final int a;
    public final AppsInstallationOptionsForMac b;

    public q3_2(final AppsInstallationOptionsForMac appsInstallationOptionsForMac, final int i) {
        this.a = i;
        this.b = appsInstallationOptionsForMac;
    }

    @Override
    public final void accept(final Object value) {
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                AppsInstallationOptionsForMac.b(this.b, parseNode);
                return;
            case 1:
                AppsInstallationOptionsForMac.a(this.b, parseNode);
                return;
            // Index 2 and any value other than 0 or 1, for example 5, reach c.
            default:
                AppsInstallationOptionsForMac.c(this.b, parseNode);
                return;
        }
    }
}
