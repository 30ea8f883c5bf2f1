/*
 * Pairs a CallStartedEventMessageDetail with a selector. accept casts its argument to ParseNode
 * and forwards both to one of three static CallStartedEventMessageDetail methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x8 implements Consumer {

    /**
     * Fixed at construction, it picks the branch taken in accept.
     */
    public final int a;
    public final CallStartedEventMessageDetail b;

    public x8(CallStartedEventMessageDetail target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // Only 0 and 1 have cases, so 2 or any other selector calls b.
        switch (a) {
            case 0:
                CallStartedEventMessageDetail.c(b, (ParseNode) parseNode);
                return;
            case 1:
                CallStartedEventMessageDetail.d(b, (ParseNode) parseNode);
                return;
            default:
                CallStartedEventMessageDetail.b(b, (ParseNode) parseNode);
                return;
        }
    }

}
