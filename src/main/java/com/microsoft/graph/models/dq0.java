/*
 * Passes a ParseNode with a fixed WorkforceIntegration target to one of seven static methods of
 * that class, chosen by the selector a that the constructor fixes.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dq0 implements Consumer {
    public final int a;
    public final WorkforceIntegration b;
    public dq0(WorkforceIntegration target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        // The node is cast to ParseNode before dispatch, so an argument of any other type throws
        // ClassCastException and no method runs.
        switch (a) {
            case 0:
                WorkforceIntegration.l(b, (ParseNode) n);
                break;
            case 1:
                WorkforceIntegration.k(b, (ParseNode) n);
                break;
            case 2:
                WorkforceIntegration.i(b, (ParseNode) n);
                break;
            case 3:
                WorkforceIntegration.m(b, (ParseNode) n);
                break;
            case 4:
                WorkforceIntegration.g(b, (ParseNode) n);
                break;
            case 5:
                WorkforceIntegration.h(b, (ParseNode) n);
                break;
            // Selector 6, and any value outside 0 to 5, calls j.
            default:
                WorkforceIntegration.j(b, (ParseNode) n);
                break;
        }
    }
}
