/*
 * Sends a ParseNode to one of three static ProxiedDomain methods, chosen once by the constructor's
 * index and always applied to the same bound instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class j40 implements Consumer {
    public final int a;
    public final ProxiedDomain b;

    public j40(ProxiedDomain proxiedDomain, int caseIndex) {
        this.a = caseIndex;
        this.b = proxiedDomain;
    }

    @Override
    public final void accept(Object o) {
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                ProxiedDomain.c(this.b, node);
                return;
            case 1:
                ProxiedDomain.a(this.b, node);
                return;
            // Any index except 0 and 1 lands here, so 2 and 99 behave the same.
            default:
                ProxiedDomain.b(this.b, node);
                return;
        }
    }
}
