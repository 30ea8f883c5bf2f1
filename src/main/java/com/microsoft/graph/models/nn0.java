/*
 * Pairs a WindowsInformationProtectionNetworkLearningSummary with a selector and forwards each
 * accepted node, cast to ParseNode, to one of that class's two static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class nn0 implements Consumer{
    public final int a;
    public final WindowsInformationProtectionNetworkLearningSummary b;
    public nn0(final WindowsInformationProtectionNetworkLearningSummary target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        switch (a) {
            case 0 -> WindowsInformationProtectionNetworkLearningSummary.c(b, (ParseNode) paramParseNode);
            // Every selector except 0, such as 1 or -1, takes this call.
            default -> WindowsInformationProtectionNetworkLearningSummary.d(b, (ParseNode) paramParseNode);
        }
    }
}
