/*
 * Sends each accepted ParseNode and a stored TimeClockSettings to one of two static
 * TimeClockSettings methods, picked by the constructor's index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xf0 implements Consumer {

    /**
     * Set once and never changed afterwards.
     */
    public final int a;
    public final TimeClockSettings b;

    public xf0(TimeClockSettings target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // Only 0 calls a. Any other index calls b.
        switch (a) {
            case 0:
                TimeClockSettings.a(b, (ParseNode) parseNode);
                return;
            default:
                TimeClockSettings.b(b, (ParseNode) parseNode);
                return;
        }
    }

}
