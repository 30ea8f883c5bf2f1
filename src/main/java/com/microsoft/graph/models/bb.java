/*
 * Keeps a CloudPcAuditResource and a selector from construction. On each accept it calls one of
 * four static methods with the resource and the argument cast to ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of CloudPcAuditResource's handlers, chosen by index.
 */
public final class bb implements Consumer {
    public final int a;
    public final CloudPcAuditResource b;

    public bb(final CloudPcAuditResource resource, final int kind) {
        this.a = kind;
        this.b = resource;
    }

    @Override
    public final void accept(final Object pNode) {
        // A selector of 2 picks d; 3 or any unlisted value falls through to b.
        switch (a) {
            case 0: CloudPcAuditResource.c(b, (ParseNode) pNode); break;
            case 1: CloudPcAuditResource.a(b, (ParseNode) pNode); break;
            case 2: CloudPcAuditResource.d(b, (ParseNode) pNode); break;
            default: CloudPcAuditResource.b(b, (ParseNode) pNode); break;
        }
    }
}
