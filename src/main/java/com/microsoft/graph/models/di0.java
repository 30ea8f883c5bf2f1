/*
 * Routes a ParseNode to one of fourteen static methods of UserActivity, chosen by a fixed integer
 * selector and applied to a fixed UserActivity target. The caller builds one instance per selector
 * value and uses it as a Consumer, and each accept call passes the target and the node to the
 * selected method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class di0 implements Consumer {
    public final int a;
    public final UserActivity b;
    /**
     * The index goes to a and the target to b, the reverse of the parameter order; both are final,
     * so an instance always calls the same method on the same target.
     */
    public di0(UserActivity target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        // The raw Consumer type gives accept an Object, so each branch casts it to ParseNode; any
        // other argument type throws ClassCastException, while null passes the cast unchanged.
        switch (a) {
            case 0:
                UserActivity.f(b, (ParseNode) n);
                break;
            case 1:
                UserActivity.c(b, (ParseNode) n);
                break;
            case 2:
                UserActivity.g(b, (ParseNode) n);
                break;
            case 3:
                UserActivity.p(b, (ParseNode) n);
                break;
            case 4:
                UserActivity.h(b, (ParseNode) n);
                break;
            case 5:
                UserActivity.l(b, (ParseNode) n);
                break;
            case 6:
                UserActivity.o(b, (ParseNode) n);
                break;
            case 7:
                UserActivity.j(b, (ParseNode) n);
                break;
            case 8:
                UserActivity.n(b, (ParseNode) n);
                break;
            case 9:
                UserActivity.i(b, (ParseNode) n);
                break;
            case 10:
                UserActivity.m(b, (ParseNode) n);
                break;
            case 11:
                UserActivity.d(b, (ParseNode) n);
                break;
            case 12:
                UserActivity.k(b, (ParseNode) n);
                break;
            // Any selector not in 0 to 12, negative values included, lands here; for example,
            // index 13 or -1 calls UserActivity.e.
            default:
                UserActivity.e(b, (ParseNode) n);
                break;
        }
    }
}
