/*
 * Forwards a kiota ParseNode and a stored RecordingInfo to one of three static RecordingInfo
 * methods. The index passed to the constructor picks the method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z40 implements Consumer<ParseNode> {
    public final RecordingInfo b;
    public final int a;
    public z40(final RecordingInfo info, final int index) {
        this.a = index;
        this.b = info;
    }
    @Override
    public void accept(final ParseNode n) {
    switch(a) {
            case 0:
                RecordingInfo.c(b, n);
                break;
            case 1:
                RecordingInfo.a(b, n);
                break;
            // Index 2, like any index other than 0 or 1, calls b.
            default:
                RecordingInfo.b(b, n);
                break;
        }
    }
}
