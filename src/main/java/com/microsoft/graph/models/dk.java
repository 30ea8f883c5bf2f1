/*
 * Chooses between two static methods of EducationPointsOutcome for a fixed target: selector 0
 * calls e, and every other value, positive or negative, calls f; an argument that is not a
 * ParseNode fails the cast in accept.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dk implements Consumer {
    public final int a;
    public final EducationPointsOutcome b;
    public dk(EducationPointsOutcome target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case 0:
                EducationPointsOutcome.e(b, (ParseNode) n);
                break;
            default:
                EducationPointsOutcome.f(b, (ParseNode) n);
                break;
        }
    }
}
