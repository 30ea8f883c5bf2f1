/*
 * Routes ParseNode values to sixteen static ProvisioningObjectSummary methods through one Consumer
 * type, so many instances can differ only in their index. Each accept call passes the summary
 * captured at construction together with the node, and returns nothing.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f40 implements Consumer {
    public final int a;
    /**
     * Passed as the first argument on every call; every f40 built with the same summary hands that
     * one object to its routed method.
     */
    public final ProvisioningObjectSummary b;

    public f40(final ProvisioningObjectSummary summary, final int index) {
        this.a = index;
        this.b = summary;
    }

    /**
     * A null argument passes the ParseNode cast and reaches the chosen method as null; a non-null
     * argument of another type throws ClassCastException before any model method runs.
     */
    @Override
    public final void accept(final Object o) {
        switch (a) {
            case 0:
                ProvisioningObjectSummary.p(b, (ParseNode) o);
                return;
            case 1:
                ProvisioningObjectSummary.g(b, (ParseNode) o);
                return;
            case 2:
                ProvisioningObjectSummary.r(b, (ParseNode) o);
                return;
            case 3:
                ProvisioningObjectSummary.n(b, (ParseNode) o);
                return;
            case 4:
                ProvisioningObjectSummary.c(b, (ParseNode) o);
                return;
            case 5:
                ProvisioningObjectSummary.m(b, (ParseNode) o);
                return;
            case 6:
                ProvisioningObjectSummary.q(b, (ParseNode) o);
                return;
            case 7:
                ProvisioningObjectSummary.k(b, (ParseNode) o);
                return;
            case 8:
                ProvisioningObjectSummary.i(b, (ParseNode) o);
                return;
            case 9:
                ProvisioningObjectSummary.f(b, (ParseNode) o);
                return;
            case 10:
                ProvisioningObjectSummary.h(b, (ParseNode) o);
                return;
            case 11:
                ProvisioningObjectSummary.d(b, (ParseNode) o);
                return;
            case 12:
                ProvisioningObjectSummary.j(b, (ParseNode) o);
                return;
            case 13:
                ProvisioningObjectSummary.l(b, (ParseNode) o);
                return;
            case 14:
                ProvisioningObjectSummary.o(b, (ParseNode) o);
                return;
            // Index 15 lands here, as does any value outside 0 to 14.
            default:
                ProvisioningObjectSummary.e(b, (ParseNode) o);
                return;
        }
    }
}
