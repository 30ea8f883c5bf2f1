/*
 * Sends the held LicenseProcessingState and the ParseNode given to accept to static helper a when
 * the case index is 0, and to b otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ur implements Consumer {
    public final LicenseProcessingState b;
    public final int a;
    public ur(final LicenseProcessingState state, final int caseIndex) {
        this.a = caseIndex;
        this.b = state;
    }
    @Override
    public final void accept(final Object n) {
        // A non-ParseNode argument throws ClassCastException at the cast, so neither helper is
        // called.
        switch (a) {
            case 0:
                LicenseProcessingState.a(b, (ParseNode) n);
                break;
            default:
                LicenseProcessingState.b(b, (ParseNode) n);
        }
    }
}
