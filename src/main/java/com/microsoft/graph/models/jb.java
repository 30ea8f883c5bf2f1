/*
 * Forwards a ParseNode to one of four static CloudPcOnPremisesConnectionStatusDetail methods,
 * chosen once by the constructor's index and always called with the bound instance first.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class jb implements Consumer {
    public final int a;
    public final CloudPcOnPremisesConnectionStatusDetail b;

    public jb(CloudPcOnPremisesConnectionStatusDetail cloudPcOnPremisesConnectionStatusDetail, int caseIndex) {
        this.a = caseIndex;
        this.b = cloudPcOnPremisesConnectionStatusDetail;
    }

    @Override
    public final void accept(Object o) {
        // The raw Consumer signature accepts any Object, so this cast is the only type check; a
        // mismatch throws ClassCastException.
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                CloudPcOnPremisesConnectionStatusDetail.c(this.b, node);
                return;
            case 1:
                CloudPcOnPremisesConnectionStatusDetail.b(this.b, node);
                return;
            case 2:
                CloudPcOnPremisesConnectionStatusDetail.a(this.b, node);
                return;
            // Index 3 and every value outside 0 to 2 end here.
            default:
                CloudPcOnPremisesConnectionStatusDetail.d(this.b, node);
                return;
        }
    }
}
