/*
 * Passes a kiota ParseNode and a stored CallTranscriptEventMessageDetail to one of three static
 * methods of that class. The choice is made by the index fixed in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z8 implements Consumer<ParseNode> {
    public final CallTranscriptEventMessageDetail b;
    public final int a;
    public z8(final CallTranscriptEventMessageDetail detail, final int index) {
        this.a = index;
        this.b = detail;
    }
    @Override
    public void accept(final ParseNode n) {
    switch(a) {
            case 0:
                CallTranscriptEventMessageDetail.d(b, n);
                break;
            case 1:
                CallTranscriptEventMessageDetail.b(b, n);
                break;
            // Index 2, and every index other than 0 or 1, calls c.
            default:
                CallTranscriptEventMessageDetail.c(b, n);
                break;
        }
    }
}
