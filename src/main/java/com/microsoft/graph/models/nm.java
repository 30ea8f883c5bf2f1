/*
 * Forwards an accepted node, cast to ParseNode, to one of two static methods of
 * ExtractSensitivityLabelsResult, chosen by a final selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class nm implements Consumer{
    public final int a;
    public final ExtractSensitivityLabelsResult b;
    public nm(final ExtractSensitivityLabelsResult target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        switch (a) {
            case 0 -> ExtractSensitivityLabelsResult.a(b, (ParseNode) paramParseNode);
            // Any selector except 0 lands here.
            default -> ExtractSensitivityLabelsResult.b(b, (ParseNode) paramParseNode);
        }
    }
}
