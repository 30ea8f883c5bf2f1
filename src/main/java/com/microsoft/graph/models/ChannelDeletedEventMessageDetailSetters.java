/*
 * Keeps one ChannelDeletedEventMessageDetail and a selector. Each accept call passes that detail
 * plus the node, cast to ParseNode, to b for 0, d for 1, or c for anything else.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the detail's field deserializers, chosen by caseSelector.
public final class ChannelDeletedEventMessageDetailSetters
    implements
        Consumer {
    public final ChannelDeletedEventMessageDetail channelDeletedEventMessageDetail;
    public final int caseSelector;

    public ChannelDeletedEventMessageDetailSetters(
        final ChannelDeletedEventMessageDetail channelDeletedEventMessageDetail,
        final int caseSelector) {
        this.caseSelector = caseSelector;
        this.channelDeletedEventMessageDetail = channelDeletedEventMessageDetail;
    }

    /**
     * Because Consumer is used raw, any object can arrive here. A non-null value that is not a
     * ParseNode fails with ClassCastException at the cast before any target runs, while null is
     * cast and passed on.
     */
    @Override
    public final void accept(Object parseNode) {
        switch (caseSelector) {
            case 0:
                ChannelDeletedEventMessageDetail.b(channelDeletedEventMessageDetail,
                    (ParseNode) parseNode);
                break;
            case 1:
                ChannelDeletedEventMessageDetail.d(channelDeletedEventMessageDetail,
                    (ParseNode) parseNode);
                break;
            default:
                ChannelDeletedEventMessageDetail.c(channelDeletedEventMessageDetail,
                    (ParseNode) parseNode);
        }
    }
}
