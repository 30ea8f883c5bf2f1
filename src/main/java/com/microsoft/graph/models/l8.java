/*
 * Forwards each parse node, with the stored target, to one of four static CalendarSharingMessage
 * methods chosen by an index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l8 implements Consumer<ParseNode> {
    public final int a;

    public final CalendarSharingMessage b;

    public l8(CalendarSharingMessage target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // 0 calls L, 1 calls M and 2 calls K, while 3 or any value outside 0 to 2 falls to the
        // default and calls N.
        switch (this.a) {
            case 0:
                CalendarSharingMessage.L(this.b, value);
                break;
            case 1:
                CalendarSharingMessage.M(this.b, value);
                break;
            case 2:
                CalendarSharingMessage.K(this.b, value);
                break;
            default:
                CalendarSharingMessage.N(this.b, value);
                break;
        }
    }
}
