/*
 * Routes a ParseNode to one of eight static SharepointIds methods, passing the instance captured
 * at construction. The index is final, so one object always makes the same choice.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class ja0 implements Consumer {
    /**
     * Values 0 to 6 select dedicated cases; 7 and any out-of-range value, negative or large,
     * select the default.
     */
    public final int a;
    public final SharepointIds b;

    public ja0(SharepointIds sharepointIds, int caseIndex) {
        this.a = caseIndex;
        this.b = sharepointIds;
    }

    @Override
    public final void accept(Object o) {
        // Non-ParseNode arguments fail here with ClassCastException; null is forwarded.
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                SharepointIds.g(this.b, node);
                return;
            case 1:
                SharepointIds.h(this.b, node);
                return;
            case 2:
                SharepointIds.c(this.b, node);
                return;
            case 3:
                SharepointIds.e(this.b, node);
                return;
            case 4:
                SharepointIds.a(this.b, node);
                return;
            case 5:
                SharepointIds.f(this.b, node);
                return;
            case 6:
                SharepointIds.d(this.b, node);
                return;
            default:
                SharepointIds.b(this.b, node);
                return;
        }
    }
}
