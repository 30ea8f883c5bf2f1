/*
 * Routes one parse node to one of seven static methods on MembershipOutlierInsight, with the
 * choice fixed when the instance is built and never changed afterwards.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class kv implements Consumer<ParseNode> {
    public final int a;

    public final MembershipOutlierInsight b;

    public kv(MembershipOutlierInsight target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // Indexes 0 to 5 each map to their own method, and every other int, including 6, negatives
        // and large values, lands in the default. So index 3 calls e, while 6 or -1 calls i.
        switch (this.a) {
            case 0:
                MembershipOutlierInsight.h(this.b, value);
                break;
            case 1:
                MembershipOutlierInsight.j(this.b, value);
                break;
            case 2:
                MembershipOutlierInsight.f(this.b, value);
                break;
            case 3:
                MembershipOutlierInsight.e(this.b, value);
                break;
            case 4:
                MembershipOutlierInsight.g(this.b, value);
                break;
            case 5:
                MembershipOutlierInsight.d(this.b, value);
                break;
            default:
                MembershipOutlierInsight.i(this.b, value);
                break;
        }
    }
}
