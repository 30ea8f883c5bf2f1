/*
 * Stores a ProvisioningStatusInfo with a final selector. accept forwards its argument, cast to
 * ParseNode, with that instance to static method a, c or b of ProvisioningStatusInfo.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class h40 implements Consumer {
    public final int a;
    public final ProvisioningStatusInfo b;
    

    public h40(ProvisioningStatusInfo statusInfoArg, int selector) {
        this.a = selector;
        this.b = statusInfoArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // Selectors 0 and 1 give a and c; every other value gives b.
        switch (this.a) {
            case 0:
                ProvisioningStatusInfo.a(b, (ParseNode) defaultValue);
                break;
            case 1:
                ProvisioningStatusInfo.c(b, (ParseNode) defaultValue);
                break;
            default:
                ProvisioningStatusInfo.b(b, (ParseNode) defaultValue);
        }
    }
}
