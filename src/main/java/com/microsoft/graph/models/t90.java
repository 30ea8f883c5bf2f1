/*
 * Holds a ServiceUpdateMessageViewpoint and a final case number, and each accept call casts its
 * argument to ParseNode and passes it with that viewpoint to one of four static methods chosen by
 * the number.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of ServiceUpdateMessageViewpoint, chosen by index. */
public final class t90
        implements Consumer {
    public final ServiceUpdateMessageViewpoint b;
    public final int a;

    public t90(final ServiceUpdateMessageViewpoint viewpoint, final int caseIndex) {
        this.a = caseIndex;
        this.b = viewpoint;
    }

    /**
     * A non-ParseNode argument throws ClassCastException at the cast; null is passed on unchanged.
     */
    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // 0, 1 and 2 call a, b and d; 3 and any other value reach default and call c.
        switch(this.a) {
            case 0:
                ServiceUpdateMessageViewpoint.a(this.b, (ParseNode) parameter);
                break;
            case 1:
                ServiceUpdateMessageViewpoint.b(this.b, (ParseNode) parameter);
                break;
            case 2:
                ServiceUpdateMessageViewpoint.d(this.b, (ParseNode) parameter);
                break;
            default:
                ServiceUpdateMessageViewpoint.c(this.b, (ParseNode) parameter);
        }
    }
}
