/*
 * Binds one SubjectRightsRequestHistory and a fixed index, so each accepted ParseNode goes, with
 * that history object, to exactly one of six static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qc0 implements Consumer<ParseNode> {
    public final SubjectRightsRequestHistory b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qc0(SubjectRightsRequestHistory requestHistory, int caseIndex) {
        this.a = caseIndex;
        this.b = requestHistory;
    }

    @Override
    public final void accept(ParseNode value) {
        // By index: 0 calls d, 1 calls f, 2 calls e, 3 calls b and 4 calls a; 5 and every other
        // int, such as -1, reach c.
        switch (a) {
            case 0 -> SubjectRightsRequestHistory.d(b, value);
            case 1 -> SubjectRightsRequestHistory.f(b, value);
            case 2 -> SubjectRightsRequestHistory.e(b, value);
            case 3 -> SubjectRightsRequestHistory.b(b, value);
            case 4 -> SubjectRightsRequestHistory.a(b, value);
            default -> SubjectRightsRequestHistory.c(b, value);
        }
    }
}
