/*
 * Dispatches a parse node to one of six static methods on OutlookGeoCoordinates, always passing
 * the stored target first and the node second.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class kz implements Consumer<ParseNode> {
    public final int a;

    public final OutlookGeoCoordinates b;

    public kz(OutlookGeoCoordinates target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // Only indexes 0 to 4 have their own case, and 5 or any other value calls b. So index 2
        // calls a, while index 9 calls b.
        switch (this.a) {
            case 0:
                OutlookGeoCoordinates.d(this.b, value);
                break;
            case 1:
                OutlookGeoCoordinates.c(this.b, value);
                break;
            case 2:
                OutlookGeoCoordinates.a(this.b, value);
                break;
            case 3:
                OutlookGeoCoordinates.f(this.b, value);
                break;
            case 4:
                OutlookGeoCoordinates.e(this.b, value);
                break;
            default:
                OutlookGeoCoordinates.b(this.b, value);
                break;
        }
    }
}
