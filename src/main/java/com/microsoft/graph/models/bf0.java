/*
 * Keeps a TeleconferenceDeviceVideoQuality and a selector. accept forwards the quality and the
 * argument, cast to ParseNode, to z, y, w or x according to that selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of TeleconferenceDeviceVideoQuality's handlers, chosen by index.
 */
public final class bf0 implements Consumer {
    public final int a;
    public final TeleconferenceDeviceVideoQuality b;

    public bf0(final TeleconferenceDeviceVideoQuality quality, final int kind) {
        this.a = kind;
        this.b = quality;
    }

    @Override
    public final void accept(final Object pNode) {
        // Values 0, 1 and 2 pick z, y and w; 3 and everything else pick x.
        switch (a) {
            case 0: TeleconferenceDeviceVideoQuality.z(b, (ParseNode) pNode); break;
            case 1: TeleconferenceDeviceVideoQuality.y(b, (ParseNode) pNode); break;
            case 2: TeleconferenceDeviceVideoQuality.w(b, (ParseNode) pNode); break;
            default: TeleconferenceDeviceVideoQuality.x(b, (ParseNode) pNode); break;
        }
    }
}
