/*
 * Stores a RiskServicePrincipalActivity and a selector. Each accept forwards the activity and its
 * argument, cast to ParseNode, to one of three static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of RiskServicePrincipalActivity's handlers, chosen by index.
 */
public final class b70 implements Consumer {
    public final int a;
    public final RiskServicePrincipalActivity b;

    public b70(final RiskServicePrincipalActivity activity, final int kind) {
        this.a = kind;
        this.b = activity;
    }

    @Override
    public final void accept(final Object pNode) {
        // 0 selects a and 1 selects c; every other selector value lands on b.
        switch (a) {
            case 0: RiskServicePrincipalActivity.a(b, (ParseNode) pNode); break;
            case 1: RiskServicePrincipalActivity.c(b, (ParseNode) pNode); break;
            default: RiskServicePrincipalActivity.b(b, (ParseNode) pNode); break;
        }
    }
}
