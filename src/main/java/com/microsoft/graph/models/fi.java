/*
 * Routes each accepted ParseNode, along with the held DlpActionInfo, to static method a when the
 * index is 0, and to b for any other index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the DlpActionInfo field deserializer chosen by {@code a}.
 */
public final class fi implements Consumer<ParseNode> {
    public final DlpActionInfo b;
    /**
     * Only the value 0 is tested, so the rest of the int range behaves alike.
     */
    public final int a;

    public fi(final DlpActionInfo actionInfo, final int index) {
        this.a = index;
        this.b = actionInfo;
    }

    @Override
    public final void accept(final ParseNode value) {
        switch (a) {
            case 0:
                DlpActionInfo.a(b, value);
                break;
            default:
                DlpActionInfo.b(b, value);
                break;
        }
    }

}
