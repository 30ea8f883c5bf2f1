package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of Report, chosen by index. */
public final class t50
        implements Consumer {
    public final Report b;
    public final int a;

    public t50(final Report report, final int caseIndex) {
        this.a = caseIndex;
        this.b = report;
    }

    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // Index 0 runs Report.b; any other int runs Report.a, so no index is rejected and both
        // handlers stay reachable.
        switch(this.a) {
            case 0:
                Report.b(this.b, (ParseNode) parameter);
                break;
            default:
                Report.a(this.b, (ParseNode) parameter);
        }
    }
}
