/*
 * Forwards a parse node, together with the TeamworkOnlineMeetingInfo object fixed at construction,
 * to one of four static methods on that type. Which one is chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands the parse node to the TeamworkOnlineMeetingInfo field helper picked by the index.
public final class we0 implements Consumer {
    public final int a;
    public final TeamworkOnlineMeetingInfo b;
    public we0(TeamworkOnlineMeetingInfo returnedObject, int fieldSetterIndex) {
        a = fieldSetterIndex;
        b = returnedObject;
    }

    @Override
    public final void accept(Object value) {
        // For example, a = 1 calls TeamworkOnlineMeetingInfo.b, while a = 3 or any unlisted index
        // reaches the default and calls a.
        switch(a) {
            case 0:
                TeamworkOnlineMeetingInfo.c(b, (ParseNode) value);
                break;
            case 1:
                TeamworkOnlineMeetingInfo.b(b, (ParseNode) value);
                break;
            case 2:
                TeamworkOnlineMeetingInfo.d(b, (ParseNode) value);
                break;
            default:
                TeamworkOnlineMeetingInfo.a(b, (ParseNode) value);
                break;
        }
    }
}
