/*
 * Lets a ProvisionedIdentity accept ParseNode values through a raw Consumer. It calls static d
 * when the stored index is 0 and static e for every other index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c40 implements Consumer {

    public final int a;
    public final ProvisionedIdentity b;

    /**
     * Stores the identity without checks, so a null is passed on as null to d or e.
     */
    public c40(ProvisionedIdentity provisionedIdentity, int index) {
        this.a = index;
        this.b = provisionedIdentity;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                ProvisionedIdentity.d(this.b, (ParseNode)node);
                break;
            default:
                ProvisionedIdentity.e(this.b, (ParseNode)node);
                break;
        }
    }

}
