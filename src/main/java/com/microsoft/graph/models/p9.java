/*
 * Routes each accepted ParseNode, with a bound ChannelDescriptionUpdatedEventMessageDetail
 * instance, to one of three static methods picked by the constructor's index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p9 implements Consumer<ParseNode> {
    public final ChannelDescriptionUpdatedEventMessageDetail b;
    public final int a;
    public p9(ChannelDescriptionUpdatedEventMessageDetail target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> ChannelDescriptionUpdatedEventMessageDetail.d(b, n);
            case 1 -> ChannelDescriptionUpdatedEventMessageDetail.c(b, n);
            // Indices other than 0 and 1 all call the static method b, passing the field b as its
            // first argument.
            default -> ChannelDescriptionUpdatedEventMessageDetail.b(b, n);
        }
    }
}
