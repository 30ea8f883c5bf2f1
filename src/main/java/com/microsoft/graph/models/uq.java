/*
 * Sends accept to static IosiPadOSWebClip helper r for case index 0 and to s for any other index,
 * passing the held clip and the argument cast to ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class uq implements Consumer {
    public final IosiPadOSWebClip b;
    public final int a;
    public uq(final IosiPadOSWebClip clip, final int caseIndex) {
        this.a = caseIndex;
        this.b = clip;
    }
    @Override
    public final void accept(final Object n) {
        // Negative indexes also reach s.
        switch (a) {
            case 0:
                IosiPadOSWebClip.r(b, (ParseNode) n);
                break;
            default:
                IosiPadOSWebClip.s(b, (ParseNode) n);
        }
    }
}
