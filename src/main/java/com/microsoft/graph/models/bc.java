/*
 * Holds a CommunicationsApplicationInstanceIdentity and a selector. accept passes the identity and
 * the argument, cast to ParseNode, to d when the selector is 0 and to e for every other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of CommunicationsApplicationInstanceIdentity's handlers, chosen by index.
 */
public final class bc implements Consumer {
    public final int a;
    public final CommunicationsApplicationInstanceIdentity b;

    public bc(final CommunicationsApplicationInstanceIdentity identity, final int kind) {
        this.a = kind;
        this.b = identity;
    }

    @Override
    public final void accept(final Object pNode) {
        switch (a) {
            case 0: CommunicationsApplicationInstanceIdentity.d(b, (ParseNode) pNode); break;
            default: CommunicationsApplicationInstanceIdentity.e(b, (ParseNode) pNode); break;
        }
    }
}
