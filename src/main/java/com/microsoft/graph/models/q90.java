/*
 * Binds one ServiceProvisioningError and a fixed index, so a single class can serve as four
 * different ParseNode consumers.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q90 implements Consumer<ParseNode> {
    public final ServiceProvisioningError b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public q90(ServiceProvisioningError serviceProvisioningError, int caseIndex) {
        this.a = caseIndex;
        this.b = serviceProvisioningError;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls d, 1 calls a and 2 calls c; every unlisted value, such as 3 or 7, reaches
        // b through the default.
        switch (a) {
            case 0 -> ServiceProvisioningError.d(b, value);
            case 1 -> ServiceProvisioningError.a(b, value);
            case 2 -> ServiceProvisioningError.c(b, value);
            default -> ServiceProvisioningError.b(b, value);
        }
    }
}
